/*
 * Binds the cruise reference date text field to one held RefDate4cruise fragment, which the getter
 * refills from the field and the setter displays.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4cruise;

/** Date field refDate of the CSR cruise, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4cruiseFieldComponent extends TextFieldComponent {

    private final RefDate4cruise refDate4cruise = new RefDate4cruise();

    public RefDate4cruiseFieldComponent() {
        super("refDate", "refDate4cruise", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4cruise getRefDate4cruise() throws ISO19115Exception, LanguageException {
        // Each call returns the same instance, so its content changes with every later read.
        refDate4cruise.setContent(read());
        return refDate4cruise;
    }

    public void setRefDate4cruise(RefDate4cruise refDate4cruise) {
        // A null fragment shows null instead of throwing.
        show(refDate4cruise == null ? null : refDate4cruise.getContent());
    }

}
