package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistTranOps4project;

/**
 * Node distTranOps of EDMERP: the on-line source.
 */
public class DistTranOps4projectNodeComponent extends AbstractNodeComponent {

    private final OnLineSrc4projectNodeComponent onLineSrc4projectNodeComponent = new OnLineSrc4projectNodeComponent();
    private final DistTranOps4project distTranOps4project = new DistTranOps4project();

    public DistTranOps4projectNodeComponent() {
        init("distTranOps", "distTranOps4project", onLineSrc4projectNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistTranOps4project getDistTranOps4project() throws ISO19115Exception, LanguageException {
        distTranOps4project.setOnLineSrc4project(onLineSrc4projectNodeComponent.getOnLineSrc4project());
        return distTranOps4project;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistTranOps4project(DistTranOps4project distTranOps4project) throws ISO19115Exception, LanguageException {
        if (distTranOps4project == null) {
            this.distTranOps4project.clear();
        } else if (distTranOps4project != this.distTranOps4project) {
            this.distTranOps4project.setDistTranOps4project(distTranOps4project);
        }
        onLineSrc4projectNodeComponent.setOnLineSrc4project(this.distTranOps4project.getOnLineSrc4project());
    }

    public OnLineSrc4projectNodeComponent getOnLineSrc4projectNodeComponent() {
        return onLineSrc4projectNodeComponent;
    }
}
