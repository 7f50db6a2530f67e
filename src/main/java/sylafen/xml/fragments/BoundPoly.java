/*
 * Wraps a single <polygon> part for a <BoundPoly> element. The setter copies another BoundPoly's
 * polygon and hidden state into this one, and part() hands out the polygon for a child named
 * "polygon".
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <BoundPoly>. */
public class BoundPoly extends NodeFragment {

    private Polygon polygon = new Polygon();

    public BoundPoly() {
        super("BoundPoly");
        clear();
    }

    public BoundPoly(BoundPoly x) {
        this();
        setBoundPoly(x);
    }

    public void setBoundPoly(BoundPoly x) {
        if (x == null) {
            clear();
            return;
        }
        setPolygon(x.polygon);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { polygon };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "polygon":
            // Recreates the polygon if setPolygon(null) had dropped it; any other child name gives
            // null.
            return polygon == null ? polygon = new Polygon() : polygon;
        }
        return null;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public void setPolygon(Polygon p) {
        if (p == null) polygon = null; else if (polygon == null) polygon = new Polygon(p); else polygon.setPolygon(p);
    }
}
