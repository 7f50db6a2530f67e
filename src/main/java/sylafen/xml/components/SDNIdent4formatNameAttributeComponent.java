/*
 * Edits the SDNIdent attribute of formatName through a text field built from two names and marked
 * italic.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4formatName;

/** Attribute SDNIdent (vocabulary identifier) of formatName. */
public class SDNIdent4formatNameAttributeComponent extends TextFieldComponent {

    private final SDNIdent4formatName sDNIdent4formatName = new SDNIdent4formatName();

    public SDNIdent4formatNameAttributeComponent() {
        super("SDNIdent", "SDNIdent4formatName");
        italic();
    }

    public SDNIdent4formatName getSDNIdent4formatName() throws ISO19115Exception, LanguageException {
        // Stored as the fragment's value rather than its content, and the same fragment is
        // returned on every call.
        sDNIdent4formatName.setValue(read());
        return sDNIdent4formatName;
    }

    public void setSDNIdent4formatName(SDNIdent4formatName sDNIdent4formatName) {
        // Shows null when no fragment is given.
        show(sDNIdent4formatName == null ? null : sDNIdent4formatName.getValue());
    }

}
