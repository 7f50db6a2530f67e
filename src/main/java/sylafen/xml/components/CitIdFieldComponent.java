/*
 * Optional text field that moves text between the form and one CitId fragment it keeps.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CitId;

/** Field citId (identifier) of a thesaurus citation (optional). */
public class CitIdFieldComponent extends TextFieldComponent {

    private final CitId citId = new CitId();

    public CitIdFieldComponent() {
        super("citId", "citId", null, 300, 10);
        setRequired(false);
    }

    /**
     * Overwrites the content of the same kept fragment on each call and returns it, so a result
     * held from an earlier call changes too.
     */
    public CitId getCitId() throws ISO19115Exception, LanguageException {
        citId.setContent(read());
        return citId;
    }

    public void setCitId(CitId citId) {
        show(citId == null ? null : citId.getContent());
    }

}
