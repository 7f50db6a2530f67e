/*
 * Models the <uom> element around one UomTime child, matched by the node name UomTime. Copying
 * takes the child and the hidden flag, and setUomTime copies into the existing child instead of
 * keeping the argument.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <uom>. */
public class Uom extends NodeFragment {

    private UomTime uomTime = new UomTime();

    public Uom() {
        super("uom");
        clear();
    }

    public Uom(Uom x) {
        this();
        setUom(x);
    }

    public void setUom(Uom x) {
        if (x == null) {
            clear();
            return;
        }
        setUomTime(x.uomTime);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { uomTime };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "UomTime":
            return uomTime == null ? uomTime = new UomTime() : uomTime;
        }
        return null;
    }

    public UomTime getUomTime() {
        return uomTime;
    }

    public void setUomTime(UomTime p) {
        // Passing null removes the child; part(Node) creates a fresh one when a UomTime node
        // arrives.
        if (p == null) uomTime = null; else if (uomTime == null) uomTime = new UomTime(p); else uomTime.setUomTime(p);
    }
}
