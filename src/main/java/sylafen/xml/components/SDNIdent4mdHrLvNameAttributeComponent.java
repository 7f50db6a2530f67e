/*
 * Handles the SDNIdent attribute of mdHrLvName as an italic text field built from two names,
 * keeping its text as the value of one reused SDNIdent4mdHrLvName fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4mdHrLvName;

/** Attribute SDNIdent (vocabulary identifier) of mdHrLvName. */
public class SDNIdent4mdHrLvNameAttributeComponent extends TextFieldComponent {

    private final SDNIdent4mdHrLvName sDNIdent4mdHrLvName = new SDNIdent4mdHrLvName();

    public SDNIdent4mdHrLvNameAttributeComponent() {
        super("SDNIdent", "SDNIdent4mdHrLvName");
        italic();
    }

    public SDNIdent4mdHrLvName getSDNIdent4mdHrLvName() throws ISO19115Exception, LanguageException {
        // Returns the held fragment, not a copy, after setting its value from the field.
        sDNIdent4mdHrLvName.setValue(read());
        return sDNIdent4mdHrLvName;
    }

    public void setSDNIdent4mdHrLvName(SDNIdent4mdHrLvName sDNIdent4mdHrLvName) {
        show(sDNIdent4mdHrLvName == null ? null : sDNIdent4mdHrLvName.getValue());
    }

}
