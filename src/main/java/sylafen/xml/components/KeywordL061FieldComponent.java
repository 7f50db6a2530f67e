/*
 * Edits one L061 platform-class keyword: the text field holds the keyword and the attached
 * attribute component holds its SDNIdent4keyword. The getter gathers both into one fragment, and
 * the setter spreads one back.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.KeywordL061EditorFactory;
import sylafen.xml.fragments.KeywordL061;

/** Keyword of a platform class (L061) and its SDNIdent attribute. */
public class KeywordL061FieldComponent extends TextFieldComponent {

    private final SDNIdent4keywordAttributeComponent sDNIdent4keywordAttributeComponent = new SDNIdent4keywordAttributeComponent();
    /**
     * Refilled on each get, so every call returns this same object.
     */
    private final KeywordL061 keywordL061 = new KeywordL061();

    public KeywordL061FieldComponent() {
        super("keyword", "keywordL061", null, 250, 10);
        attribute(sDNIdent4keywordAttributeComponent);
        setEditorFactory(KeywordL061EditorFactory.getInstance());
    }

    /**
     * If read() throws, the fragment keeps its earlier content and identifier.
     */
    public KeywordL061 getKeywordL061() throws ISO19115Exception, LanguageException {
        keywordL061.setContent(read());
        keywordL061.setSDNIdent4keyword(sDNIdent4keywordAttributeComponent.getSDNIdent4keyword());
        return keywordL061;
    }

    /**
     * Null empties both parts; the held fragment changes only on the next get.
     */
    public void setKeywordL061(KeywordL061 keywordL061) {
        show(keywordL061 == null ? null : keywordL061.getContent());
        sDNIdent4keywordAttributeComponent.setSDNIdent4keyword(keywordL061 == null ? null : keywordL061.getSDNIdent4keyword());
    }

    public SDNIdent4keywordAttributeComponent getSDNIdent4keywordAttributeComponent() {
        return sDNIdent4keywordAttributeComponent;
    }
}
