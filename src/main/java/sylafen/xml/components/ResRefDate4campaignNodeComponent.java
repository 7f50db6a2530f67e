package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4campaign;

/** Node resRefDate of the CDI campaign: the date and its type. */
public class ResRefDate4campaignNodeComponent extends AbstractNodeComponent {

    private final RefDate4campaignFieldComponent refDate4campaignFieldComponent = new RefDate4campaignFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    private final ResRefDate4campaign resRefDate4campaign = new ResRefDate4campaign();

    public ResRefDate4campaignNodeComponent() {
        init("resRefDate", "resRefDate4campaign", refDate4campaignFieldComponent, refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. The date type is
     * required only with its date (an optional date may be left out with its type). */
    public ResRefDate4campaign getResRefDate4campaign() throws ISO19115Exception, LanguageException {
        refDateTypeNodeComponent.getDateTypCdFieldComponent().getValue4DateTypCdAttributeComponent().setRequired(refDate4campaignFieldComponent.getRequired());
        resRefDate4campaign.setRefDate4campaign(refDate4campaignFieldComponent.getRefDate4campaign());
        resRefDate4campaign.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4campaign;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4campaign(ResRefDate4campaign resRefDate4campaign) throws ISO19115Exception, LanguageException {
        if (resRefDate4campaign == null) {
            this.resRefDate4campaign.clear();
        } else if (resRefDate4campaign != this.resRefDate4campaign) {
            this.resRefDate4campaign.setResRefDate4campaign(resRefDate4campaign);
        }
        refDate4campaignFieldComponent.setRefDate4campaign(this.resRefDate4campaign.getRefDate4campaign());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4campaign.getRefDateType());
    }

    public RefDate4campaignFieldComponent getRefDate4campaignFieldComponent() {
        return refDate4campaignFieldComponent;
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
