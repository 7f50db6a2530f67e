/*
 * Date-time field for a period end, built with date(DATE_TIME, null). getEnd4date copies the read
 * text into the one End4date kept here and returns that object. setEnd4date shows its content, or
 * null when the fragment is null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.End4date;

/** Date field end of the CSR TM_Period, typed dd/MM/yyyy HH:mm:ss. */
public class End4dateFieldComponent extends TextFieldComponent {

    private final End4date end4date = new End4date();

    public End4dateFieldComponent() {
        super("end", "end4date", date(DATE_TIME, null), 145, 350);
    }

    public End4date getEnd4date() throws ISO19115Exception, LanguageException {
        end4date.setContent(read());
        return end4date;
    }

    public void setEnd4date(End4date end4date) {
        show(end4date == null ? null : end4date.getContent());
    }

}
