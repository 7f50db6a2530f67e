/*
 * Element geometObjs holding one geoObjTyp child. The setter copies the child by value, and
 * part(Node) returns or recreates it for the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <geometObjs>. */
public class GeometObjs extends NodeFragment {

    private GeoObjTyp geoObjTyp = new GeoObjTyp();

    public GeometObjs() {
        super("geometObjs");
        clear();
    }

    public GeometObjs(GeometObjs x) {
        this();
        setGeometObjs(x);
    }

    public void setGeometObjs(GeometObjs x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoObjTyp(x.geoObjTyp);
        // The hidden flag is copied after the child.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoObjTyp };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Only geoObjTyp matches. Other names return null.
        case "geoObjTyp":
            return geoObjTyp == null ? geoObjTyp = new GeoObjTyp() : geoObjTyp;
        }
        return null;
    }

    public GeoObjTyp getGeoObjTyp() {
        return geoObjTyp;
    }

    public void setGeoObjTyp(GeoObjTyp p) {
        // Null drops the child. Otherwise its code is copied into the existing or a new GeoObjTyp.
        if (p == null) geoObjTyp = null; else if (geoObjTyp == null) geoObjTyp = new GeoObjTyp(p); else geoObjTyp.setGeoObjTyp(p);
    }
}
