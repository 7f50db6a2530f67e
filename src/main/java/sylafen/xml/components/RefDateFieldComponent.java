/*
 * Binds the thesaurus citation date text field to one held RefDate fragment, refilled by the
 * getter and shown by the setter.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate;

/** Date field refDate of a thesaurus citation, typed dd/MM/yyyy HH:mm:ss. */
public class RefDateFieldComponent extends TextFieldComponent {

    private final RefDate refDate = new RefDate();

    public RefDateFieldComponent() {
        super("refDate", "refDate", date(DATE_TIME, null), 145, 350);
    }

    public RefDate getRefDate() throws ISO19115Exception, LanguageException {
        // Each call returns the same instance, overwritten by the next read.
        refDate.setContent(read());
        return refDate;
    }

    public void setRefDate(RefDate refDate) {
        // A null fragment shows null.
        show(refDate == null ? null : refDate.getContent());
    }

}
