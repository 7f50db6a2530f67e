/*
 * Node fragment for <TM_GeometricPrimitive> holding one TM_Period4year child, which part returns
 * for a DOM node named TM_Period. Copying another instance moves the child and then the hidden
 * state; null leads to clear.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TM_GeometricPrimitive>. */
public class TM_GeometricPrimitive4year extends NodeFragment {

    private TM_Period4year tM_Period4year = new TM_Period4year();

    public TM_GeometricPrimitive4year() {
        super("TM_GeometricPrimitive");
        clear();
    }

    public TM_GeometricPrimitive4year(TM_GeometricPrimitive4year x) {
        this();
        setTM_GeometricPrimitive4year(x);
    }

    public void setTM_GeometricPrimitive4year(TM_GeometricPrimitive4year x) {
        if (x == null) {
            clear();
            return;
        }
        setTM_Period4year(x.tM_Period4year);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tM_Period4year };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TM_Period":
            return tM_Period4year == null ? tM_Period4year = new TM_Period4year() : tM_Period4year;
        }
        // Other node names are not handled and give null.
        return null;
    }

    public TM_Period4year getTM_Period4year() {
        return tM_Period4year;
    }

    public void setTM_Period4year(TM_Period4year p) {
        // A present child is overwritten in place, so references returned by getTM_Period4year
        // stay current; null removes it.
        if (p == null) tM_Period4year = null; else if (tM_Period4year == null) tM_Period4year = new TM_Period4year(p); else tM_Period4year.setTM_Period4year(p);
    }
}
