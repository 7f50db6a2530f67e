/*
 * Binds the programme reference date text field to one held RefDate4program fragment, refilled by
 * the getter and displayed by the setter.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4program;

/** Date field refDate of the EDMERP programme, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4programFieldComponent extends TextFieldComponent {

    private final RefDate4program refDate4program = new RefDate4program();

    public RefDate4programFieldComponent() {
        super("refDate", "refDate4program", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4program getRefDate4program() throws ISO19115Exception, LanguageException {
        // Returns the same instance every time, so its content follows the latest read.
        refDate4program.setContent(read());
        return refDate4program;
    }

    public void setRefDate4program(RefDate4program refDate4program) {
        // A null fragment shows null rather than failing.
        show(refDate4program == null ? null : refDate4program.getContent());
    }

}
