/*
 * Links the idAbs text field to an IdAbs fragment: reading puts the field's text into one reused
 * fragment, and showing puts a fragment's content, or null, into the field.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.IdAbs;

/** Field idAbs (abstract) of the data identification. */
public class IdAbsFieldComponent extends TextFieldComponent {

    private final IdAbs idAbs = new IdAbs();

    public IdAbsFieldComponent() {
        super("idAbs", "idAbs", null, 600, 10);
    }

    public IdAbs getIdAbs() throws ISO19115Exception, LanguageException {
        // Each call refills and returns the same fragment, so a result kept from an earlier call
        // changes too.
        idAbs.setContent(read());
        return idAbs;
    }

    public void setIdAbs(IdAbs idAbs) {
        show(idAbs == null ? null : idAbs.getContent());
    }

}
