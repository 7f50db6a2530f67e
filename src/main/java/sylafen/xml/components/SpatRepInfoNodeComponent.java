package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SpatRepInfo;

/**
 * Node spatRepInfo of CDI: the spatial representation.
 */
public class SpatRepInfoNodeComponent extends AbstractNodeComponent {

    private final VectSpatRepNodeComponent vectSpatRepNodeComponent = new VectSpatRepNodeComponent();
    private final SpatRepInfo spatRepInfo = new SpatRepInfo();

    public SpatRepInfoNodeComponent() {
        init("spatRepInfo", "spatRepInfo", vectSpatRepNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public SpatRepInfo getSpatRepInfo() throws ISO19115Exception, LanguageException {
        spatRepInfo.setVectSpatRep(vectSpatRepNodeComponent.getVectSpatRep());
        return spatRepInfo;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setSpatRepInfo(SpatRepInfo spatRepInfo) throws ISO19115Exception, LanguageException {
        if (spatRepInfo == null) {
            this.spatRepInfo.clear();
        } else if (spatRepInfo != this.spatRepInfo) {
            this.spatRepInfo.setSpatRepInfo(spatRepInfo);
        }
        vectSpatRepNodeComponent.setVectSpatRep(this.spatRepInfo.getVectSpatRep());
    }

    public VectSpatRepNodeComponent getVectSpatRepNodeComponent() {
        return vectSpatRepNodeComponent;
    }
}
