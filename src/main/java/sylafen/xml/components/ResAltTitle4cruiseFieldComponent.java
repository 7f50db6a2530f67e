/*
 * Binds the cruise alternate title text field to one held ResAltTitle4cruise fragment, which the
 * getter refills from the field and the setter displays.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResAltTitle4cruise;

/** Field resAltTitle (local identifier) of the CSR cruise. */
public class ResAltTitle4cruiseFieldComponent extends TextFieldComponent {

    private final ResAltTitle4cruise resAltTitle4cruise = new ResAltTitle4cruise();

    public ResAltTitle4cruiseFieldComponent() {
        super("resAltTitle", "resAltTitle4cruise");
    }

    public ResAltTitle4cruise getResAltTitle4cruise() throws ISO19115Exception, LanguageException {
        // Reuses the held fragment, so every caller gets the same object and sees the latest read.
        resAltTitle4cruise.setContent(read());
        return resAltTitle4cruise;
    }

    public void setResAltTitle4cruise(ResAltTitle4cruise resAltTitle4cruise) {
        // Null shows an empty field value.
        show(resAltTitle4cruise == null ? null : resAltTitle4cruise.getContent());
    }

}
