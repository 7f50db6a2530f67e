/*
 * Element geoId holding one identCode child. The setter copies the child by value, and part(Node)
 * supplies it to the parser, rebuilding it if it was set to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <geoId>. */
public class GeoId extends NodeFragment {

    private IdentCode identCode = new IdentCode();

    public GeoId() {
        super("geoId");
        clear();
    }

    public GeoId(GeoId x) {
        this();
        setGeoId(x);
    }

    public void setGeoId(GeoId x) {
        if (x == null) {
            clear();
            return;
        }
        setIdentCode(x.identCode);
        // The hidden flag is copied after the child.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { identCode };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Only identCode matches. Any other name returns null.
        case "identCode":
            return identCode == null ? identCode = new IdentCode() : identCode;
        }
        return null;
    }

    public IdentCode getIdentCode() {
        return identCode;
    }

    public void setIdentCode(IdentCode p) {
        // Null drops the child. Otherwise p's values go into the existing or a new IdentCode.
        if (p == null) identCode = null; else if (identCode == null) identCode = new IdentCode(p); else identCode.setIdentCode(p);
    }
}
