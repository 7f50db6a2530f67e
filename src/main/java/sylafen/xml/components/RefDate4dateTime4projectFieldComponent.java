/*
 * Binds the project date-time text field to a RefDate4dateTime4project fragment that
 * ResRefDate4dateTime4projectNodeComponent reads and loads through this field. The getter refills
 * one held fragment and the setter shows a given fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4dateTime4project;

/** Date-time field refDate of the EDMERP project, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4dateTime4projectFieldComponent extends TextFieldComponent {

    private final RefDate4dateTime4project refDate4dateTime4project = new RefDate4dateTime4project();

    public RefDate4dateTime4projectFieldComponent() {
        super("refDate", "refDate4dateTime4project", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4dateTime4project getRefDate4dateTime4project() throws ISO19115Exception, LanguageException {
        // The same held instance comes back on every call, so callers share it.
        refDate4dateTime4project.setContent(read());
        return refDate4dateTime4project;
    }

    public void setRefDate4dateTime4project(RefDate4dateTime4project refDate4dateTime4project) {
        // A null fragment shows null.
        show(refDate4dateTime4project == null ? null : refDate4dateTime4project.getContent());
    }

}
