/*
 * Edits a station aggrInfo node through three stacked parts: the dataset name node, the
 * association type and the initiative type. One held AggrInfo4operation carries the values both
 * ways. get fills it from the parts and returns it. set takes on a given fragment, clears it for
 * null or keeps it when handed itself, then refreshes the parts.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrInfo4operation;

/**
 * Node aggrInfo of the CDI station: its name, association and initiative types.
 */
public class AggrInfo4operationNodeComponent extends AbstractNodeComponent {

    private final AggrDSName4operationNodeComponent aggrDSName4operationNodeComponent = new AggrDSName4operationNodeComponent();
    private final AssocTypeNodeComponent assocTypeNodeComponent = new AssocTypeNodeComponent();
    private final InitTypeNodeComponent initTypeNodeComponent = new InitTypeNodeComponent();
    private final AggrInfo4operation aggrInfo4operation = new AggrInfo4operation();

    public AggrInfo4operationNodeComponent() {
        // The element name "aggrInfo" titles the border until setLanguage() uses the label of
        // "aggrInfo4operation"; the parts are stacked in the order given.
        init("aggrInfo", "aggrInfo4operation", aggrDSName4operationNodeComponent, assocTypeNodeComponent,
                initTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public AggrInfo4operation getAggrInfo4operation() throws ISO19115Exception, LanguageException {
        // The returned object is the held fragment, not a new one, so a caller's earlier result is
        // overwritten by this call; if a part throws, the parts read before it are already stored.
        aggrInfo4operation.setAggrDSName4operation(aggrDSName4operationNodeComponent.getAggrDSName4operation());
        aggrInfo4operation.setAssocType(assocTypeNodeComponent.getAssocType());
        aggrInfo4operation.setInitType(initTypeNodeComponent.getInitType());
        return aggrInfo4operation;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setAggrInfo4operation(AggrInfo4operation aggrInfo4operation) throws ISO19115Exception, LanguageException {
        if (aggrInfo4operation == null) {
            this.aggrInfo4operation.clear();
        } else if (aggrInfo4operation != this.aggrInfo4operation) {
            this.aggrInfo4operation.setAggrInfo4operation(aggrInfo4operation);
        }
        // The parts show the held fragment after the update, so a null argument leaves them
        // showing empty values.
        aggrDSName4operationNodeComponent.setAggrDSName4operation(this.aggrInfo4operation.getAggrDSName4operation());
        assocTypeNodeComponent.setAssocType(this.aggrInfo4operation.getAssocType());
        initTypeNodeComponent.setInitType(this.aggrInfo4operation.getInitType());
    }

    /**
     * These return the child components, the same instances for the component's whole life.
     */
    public AggrDSName4operationNodeComponent getAggrDSName4operationNodeComponent() {
        return aggrDSName4operationNodeComponent;
    }

    public AssocTypeNodeComponent getAssocTypeNodeComponent() {
        return assocTypeNodeComponent;
    }

    public InitTypeNodeComponent getInitTypeNodeComponent() {
        return initTypeNodeComponent;
    }
}
