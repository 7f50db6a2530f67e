/*
 * Element fragment <resConst> wrapping a single LegConsts part, which is filled from a child node
 * named LegConsts. setResConst copies that part and then the hidden flag, or clears this element
 * when x is null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resConst>. */
public class ResConst extends NodeFragment {

    private LegConsts legConsts = new LegConsts();

    public ResConst() {
        super("resConst");
        clear();
    }

    public ResConst(ResConst x) {
        this();
        setResConst(x);
    }

    public void setResConst(ResConst x) {
        if (x == null) {
            clear();
            return;
        }
        setLegConsts(x.legConsts);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { legConsts };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "LegConsts":
            return legConsts == null ? legConsts = new LegConsts() : legConsts;
        }
        return null;
    }

    public LegConsts getLegConsts() {
        return legConsts;
    }

    public void setLegConsts(LegConsts p) {
        // Null p drops the part, and part() recreates it if such a child is parsed later; a
        // non-null p is copied in rather than stored.
        if (p == null) legConsts = null; else if (legConsts == null) legConsts = new LegConsts(p); else legConsts.setLegConsts(p);
    }
}
