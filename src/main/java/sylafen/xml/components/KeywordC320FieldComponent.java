/*
 * Edits the country keyword as a text field with an attached SDNIdent attribute component, using
 * the country keyword editor factory. A read puts the text and then the attribute into one held
 * fragment and returns it, and a write shows both values from a given fragment. The shape matches
 * the C174 and C381 keyword fields, which differ only in fragment type and editor factory.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.KeywordC320EditorFactory;
import sylafen.xml.fragments.KeywordC320;

/** Keyword of a CSR country (C320) and its SDNIdent attribute. */
public class KeywordC320FieldComponent extends TextFieldComponent {

    private final SDNIdent4keywordAttributeComponent sDNIdent4keywordAttributeComponent = new SDNIdent4keywordAttributeComponent();
    private final KeywordC320 keywordC320 = new KeywordC320();

    public KeywordC320FieldComponent() {
        super("keyword", "keywordC320", null, 250, 10);
        // The attribute is attached first, then the editor factory is set.
        attribute(sDNIdent4keywordAttributeComponent);
        setEditorFactory(KeywordC320EditorFactory.getInstance());
    }

    public KeywordC320 getKeywordC320() throws ISO19115Exception, LanguageException {
        // The same fragment comes back on every call, so results from earlier reads are
        // overwritten.
        keywordC320.setContent(read());
        keywordC320.setSDNIdent4keyword(sDNIdent4keywordAttributeComponent.getSDNIdent4keyword());
        return keywordC320;
    }

    public void setKeywordC320(KeywordC320 keywordC320) {
        // Each line tests for null on its own, so a null fragment passes null to the text and to
        // the attribute.
        show(keywordC320 == null ? null : keywordC320.getContent());
        sDNIdent4keywordAttributeComponent.setSDNIdent4keyword(keywordC320 == null ? null : keywordC320.getSDNIdent4keyword());
    }

    public SDNIdent4keywordAttributeComponent getSDNIdent4keywordAttributeComponent() {
        return sDNIdent4keywordAttributeComponent;
    }
}
