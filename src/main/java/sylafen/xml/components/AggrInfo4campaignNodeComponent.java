/*
 * Edits a cruise aggrInfo node through three stacked parts: the dataset name node, the association
 * type and the initiative type. All reads and writes pass through one held AggrInfo4campaign. get
 * fills that fragment and returns it. set copies into it, clears it or keeps it, then shows it in
 * the parts.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrInfo4campaign;

/**
 * Node aggrInfo of the CDI cruise: its name, association and initiative types.
 */
public class AggrInfo4campaignNodeComponent extends AbstractNodeComponent {

    private final AggrDSName4campaignNodeComponent aggrDSName4campaignNodeComponent = new AggrDSName4campaignNodeComponent();
    private final AssocTypeNodeComponent assocTypeNodeComponent = new AssocTypeNodeComponent();
    private final InitTypeNodeComponent initTypeNodeComponent = new InitTypeNodeComponent();
    private final AggrInfo4campaign aggrInfo4campaign = new AggrInfo4campaign();

    public AggrInfo4campaignNodeComponent() {
        // "aggrInfo" is the title until setLanguage() shows the label for "aggrInfo4campaign"; the
        // parts stack top to bottom in this order.
        init("aggrInfo", "aggrInfo4campaign", aggrDSName4campaignNodeComponent, assocTypeNodeComponent,
                initTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public AggrInfo4campaign getAggrInfo4campaign() throws ISO19115Exception, LanguageException {
        // Every call returns the same held fragment, so a reference kept by the caller changes
        // when this runs again; a throwing part leaves the earlier parts stored.
        aggrInfo4campaign.setAggrDSName4campaign(aggrDSName4campaignNodeComponent.getAggrDSName4campaign());
        aggrInfo4campaign.setAssocType(assocTypeNodeComponent.getAssocType());
        aggrInfo4campaign.setInitType(initTypeNodeComponent.getInitType());
        return aggrInfo4campaign;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setAggrInfo4campaign(AggrInfo4campaign aggrInfo4campaign) throws ISO19115Exception, LanguageException {
        if (aggrInfo4campaign == null) {
            this.aggrInfo4campaign.clear();
        } else if (aggrInfo4campaign != this.aggrInfo4campaign) {
            this.aggrInfo4campaign.setAggrInfo4campaign(aggrInfo4campaign);
        }
        aggrDSName4campaignNodeComponent.setAggrDSName4campaign(this.aggrInfo4campaign.getAggrDSName4campaign());
        assocTypeNodeComponent.setAssocType(this.aggrInfo4campaign.getAssocType());
        initTypeNodeComponent.setInitType(this.aggrInfo4campaign.getInitType());
    }

    /**
     * The part getters return the live child components; validate() leaves a part where it is once
     * a panel has re-parented it.
     */
    public AggrDSName4campaignNodeComponent getAggrDSName4campaignNodeComponent() {
        return aggrDSName4campaignNodeComponent;
    }

    public AssocTypeNodeComponent getAssocTypeNodeComponent() {
        return assocTypeNodeComponent;
    }

    public InitTypeNodeComponent getInitTypeNodeComponent() {
        return initTypeNodeComponent;
    }
}
