/*
 * Edits the vertical datum code as a text field that also carries an SDNIdent attribute component.
 * A read fills one held fragment with the field text and then the attribute value, and a write
 * shows both from a given fragment. Unlike the reference system field, this one turns off its
 * required flag when it is built.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.IdentCode4SDNIdent4vertDatumEditorFactory;
import sylafen.xml.fragments.IdentCode4SDNIdent4vertDatum;

/** Field identCode of the CDI vertical datum (L111) and its SDNIdent attribute (optional). */
public class IdentCode4SDNIdent4vertDatumFieldComponent extends TextFieldComponent {

    private final SDNIdent4identCodeAttributeComponent sDNIdent4identCodeAttributeComponent = new SDNIdent4identCodeAttributeComponent();
    private final IdentCode4SDNIdent4vertDatum identCode4SDNIdent4vertDatum = new IdentCode4SDNIdent4vertDatum();

    public IdentCode4SDNIdent4vertDatumFieldComponent() {
        super("identCode", "identCode4SDNIdent4vertDatum", null, 250, 10);
        // The attribute is registered with the text field base; get and set below also read and
        // write it directly.
        attribute(sDNIdent4identCodeAttributeComponent);
        setEditorFactory(IdentCode4SDNIdent4vertDatumEditorFactory.getInstance());
        // This is set last in the constructor, after the base has been built and the editor
        // factory installed.
        setRequired(false);
    }

    public IdentCode4SDNIdent4vertDatum getIdentCode4SDNIdent4vertDatum() throws ISO19115Exception, LanguageException {
        // Content is read before the attribute, so if read() throws, the attribute is not copied
        // and the fragment keeps its old attribute value.
        identCode4SDNIdent4vertDatum.setContent(read());
        identCode4SDNIdent4vertDatum.setSDNIdent4identCode(sDNIdent4identCodeAttributeComponent.getSDNIdent4identCode());
        return identCode4SDNIdent4vertDatum;
    }

    public void setIdentCode4SDNIdent4vertDatum(IdentCode4SDNIdent4vertDatum identCode4SDNIdent4vertDatum) {
        // Both lines test for null separately, so a null fragment passes null to the text and to
        // the attribute.
        show(identCode4SDNIdent4vertDatum == null ? null : identCode4SDNIdent4vertDatum.getContent());
        sDNIdent4identCodeAttributeComponent.setSDNIdent4identCode(identCode4SDNIdent4vertDatum == null ? null : identCode4SDNIdent4vertDatum.getSDNIdent4identCode());
    }

    public SDNIdent4identCodeAttributeComponent getSDNIdent4identCodeAttributeComponent() {
        return sDNIdent4identCodeAttributeComponent;
    }
}
