/*
 * Binds the campaign reference date text field to a RefDate4campaign fragment: the getter stores
 * the read text in one held fragment, and the setter shows a fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4campaign;

/** Date field refDate of the CDI campaign, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4campaignFieldComponent extends TextFieldComponent {

    private final RefDate4campaign refDate4campaign = new RefDate4campaign();

    public RefDate4campaignFieldComponent() {
        super("refDate", "refDate4campaign", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4campaign getRefDate4campaign() throws ISO19115Exception, LanguageException {
        // The held fragment is reused and returned each time, so a later call overwrites what an
        // earlier caller got.
        refDate4campaign.setContent(read());
        return refDate4campaign;
    }

    public void setRefDate4campaign(RefDate4campaign refDate4campaign) {
        // A null fragment shows no date.
        show(refDate4campaign == null ? null : refDate4campaign.getContent());
    }

}
