/*
 * Serves as the SDNIdent attribute of rpOrgName, which RpOrgNameFieldComponent creates and
 * attaches. The text read here becomes the value of one kept SDNIdent4rpOrgName fragment, and the
 * setter shows that value, or null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4rpOrgName;

/** Attribute SDNIdent (vocabulary identifier) of rpOrgName. */
public class SDNIdent4rpOrgNameAttributeComponent extends TextFieldComponent {

    private final SDNIdent4rpOrgName sDNIdent4rpOrgName = new SDNIdent4rpOrgName();

    public SDNIdent4rpOrgNameAttributeComponent() {
        super("SDNIdent", "SDNIdent4rpOrgName");
        italic();
    }

    public SDNIdent4rpOrgName getSDNIdent4rpOrgName() throws ISO19115Exception, LanguageException {
        sDNIdent4rpOrgName.setValue(read());
        return sDNIdent4rpOrgName;
    }

    public void setSDNIdent4rpOrgName(SDNIdent4rpOrgName sDNIdent4rpOrgName) {
        show(sDNIdent4rpOrgName == null ? null : sDNIdent4rpOrgName.getValue());
    }

}
