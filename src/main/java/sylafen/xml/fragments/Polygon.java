/*
 * Wraps a single GM_Point part for <polygon>; set(Node) reads the GM_Point child into it, and
 * getXml writes it inside the polygon tags.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <polygon>. */
public class Polygon extends NodeFragment {

    private GM_Point gM_Point = new GM_Point();

    public Polygon() {
        super("polygon");
        clear();
    }

    public Polygon(Polygon x) {
        this();
        setPolygon(x);
    }

    public void setPolygon(Polygon x) {
        if (x == null) {
            clear();
            return;
        }
        setGM_Point(x.gM_Point);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { gM_Point };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // There is one field, not a list, so several GM_Point children are all read into the same
        // object in turn.
        case "GM_Point":
            return gM_Point == null ? gM_Point = new GM_Point() : gM_Point;
        }
        return null;
    }

    public GM_Point getGM_Point() {
        return gM_Point;
    }

    public void setGM_Point(GM_Point p) {
        if (p == null) gM_Point = null; else if (gM_Point == null) gM_Point = new GM_Point(p); else gM_Point.setGM_Point(p);
    }
}
