package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VectSpatRep;

/**
 * Node VectSpatRep of the spatial representation.
 */
public class VectSpatRepNodeComponent extends AbstractNodeComponent {

    private final GeometObjsNodeComponent geometObjsNodeComponent = new GeometObjsNodeComponent();
    private final VectSpatRep vectSpatRep = new VectSpatRep();

    public VectSpatRepNodeComponent() {
        init("VectSpatRep", "vectSpatRep", geometObjsNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public VectSpatRep getVectSpatRep() throws ISO19115Exception, LanguageException {
        vectSpatRep.setGeometObjs(geometObjsNodeComponent.getGeometObjs());
        return vectSpatRep;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setVectSpatRep(VectSpatRep vectSpatRep) throws ISO19115Exception, LanguageException {
        if (vectSpatRep == null) {
            this.vectSpatRep.clear();
        } else if (vectSpatRep != this.vectSpatRep) {
            this.vectSpatRep.setVectSpatRep(vectSpatRep);
        }
        geometObjsNodeComponent.setGeometObjs(this.vectSpatRep.getGeometObjs());
    }

    public GeometObjsNodeComponent getGeometObjsNodeComponent() {
        return geometObjsNodeComponent;
    }
}
