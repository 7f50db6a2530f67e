/*
 * Element geoObjTyp holding one GeoObjTypCd code child. The setter copies the child by value, and
 * part(Node) returns or recreates it for the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <geoObjTyp>. */
public class GeoObjTyp extends NodeFragment {

    private GeoObjTypCd geoObjTypCd = new GeoObjTypCd();

    public GeoObjTyp() {
        super("geoObjTyp");
        clear();
    }

    public GeoObjTyp(GeoObjTyp x) {
        this();
        setGeoObjTyp(x);
    }

    public void setGeoObjTyp(GeoObjTyp x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoObjTypCd(x.geoObjTypCd);
        // The hidden flag is copied after the code child.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoObjTypCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Matches the capitalised name GeoObjTypCd. Other names yield null.
        case "GeoObjTypCd":
            return geoObjTypCd == null ? geoObjTypCd = new GeoObjTypCd() : geoObjTypCd;
        }
        return null;
    }

    public GeoObjTypCd getGeoObjTypCd() {
        return geoObjTypCd;
    }

    public void setGeoObjTypCd(GeoObjTypCd p) {
        // Null drops the code. Otherwise its value is copied into the existing or a new
        // GeoObjTypCd.
        if (p == null) geoObjTypCd = null; else if (geoObjTypCd == null) geoObjTypCd = new GeoObjTypCd(p); else geoObjTypCd.setGeoObjTypCd(p);
    }
}
