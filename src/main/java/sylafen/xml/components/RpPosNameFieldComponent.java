/*
 * Carries a responsible party's position between its text field and one reused RpPosName fragment:
 * read text goes in as the content, and the content is shown back out.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RpPosName;

/** Field rpPosName (position) of a responsible party (optional). */
public class RpPosNameFieldComponent extends TextFieldComponent {

    private final RpPosName rpPosName = new RpPosName();

    public RpPosNameFieldComponent() {
        super("rpPosName", "rpPosName", null, 250, 10);
        // Runs after super, so it replaces whatever required state that constructor set.
        setRequired(false);
    }

    public RpPosName getRpPosName() throws ISO19115Exception, LanguageException {
        rpPosName.setContent(read());
        return rpPosName;
    }

    public void setRpPosName(RpPosName rpPosName) {
        show(rpPosName == null ? null : rpPosName.getContent());
    }

}
