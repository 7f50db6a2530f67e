/*
 * Carries a responsible party's individual name between its text field and one reused RpIndName
 * fragment: read text goes in as the content, and the content is shown, or null for a null
 * fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RpIndName;

/** Field rpIndName (individual name) of a responsible party. */
public class RpIndNameFieldComponent extends TextFieldComponent {

    private final RpIndName rpIndName = new RpIndName();

    public RpIndNameFieldComponent() {
        super("rpIndName", "rpIndName", null, 250, 10);
    }

    public RpIndName getRpIndName() throws ISO19115Exception, LanguageException {
        rpIndName.setContent(read());
        return rpIndName;
    }

    public void setRpIndName(RpIndName rpIndName) {
        show(rpIndName == null ? null : rpIndName.getContent());
    }

}
