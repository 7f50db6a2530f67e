/*
 * Binds the operation reference date text field to a RefDate4operation fragment; the getter
 * refills one held fragment from the field and the setter shows a fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4operation;

/** Date field refDate of the CDI operation, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4operationFieldComponent extends TextFieldComponent {

    private final RefDate4operation refDate4operation = new RefDate4operation();

    public RefDate4operationFieldComponent() {
        super("refDate", "refDate4operation", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4operation getRefDate4operation() throws ISO19115Exception, LanguageException {
        // The returned fragment is the held one, so each later call overwrites what earlier
        // callers hold.
        refDate4operation.setContent(read());
        return refDate4operation;
    }

    public void setRefDate4operation(RefDate4operation refDate4operation) {
        // Null shows no date instead of throwing.
        show(refDate4operation == null ? null : refDate4operation.getContent());
    }

}
