/*
 * Edits the reference system code as a text field with an attached SDNIdent attribute component,
 * using the reference system editor factory. A read fills one held fragment with the text and then
 * the attribute, and a write shows both from a given fragment. Unlike the vertical datum field, it
 * leaves the required flag as the base sets it.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.IdentCode4SDNIdentEditorFactory;
import sylafen.xml.fragments.IdentCode4SDNIdent;

/** Field identCode of the CDI reference system (L101) and its SDNIdent attribute. */
public class IdentCode4SDNIdentFieldComponent extends TextFieldComponent {

    private final SDNIdent4identCodeAttributeComponent sDNIdent4identCodeAttributeComponent = new SDNIdent4identCodeAttributeComponent();
    private final IdentCode4SDNIdent identCode4SDNIdent = new IdentCode4SDNIdent();

    public IdentCode4SDNIdentFieldComponent() {
        super("identCode", "identCode4SDNIdent", null, 250, 10);
        // The attribute is attached before the editor factory is set.
        attribute(sDNIdent4identCodeAttributeComponent);
        setEditorFactory(IdentCode4SDNIdentEditorFactory.getInstance());
    }

    public IdentCode4SDNIdent getIdentCode4SDNIdent() throws ISO19115Exception, LanguageException {
        // The text is read first; if it throws, the attribute is not read.
        identCode4SDNIdent.setContent(read());
        identCode4SDNIdent.setSDNIdent4identCode(sDNIdent4identCodeAttributeComponent.getSDNIdent4identCode());
        return identCode4SDNIdent;
    }

    public void setIdentCode4SDNIdent(IdentCode4SDNIdent identCode4SDNIdent) {
        // A null fragment clears both the text and the attribute by passing null to each.
        show(identCode4SDNIdent == null ? null : identCode4SDNIdent.getContent());
        sDNIdent4identCodeAttributeComponent.setSDNIdent4identCode(identCode4SDNIdent == null ? null : identCode4SDNIdent.getSDNIdent4identCode());
    }

    public SDNIdent4identCodeAttributeComponent getSDNIdent4identCodeAttributeComponent() {
        return sDNIdent4identCodeAttributeComponent;
    }
}
