/*
 * Carries the SDNIdent attribute of uomName, marked italic, between the field and one
 * SDNIdent4uomName fragment held by the component.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4uomName;

/** Attribute SDNIdent (vocabulary identifier) of uomName. */
public class SDNIdent4uomNameAttributeComponent extends TextFieldComponent {

    private final SDNIdent4uomName sDNIdent4uomName = new SDNIdent4uomName();

    public SDNIdent4uomNameAttributeComponent() {
        super("SDNIdent", "SDNIdent4uomName");
        italic();
    }

    public SDNIdent4uomName getSDNIdent4uomName() throws ISO19115Exception, LanguageException {
        // The fragment's value, not its content, receives the text, and the same object is
        // returned on every call.
        sDNIdent4uomName.setValue(read());
        return sDNIdent4uomName;
    }

    public void setSDNIdent4uomName(SDNIdent4uomName sDNIdent4uomName) {
        show(sDNIdent4uomName == null ? null : sDNIdent4uomName.getValue());
    }

}
