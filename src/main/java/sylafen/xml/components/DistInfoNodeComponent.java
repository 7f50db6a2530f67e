package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistInfo;

/**
 * Node distInfo of EDMED: where the data can be got.
 */
public class DistInfoNodeComponent extends AbstractNodeComponent {

    private final DistTranOpsNodeComponent distTranOpsNodeComponent = new DistTranOpsNodeComponent();
    private final DistInfo distInfo = new DistInfo();

    public DistInfoNodeComponent() {
        init("distInfo", "distInfo", distTranOpsNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistInfo getDistInfo() throws ISO19115Exception, LanguageException {
        distInfo.setDistTranOps(distTranOpsNodeComponent.getDistTranOps());
        return distInfo;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistInfo(DistInfo distInfo) throws ISO19115Exception, LanguageException {
        if (distInfo == null) {
            this.distInfo.clear();
        } else if (distInfo != this.distInfo) {
            this.distInfo.setDistInfo(distInfo);
        }
        distTranOpsNodeComponent.setDistTranOps(this.distInfo.getDistTranOps());
    }

    public DistTranOpsNodeComponent getDistTranOpsNodeComponent() {
        return distTranOpsNodeComponent;
    }
}
