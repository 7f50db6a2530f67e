/*
 * Bounding box element with four text children for the west, east, south and north bounds, all
 * created at construction. setGeoBndBox copies the four children and then the hidden flag.
 * part(Node) maps each lower-case child name to its field and recreates a child that a setter set
 * to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <GeoBndBox>. */
public class GeoBndBox extends NodeFragment {

    private WestBL westBL = new WestBL();
    private EastBL eastBL = new EastBL();
    private SouthBL southBL = new SouthBL();
    private NorthBL northBL = new NorthBL();

    public GeoBndBox() {
        super("GeoBndBox");
        clear();
    }

    public GeoBndBox(GeoBndBox x) {
        this();
        setGeoBndBox(x);
    }

    public void setGeoBndBox(GeoBndBox x) {
        // Null resets every bound through clear() instead of leaving the previous values.
        if (x == null) {
            clear();
            return;
        }
        setWestBL(x.westBL);
        setEastBL(x.eastBL);
        setSouthBL(x.southBL);
        setNorthBL(x.northBL);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // The order is west, east, south, north, matching the declarations. A nulled bound appears
        // here as null.
        return new Object[] { westBL, eastBL, southBL, northBL };
    }

    /**
     * Child names are lower-case, such as westBL, while the element itself is GeoBndBox. A name
     * that matches no case returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "westBL":
            return westBL == null ? westBL = new WestBL() : westBL;
        case "eastBL":
            return eastBL == null ? eastBL = new EastBL() : eastBL;
        case "southBL":
            return southBL == null ? southBL = new SouthBL() : southBL;
        case "northBL":
            return northBL == null ? northBL = new NorthBL() : northBL;
        }
        return null;
    }

    public WestBL getWestBL() {
        return westBL;
    }

    public void setWestBL(WestBL p) {
        // The same three-way pattern as the other setters: null drops the bound, a missing one is
        // rebuilt from p, and an existing one takes p's values in place.
        if (p == null) westBL = null; else if (westBL == null) westBL = new WestBL(p); else westBL.setWestBL(p);
    }

    public EastBL getEastBL() {
        return eastBL;
    }

    public void setEastBL(EastBL p) {
        if (p == null) eastBL = null; else if (eastBL == null) eastBL = new EastBL(p); else eastBL.setEastBL(p);
    }

    public SouthBL getSouthBL() {
        return southBL;
    }

    public void setSouthBL(SouthBL p) {
        if (p == null) southBL = null; else if (southBL == null) southBL = new SouthBL(p); else southBL.setSouthBL(p);
    }

    public NorthBL getNorthBL() {
        return northBL;
    }

    public void setNorthBL(NorthBL p) {
        if (p == null) northBL = null; else if (northBL == null) northBL = new NorthBL(p); else northBL.setNorthBL(p);
    }
}
