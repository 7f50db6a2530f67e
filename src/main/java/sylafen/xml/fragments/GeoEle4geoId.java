/*
 * Writes a geoEle element holding a single geoId child. The setter copies the child by value, and
 * part(Node) returns or recreates it for the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <geoEle>. */
public class GeoEle4geoId extends NodeFragment {

    private GeoId geoId = new GeoId();

    public GeoEle4geoId() {
        // Same geoEle tag as GeoEle and GeoEle4GeoBndBox. Only the child differs.
        super("geoEle");
        clear();
    }

    public GeoEle4geoId(GeoEle4geoId x) {
        this();
        setGeoEle4geoId(x);
    }

    public void setGeoEle4geoId(GeoEle4geoId x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoId(x.geoId);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoId };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Only the name geoId is accepted. Any other name returns null.
        case "geoId":
            return geoId == null ? geoId = new GeoId() : geoId;
        }
        return null;
    }

    public GeoId getGeoId() {
        return geoId;
    }

    public void setGeoId(GeoId p) {
        // Null drops the child. Otherwise p's values are copied in, never p itself.
        if (p == null) geoId = null; else if (geoId == null) geoId = new GeoId(p); else geoId.setGeoId(p);
    }
}
