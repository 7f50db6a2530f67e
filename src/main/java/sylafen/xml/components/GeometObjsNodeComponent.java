package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.GeometObjs;

/**
 * Node geometObjs of the vector representation.
 */
public class GeometObjsNodeComponent extends AbstractNodeComponent {

    private final GeoObjTypNodeComponent geoObjTypNodeComponent = new GeoObjTypNodeComponent();
    private final GeometObjs geometObjs = new GeometObjs();

    public GeometObjsNodeComponent() {
        init("geometObjs", "geometObjs", geoObjTypNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public GeometObjs getGeometObjs() throws ISO19115Exception, LanguageException {
        geometObjs.setGeoObjTyp(geoObjTypNodeComponent.getGeoObjTyp());
        return geometObjs;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setGeometObjs(GeometObjs geometObjs) throws ISO19115Exception, LanguageException {
        if (geometObjs == null) {
            this.geometObjs.clear();
        } else if (geometObjs != this.geometObjs) {
            this.geometObjs.setGeometObjs(geometObjs);
        }
        geoObjTypNodeComponent.setGeoObjTyp(this.geometObjs.getGeoObjTyp());
    }

    public GeoObjTypNodeComponent getGeoObjTypNodeComponent() {
        return geoObjTypNodeComponent;
    }
}
