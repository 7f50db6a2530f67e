/*
 * Reads and shows the SDNIdent attribute of identCode. The read text becomes the value of one kept
 * SDNIdent4identCode fragment, which the getter returns each time; the setter shows that value, or
 * null. The field is built from its two names only and marked italic.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4identCode;

/** Attribute SDNIdent (vocabulary identifier) of identCode. */
public class SDNIdent4identCodeAttributeComponent extends TextFieldComponent {

    private final SDNIdent4identCode sDNIdent4identCode = new SDNIdent4identCode();

    public SDNIdent4identCodeAttributeComponent() {
        super("SDNIdent", "SDNIdent4identCode");
        italic();
    }

    public SDNIdent4identCode getSDNIdent4identCode() throws ISO19115Exception, LanguageException {
        sDNIdent4identCode.setValue(read());
        return sDNIdent4identCode;
    }

    public void setSDNIdent4identCode(SDNIdent4identCode sDNIdent4identCode) {
        show(sDNIdent4identCode == null ? null : sDNIdent4identCode.getValue());
    }

}
