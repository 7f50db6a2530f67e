/*
 * Assembles a distInfo fragment from a distTranOps node and a distributor node, two levels of the
 * same get/set pattern. The getter asks each child for its fragment and stores it in the one
 * DistInfo4distributor this component holds. The setter loads that fragment and then hands each
 * stored child fragment down to the child's setter, which cascades further. Child order is
 * transfer options first, then distributor.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistInfo4distributor;

/**
 * Node distInfo of CDI: transfer options and distributor.
 */
public class DistInfo4distributorNodeComponent extends AbstractNodeComponent {

    private final DistTranOps4orDescNodeComponent distTranOps4orDescNodeComponent = new DistTranOps4orDescNodeComponent();
    private final DistributorNodeComponent distributorNodeComponent = new DistributorNodeComponent();
    /**
     * The fragment this component returns on every get and loads on every set.
     */
    private final DistInfo4distributor distInfo4distributor = new DistInfo4distributor();

    public DistInfo4distributorNodeComponent() {
        // Two children, in the order the getter and setter visit them.
        init("distInfo", "distInfo4distributor", distTranOps4orDescNodeComponent, distributorNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistInfo4distributor getDistInfo4distributor() throws ISO19115Exception, LanguageException {
        // DistTranOps4orDescNodeComponent returns its own held fragment, so this stores a
        // reference to that child's object, not a snapshot.
        distInfo4distributor.setDistTranOps4orDesc(distTranOps4orDescNodeComponent.getDistTranOps4orDesc());
        // If the distributor throws, the transfer options fragment above is already set.
        distInfo4distributor.setDistributor(distributorNodeComponent.getDistributor());
        return distInfo4distributor;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistInfo4distributor(DistInfo4distributor distInfo4distributor) throws ISO19115Exception, LanguageException {
        if (distInfo4distributor == null) {
            this.distInfo4distributor.clear();
        } else if (distInfo4distributor != this.distInfo4distributor) {
            // Skipped for the held fragment itself; the children are then refreshed from it.
            this.distInfo4distributor.setDistInfo4distributor(distInfo4distributor);
        }
        // If this is the same object the child holds, the child's identity check skips its own
        // load.
        distTranOps4orDescNodeComponent.setDistTranOps4orDesc(this.distInfo4distributor.getDistTranOps4orDesc());
        distributorNodeComponent.setDistributor(this.distInfo4distributor.getDistributor());
    }

    public DistTranOps4orDescNodeComponent getDistTranOps4orDescNodeComponent() {
        return distTranOps4orDescNodeComponent;
    }

    public DistributorNodeComponent getDistributorNodeComponent() {
        return distributorNodeComponent;
    }
}
