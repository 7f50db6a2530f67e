/*
 * Edits the data identification purpose as a text field, reading its text into one reused fragment
 * and showing a given fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.IdPurp;

/** Field idPurp (purpose) of the EDMED data identification. */
public class IdPurpFieldComponent extends TextFieldComponent {

    private final IdPurp idPurp = new IdPurp();

    public IdPurpFieldComponent() {
        super("idPurp", "idPurp", null, 600, 10);
    }

    public IdPurp getIdPurp() throws ISO19115Exception, LanguageException {
        // Each call overwrites and returns the held fragment, not a new one.
        idPurp.setContent(read());
        return idPurp;
    }

    public void setIdPurp(IdPurp idPurp) {
        // Null is passed on to show rather than dereferenced.
        show(idPurp == null ? null : idPurp.getContent());
    }

}
