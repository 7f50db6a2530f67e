/*
 * Edits the cruise purpose as a text field, copying the field's text into a held fragment on read
 * and showing a fragment's content on write.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.IdPurp4cruise;

/** Field idPurp (purpose) of the CSR cruise. */
public class IdPurp4cruiseFieldComponent extends TextFieldComponent {

    private final IdPurp4cruise idPurp4cruise = new IdPurp4cruise();

    public IdPurp4cruiseFieldComponent() {
        super("idPurp", "idPurp4cruise", null, 600, 10);
    }

    public IdPurp4cruise getIdPurp4cruise() throws ISO19115Exception, LanguageException {
        // The returned object is the same fragment each time, with its content replaced by what
        // read() gives.
        idPurp4cruise.setContent(read());
        return idPurp4cruise;
    }

    public void setIdPurp4cruise(IdPurp4cruise idPurp4cruise) {
        // A null fragment passes null to show instead of being dereferenced.
        show(idPurp4cruise == null ? null : idPurp4cruise.getContent());
    }

}
