/*
 * Reads and shows the begin date text: get stores the result of read() in one held Begin4date and
 * returns that instance, and set shows a fragment's content, or null when no fragment is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Begin4date;

/** Date field begin of the CSR TM_Period, typed dd/MM/yyyy HH:mm:ss. */
public class Begin4dateFieldComponent extends TextFieldComponent {

    private final Begin4date begin4date = new Begin4date();

    public Begin4dateFieldComponent() {
        super("begin", "begin4date", date(DATE_TIME, null), 145, 350);
    }

    public Begin4date getBegin4date() throws ISO19115Exception, LanguageException {
        begin4date.setContent(read());
        return begin4date;
    }

    public void setBegin4date(Begin4date begin4date) {
        show(begin4date == null ? null : begin4date.getContent());
    }

}
