/*
 * One of several classes written as a geoEle element. This one accepts only a BoundPoly child,
 * which it copies by value and supplies to the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <geoEle>. */
public class GeoEle extends NodeFragment {

    private BoundPoly boundPoly = new BoundPoly();

    public GeoEle() {
        // The tag geoEle is shared with GeoEle4GeoBndBox and GeoEle4geoId. Only the child differs.
        super("geoEle");
        clear();
    }

    public GeoEle(GeoEle x) {
        this();
        setGeoEle(x);
    }

    public void setGeoEle(GeoEle x) {
        if (x == null) {
            clear();
            return;
        }
        setBoundPoly(x.boundPoly);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { boundPoly };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is matched by its capitalised name BoundPoly. Other names return null.
        case "BoundPoly":
            return boundPoly == null ? boundPoly = new BoundPoly() : boundPoly;
        }
        return null;
    }

    public BoundPoly getBoundPoly() {
        return boundPoly;
    }

    public void setBoundPoly(BoundPoly p) {
        // Null drops the child. Otherwise p's values are copied in, and p itself is never kept.
        if (p == null) boundPoly = null; else if (boundPoly == null) boundPoly = new BoundPoly(p); else boundPoly.setBoundPoly(p);
    }
}
