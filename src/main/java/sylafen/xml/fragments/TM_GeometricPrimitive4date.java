/*
 * Node fragment for <TM_GeometricPrimitive> whose one child is a TM_Period4date, found under the
 * DOM name TM_Period. setTM_GeometricPrimitive4date copies that child first and the hidden state
 * second; a null source calls clear instead.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TM_GeometricPrimitive>. */
public class TM_GeometricPrimitive4date extends NodeFragment {

    private TM_Period4date tM_Period4date = new TM_Period4date();

    public TM_GeometricPrimitive4date() {
        super("TM_GeometricPrimitive");
        clear();
    }

    public TM_GeometricPrimitive4date(TM_GeometricPrimitive4date x) {
        this();
        setTM_GeometricPrimitive4date(x);
    }

    public void setTM_GeometricPrimitive4date(TM_GeometricPrimitive4date x) {
        if (x == null) {
            clear();
            return;
        }
        setTM_Period4date(x.tM_Period4date);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tM_Period4date };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TM_Period":
            // If the child was nulled by the setter, the first TM_Period node creates a new one
            // and stores it, so later nodes reuse it.
            return tM_Period4date == null ? tM_Period4date = new TM_Period4date() : tM_Period4date;
        }
        return null;
    }

    public TM_Period4date getTM_Period4date() {
        return tM_Period4date;
    }

    public void setTM_Period4date(TM_Period4date p) {
        if (p == null) tM_Period4date = null; else if (tM_Period4date == null) tM_Period4date = new TM_Period4date(p); else tM_Period4date.setTM_Period4date(p);
    }
}
