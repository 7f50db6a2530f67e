/*
 * Links the text field for a cruise's resTitle to a single ResTitle4cruise fragment: the getter
 * stores what read() returns as its content, and the setter shows that content, or null for a null
 * fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4cruise;

/** Field resTitle of the CSR cruise. */
public class ResTitle4cruiseFieldComponent extends TextFieldComponent {

    private final ResTitle4cruise resTitle4cruise = new ResTitle4cruise();

    public ResTitle4cruiseFieldComponent() {
        super("resTitle", "resTitle4cruise", null, 450, 10);
    }

    public ResTitle4cruise getResTitle4cruise() throws ISO19115Exception, LanguageException {
        resTitle4cruise.setContent(read());
        return resTitle4cruise;
    }

    public void setResTitle4cruise(ResTitle4cruise resTitle4cruise) {
        show(resTitle4cruise == null ? null : resTitle4cruise.getContent());
    }

}
