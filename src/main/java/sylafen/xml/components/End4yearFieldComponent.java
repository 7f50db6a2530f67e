/*
 * Optional year field for a period end, built with date(YEAR, YEAR). getEnd4year copies the read
 * text into the one End4year kept here and returns that object. setEnd4year shows its content, or
 * null for a null fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.End4year;

/** Year field end of the EDMED TM_Period (optional). */
public class End4yearFieldComponent extends TextFieldComponent {

    private final End4year end4year = new End4year();

    public End4yearFieldComponent() {
        super("end", "end4year", date(YEAR, YEAR), 145, 350);
        setRequired(false);
    }

    public End4year getEnd4year() throws ISO19115Exception, LanguageException {
        end4year.setContent(read());
        return end4year;
    }

    public void setEnd4year(End4year end4year) {
        show(end4year == null ? null : end4year.getContent());
    }

}
