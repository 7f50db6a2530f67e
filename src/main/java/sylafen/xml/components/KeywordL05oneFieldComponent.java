/*
 * Edits one L05 keyword: the text field holds the keyword and the attached attribute component
 * holds its SDNIdent4keyword. The getter gathers both into one fragment, and the setter spreads
 * one back over them.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.KeywordL05OneEditorFactory;
import sylafen.xml.fragments.KeywordL05one;

/** Keyword of the CDI instrument (L05) and its SDNIdent attribute. */
public class KeywordL05oneFieldComponent extends TextFieldComponent {

    private final SDNIdent4keywordAttributeComponent sDNIdent4keywordAttributeComponent = new SDNIdent4keywordAttributeComponent();
    /**
     * Refilled on each get, so every call returns this same object.
     */
    private final KeywordL05one keywordL05one = new KeywordL05one();

    public KeywordL05oneFieldComponent() {
        super("keyword", "keywordL05one", null, 250, 10);
        attribute(sDNIdent4keywordAttributeComponent);
        setEditorFactory(KeywordL05OneEditorFactory.getInstance());
    }

    /**
     * If read() throws, the fragment keeps its earlier content and identifier.
     */
    public KeywordL05one getKeywordL05one() throws ISO19115Exception, LanguageException {
        keywordL05one.setContent(read());
        keywordL05one.setSDNIdent4keyword(sDNIdent4keywordAttributeComponent.getSDNIdent4keyword());
        return keywordL05one;
    }

    /**
     * Null empties both the text and the attribute; the held fragment changes only on the next
     * get.
     */
    public void setKeywordL05one(KeywordL05one keywordL05one) {
        show(keywordL05one == null ? null : keywordL05one.getContent());
        sDNIdent4keywordAttributeComponent.setSDNIdent4keyword(keywordL05one == null ? null : keywordL05one.getSDNIdent4keyword());
    }

    public SDNIdent4keywordAttributeComponent getSDNIdent4keywordAttributeComponent() {
        return sDNIdent4keywordAttributeComponent;
    }
}
