/*
 * Writes a geoEle element whose only child is a GeoBndBox. That child is copied by value in the
 * setters and recreated by part(Node) when parsing meets it after it was set to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <geoEle>. */
public class GeoEle4GeoBndBox extends NodeFragment {

    private GeoBndBox geoBndBox = new GeoBndBox();

    public GeoEle4GeoBndBox() {
        // Same tag as GeoEle, so only the GeoBndBox child distinguishes the two in XML.
        super("geoEle");
        clear();
    }

    public GeoEle4GeoBndBox(GeoEle4GeoBndBox x) {
        this();
        setGeoEle4GeoBndBox(x);
    }

    public void setGeoEle4GeoBndBox(GeoEle4GeoBndBox x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoBndBox(x.geoBndBox);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoBndBox };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Matches the capitalised name GeoBndBox. Any other name yields null.
        case "GeoBndBox":
            return geoBndBox == null ? geoBndBox = new GeoBndBox() : geoBndBox;
        }
        return null;
    }

    public GeoBndBox getGeoBndBox() {
        return geoBndBox;
    }

    public void setGeoBndBox(GeoBndBox p) {
        // Null drops the box. Otherwise its four bounds are copied into the existing or a new
        // GeoBndBox.
        if (p == null) geoBndBox = null; else if (geoBndBox == null) geoBndBox = new GeoBndBox(p); else geoBndBox.setGeoBndBox(p);
    }
}
