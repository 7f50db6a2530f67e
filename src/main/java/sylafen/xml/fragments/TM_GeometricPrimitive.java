/*
 * Node fragment for <TM_GeometricPrimitive> wrapping one TM_Period child. part hands that child
 * back for a DOM node named TM_Period, and setTM_GeometricPrimitive copies it and then the hidden
 * state from another instance.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TM_GeometricPrimitive>. */
public class TM_GeometricPrimitive extends NodeFragment {

    private TM_Period tM_Period = new TM_Period();

    public TM_GeometricPrimitive() {
        super("TM_GeometricPrimitive");
        clear();
    }

    public TM_GeometricPrimitive(TM_GeometricPrimitive x) {
        this();
        setTM_GeometricPrimitive(x);
    }

    public void setTM_GeometricPrimitive(TM_GeometricPrimitive x) {
        if (x == null) {
            // A null source resets this fragment and skips reading any hidden state.
            clear();
            return;
        }
        setTM_Period(x.tM_Period);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tM_Period };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TM_Period":
            return tM_Period == null ? tM_Period = new TM_Period() : tM_Period;
        }
        return null;
    }

    public TM_Period getTM_Period() {
        return tM_Period;
    }

    public void setTM_Period(TM_Period p) {
        // Null drops the period; otherwise it is built from p or updated in place.
        if (p == null) tM_Period = null; else if (tM_Period == null) tM_Period = new TM_Period(p); else tM_Period.setTM_Period(p);
    }
}
