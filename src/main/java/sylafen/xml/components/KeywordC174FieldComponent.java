/*
 * Edits the ship keyword as a text field with an attached SDNIdent attribute component, using the
 * ship keyword editor factory. A read puts the field text and then the attribute value into one
 * held fragment and returns it, and a write shows both values from a given fragment. The C320 and
 * C381 fields follow the same pattern with their own fragment and editor factory.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.KeywordC174EditorFactory;
import sylafen.xml.fragments.KeywordC174;

/** Keyword of the CSR ship (C174) and its SDNIdent attribute. */
public class KeywordC174FieldComponent extends TextFieldComponent {

    private final SDNIdent4keywordAttributeComponent sDNIdent4keywordAttributeComponent = new SDNIdent4keywordAttributeComponent();
    private final KeywordC174 keywordC174 = new KeywordC174();

    public KeywordC174FieldComponent() {
        super("keyword", "keywordC174", null, 250, 10);
        // The attribute is attached to the base before the editor factory is set, and the same
        // component is used directly by get and set below.
        attribute(sDNIdent4keywordAttributeComponent);
        setEditorFactory(KeywordC174EditorFactory.getInstance());
    }

    public KeywordC174 getKeywordC174() throws ISO19115Exception, LanguageException {
        // If read() throws, the attribute is not read and the held fragment keeps its previous
        // attribute value.
        keywordC174.setContent(read());
        keywordC174.setSDNIdent4keyword(sDNIdent4keywordAttributeComponent.getSDNIdent4keyword());
        return keywordC174;
    }

    public void setKeywordC174(KeywordC174 keywordC174) {
        // A null fragment passes null to both the text and the attribute.
        show(keywordC174 == null ? null : keywordC174.getContent());
        sDNIdent4keywordAttributeComponent.setSDNIdent4keyword(keywordC174 == null ? null : keywordC174.getSDNIdent4keyword());
    }

    public SDNIdent4keywordAttributeComponent getSDNIdent4keywordAttributeComponent() {
        return sDNIdent4keywordAttributeComponent;
    }
}
