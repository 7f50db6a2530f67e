package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.GeoObjTyp;

/**
 * Node geoObjTyp: the geometry type code (vocabulary L021).
 */
public class GeoObjTypNodeComponent extends AbstractNodeComponent {

    private final GeoObjTypCdFieldComponent geoObjTypCdFieldComponent = new GeoObjTypCdFieldComponent();
    private final GeoObjTyp geoObjTyp = new GeoObjTyp();

    public GeoObjTypNodeComponent() {
        init("geoObjTyp", "geoObjTyp", geoObjTypCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public GeoObjTyp getGeoObjTyp() throws ISO19115Exception, LanguageException {
        geoObjTyp.setGeoObjTypCd(geoObjTypCdFieldComponent.getGeoObjTypCd());
        return geoObjTyp;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setGeoObjTyp(GeoObjTyp geoObjTyp) throws ISO19115Exception, LanguageException {
        if (geoObjTyp == null) {
            this.geoObjTyp.clear();
        } else if (geoObjTyp != this.geoObjTyp) {
            this.geoObjTyp.setGeoObjTyp(geoObjTyp);
        }
        geoObjTypCdFieldComponent.setGeoObjTypCd(this.geoObjTyp.getGeoObjTypCd());
    }
}
