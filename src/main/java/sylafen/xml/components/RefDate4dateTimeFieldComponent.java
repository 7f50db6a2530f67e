/*
 * Binds the citation revision date-time text field to one held RefDate4dateTime fragment: the
 * getter stores the read text there and the setter shows a fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4dateTime;

/** Date-time field refDate (revision) of a citation, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4dateTimeFieldComponent extends TextFieldComponent {

    private final RefDate4dateTime refDate4dateTime = new RefDate4dateTime();

    public RefDate4dateTimeFieldComponent() {
        super("refDate", "refDate4dateTime", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4dateTime getRefDate4dateTime() throws ISO19115Exception, LanguageException {
        // Reuses and returns the held instance, so an earlier result is overwritten by the next
        // read.
        refDate4dateTime.setContent(read());
        return refDate4dateTime;
    }

    public void setRefDate4dateTime(RefDate4dateTime refDate4dateTime) {
        // A null fragment shows null.
        show(refDate4dateTime == null ? null : refDate4dateTime.getContent());
    }

}
