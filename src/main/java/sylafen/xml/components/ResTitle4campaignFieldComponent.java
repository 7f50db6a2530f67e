/*
 * Binds the text field for a campaign's resTitle to one ResTitle4campaign fragment. The getter
 * stores what read() returns as the fragment's content and returns that same instance on every
 * call. The setter shows the content, or null when it is given no fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4campaign;

/** Field resTitle of the CDI campaign (required once the campaign is filled). */
public class ResTitle4campaignFieldComponent extends TextFieldComponent {

    private final ResTitle4campaign resTitle4campaign = new ResTitle4campaign();

    public ResTitle4campaignFieldComponent() {
        super("resTitle", "resTitle4campaign", null, 300, 10);
    }

    public ResTitle4campaign getResTitle4campaign() throws ISO19115Exception, LanguageException {
        resTitle4campaign.setContent(read());
        return resTitle4campaign;
    }

    public void setResTitle4campaign(ResTitle4campaign resTitle4campaign) {
        show(resTitle4campaign == null ? null : resTitle4campaign.getContent());
    }

}
