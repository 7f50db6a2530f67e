/*
 * Binds the campaign alternate title text field to a ResAltTitle4campaign fragment: the getter
 * stores the read text in one held fragment, and the setter shows a fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResAltTitle4campaign;

/** Field resAltTitle of the CDI campaign. */
public class ResAltTitle4campaignFieldComponent extends TextFieldComponent {

    private final ResAltTitle4campaign resAltTitle4campaign = new ResAltTitle4campaign();

    public ResAltTitle4campaignFieldComponent() {
        super("resAltTitle", "resAltTitle4campaign");
    }

    public ResAltTitle4campaign getResAltTitle4campaign() throws ISO19115Exception, LanguageException {
        // The same instance comes back on every call, so a later read changes what earlier callers
        // hold.
        resAltTitle4campaign.setContent(read());
        return resAltTitle4campaign;
    }

    public void setResAltTitle4campaign(ResAltTitle4campaign resAltTitle4campaign) {
        // A null fragment shows null instead of throwing.
        show(resAltTitle4campaign == null ? null : resAltTitle4campaign.getContent());
    }

}
