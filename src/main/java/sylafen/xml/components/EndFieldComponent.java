/*
 * Optional date-time field for a period end, built with date(DATE_TIME, null). getEnd copies the
 * read text into the one End kept here and returns it. setEnd shows its content, or null for a
 * null fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.End;

/** Date-time field end of TM_Period, typed dd/MM/yyyy HH:mm:ss (optional). */
public class EndFieldComponent extends TextFieldComponent {

    private final End end = new End();

    public EndFieldComponent() {
        super("end", "end", date(DATE_TIME, null), 145, 350);
        setRequired(false);
    }

    public End getEnd() throws ISO19115Exception, LanguageException {
        end.setContent(read());
        return end;
    }

    public void setEnd(End end) {
        show(end == null ? null : end.getContent());
    }

}
