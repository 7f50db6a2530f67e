/*
 * Element GM_Point wrapping a single coordinates child. The setter copies the child by value, and
 * part(Node) supplies it to the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <GM_Point>. */
public class GM_Point extends NodeFragment {

    private Coordinates coordinates = new Coordinates();

    public GM_Point() {
        super("GM_Point");
        clear();
    }

    public GM_Point(GM_Point x) {
        this();
        setGM_Point(x);
    }

    public void setGM_Point(GM_Point x) {
        if (x == null) {
            clear();
            return;
        }
        setCoordinates(x.coordinates);
        // The hidden flag is copied last, after the child.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { coordinates };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "coordinates":
            // Rebuilds the child if it was set to null, so parsing after setCoordinates(null)
            // still has a target.
            return coordinates == null ? coordinates = new Coordinates() : coordinates;
        }
        return null;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates p) {
        // Null drops the child. Otherwise p's values are copied in, and p itself is never stored.
        if (p == null) coordinates = null; else if (coordinates == null) coordinates = new Coordinates(p); else coordinates.setCoordinates(p);
    }
}
