/*
 * Edits the port keyword as a text field with an attached SDNIdent attribute component, using the
 * port keyword editor factory. A read fills one held fragment with the text and then the attribute
 * value and returns it, and a write shows both values from a given fragment. The structure is the
 * same as the C174 and C320 keyword fields, apart from the fragment type and the editor factory.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.KeywordC381EditorFactory;
import sylafen.xml.fragments.KeywordC381;

/** Keyword of a CSR port (C381) and its SDNIdent attribute. */
public class KeywordC381FieldComponent extends TextFieldComponent {

    private final SDNIdent4keywordAttributeComponent sDNIdent4keywordAttributeComponent = new SDNIdent4keywordAttributeComponent();
    private final KeywordC381 keywordC381 = new KeywordC381();

    public KeywordC381FieldComponent() {
        super("keyword", "keywordC381", null, 250, 10);
        // The attribute is attached to the base before the editor factory is set.
        attribute(sDNIdent4keywordAttributeComponent);
        setEditorFactory(KeywordC381EditorFactory.getInstance());
    }

    public KeywordC381 getKeywordC381() throws ISO19115Exception, LanguageException {
        // Text is read before the attribute, so a failure in read() leaves the attribute value in
        // the fragment unchanged.
        keywordC381.setContent(read());
        keywordC381.setSDNIdent4keyword(sDNIdent4keywordAttributeComponent.getSDNIdent4keyword());
        return keywordC381;
    }

    public void setKeywordC381(KeywordC381 keywordC381) {
        // A null fragment passes null both to show and to the attribute.
        show(keywordC381 == null ? null : keywordC381.getContent());
        sDNIdent4keywordAttributeComponent.setSDNIdent4keyword(keywordC381 == null ? null : keywordC381.getSDNIdent4keyword());
    }

    public SDNIdent4keywordAttributeComponent getSDNIdent4keywordAttributeComponent() {
        return sDNIdent4keywordAttributeComponent;
    }
}
