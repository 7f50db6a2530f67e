/*
 * Element <dataExt> holding a single GeoEle part; unlike DataExt4GeoBndBox it keeps one GeoEle
 * rather than a list, so every "geoEle" child returns the same object.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt extends NodeFragment {

    private GeoEle geoEle = new GeoEle();

    public DataExt() {
        super("dataExt");
        clear();
    }

    public DataExt(DataExt x) {
        this();
        setDataExt(x);
    }

    public void setDataExt(DataExt x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoEle(x.geoEle);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoEle };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "geoEle":
            return geoEle == null ? geoEle = new GeoEle() : geoEle;
        }
        return null;
    }

    public GeoEle getGeoEle() {
        return geoEle;
    }

    public void setGeoEle(GeoEle p) {
        // A null p drops the GeoEle; otherwise it is copied into a new or the existing instance.
        if (p == null) geoEle = null; else if (geoEle == null) geoEle = new GeoEle(p); else geoEle.setGeoEle(p);
    }
}
