package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistTranOps;

/**
 * Node distTranOps of EDMED: the on-line source.
 */
public class DistTranOpsNodeComponent extends AbstractNodeComponent {

    private final OnLineSrcNodeComponent onLineSrcNodeComponent = new OnLineSrcNodeComponent();
    private final DistTranOps distTranOps = new DistTranOps();

    public DistTranOpsNodeComponent() {
        init("distTranOps", "distTranOps", onLineSrcNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistTranOps getDistTranOps() throws ISO19115Exception, LanguageException {
        distTranOps.setOnLineSrc(onLineSrcNodeComponent.getOnLineSrc());
        return distTranOps;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistTranOps(DistTranOps distTranOps) throws ISO19115Exception, LanguageException {
        if (distTranOps == null) {
            this.distTranOps.clear();
        } else if (distTranOps != this.distTranOps) {
            this.distTranOps.setDistTranOps(distTranOps);
        }
        onLineSrcNodeComponent.setOnLineSrc(this.distTranOps.getOnLineSrc());
    }

    public OnLineSrcNodeComponent getOnLineSrcNodeComponent() {
        return onLineSrcNodeComponent;
    }
}
