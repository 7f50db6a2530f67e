/*
 * Joins a transfer size field and an on-line source node into one DistTranOps4orDesc fragment held
 * for the component's life. The getter copies the size and the child's fragment into it and
 * returns it. The setter loads or clears it and then passes each value back to its part.
 * DistInfo4distributorNodeComponent stores the fragment returned here directly.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistTranOps4orDesc;

/**
 * Node distTranOps of CDI: transfer size and on-line source.
 */
public class DistTranOps4orDescNodeComponent extends AbstractNodeComponent {

    private final TransSizeFieldComponent transSizeFieldComponent = new TransSizeFieldComponent();
    private final OnLineSrc4orDescNodeComponent onLineSrc4orDescNodeComponent = new OnLineSrc4orDescNodeComponent();
    /**
     * The same instance is returned each time, so a parent that stored it sees later updates.
     */
    private final DistTranOps4orDesc distTranOps4orDesc = new DistTranOps4orDesc();

    public DistTranOps4orDescNodeComponent() {
        // The size field and source node, in the order get and set use them.
        init("distTranOps", "distTranOps4orDesc", transSizeFieldComponent, onLineSrc4orDescNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistTranOps4orDesc getDistTranOps4orDesc() throws ISO19115Exception, LanguageException {
        distTranOps4orDesc.setTransSize(transSizeFieldComponent.getTransSize());
        // Reached only if the size was read without error. The child's own held fragment is stored
        // here.
        distTranOps4orDesc.setOnLineSrc4orDesc(onLineSrc4orDescNodeComponent.getOnLineSrc4orDesc());
        return distTranOps4orDesc;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistTranOps4orDesc(DistTranOps4orDesc distTranOps4orDesc) throws ISO19115Exception, LanguageException {
        if (distTranOps4orDesc == null) {
            this.distTranOps4orDesc.clear();
        } else if (distTranOps4orDesc != this.distTranOps4orDesc) {
            // Not run when the held fragment is passed back, as happens when a parent hands down
            // what it got earlier.
            this.distTranOps4orDesc.setDistTranOps4orDesc(distTranOps4orDesc);
        }
        transSizeFieldComponent.setTransSize(this.distTranOps4orDesc.getTransSize());
        // The on-line source child applies the same identity check to the value it receives.
        onLineSrc4orDescNodeComponent.setOnLineSrc4orDesc(this.distTranOps4orDesc.getOnLineSrc4orDesc());
    }

    /**
     * Live field part; its value is read by the next getDistTranOps4orDesc.
     */
    public TransSizeFieldComponent getTransSizeFieldComponent() {
        return transSizeFieldComponent;
    }

    public OnLineSrc4orDescNodeComponent getOnLineSrc4orDescNodeComponent() {
        return onLineSrc4orDescNodeComponent;
    }
}
