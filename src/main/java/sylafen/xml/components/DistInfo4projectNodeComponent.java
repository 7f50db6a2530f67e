package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistInfo4project;

/**
 * Node distInfo of EDMERP: the project web site.
 */
public class DistInfo4projectNodeComponent extends AbstractNodeComponent {

    private final DistTranOps4projectNodeComponent distTranOps4projectNodeComponent = new DistTranOps4projectNodeComponent();
    private final DistInfo4project distInfo4project = new DistInfo4project();

    public DistInfo4projectNodeComponent() {
        init("distInfo", "distInfo4project", distTranOps4projectNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistInfo4project getDistInfo4project() throws ISO19115Exception, LanguageException {
        distInfo4project.setDistTranOps4project(distTranOps4projectNodeComponent.getDistTranOps4project());
        return distInfo4project;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistInfo4project(DistInfo4project distInfo4project) throws ISO19115Exception, LanguageException {
        if (distInfo4project == null) {
            this.distInfo4project.clear();
        } else if (distInfo4project != this.distInfo4project) {
            this.distInfo4project.setDistInfo4project(distInfo4project);
        }
        distTranOps4projectNodeComponent.setDistTranOps4project(this.distInfo4project.getDistTranOps4project());
    }

    public DistTranOps4projectNodeComponent getDistTranOps4projectNodeComponent() {
        return distTranOps4projectNodeComponent;
    }
}
