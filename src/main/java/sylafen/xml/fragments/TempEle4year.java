/*
 * Models a <tempEle> element whose single child is TempExtent4year; copying, lookup by node name
 * and the setter work as in the other tempEle classes.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <tempEle>. */
public class TempEle4year extends NodeFragment {

    private TempExtent4year tempExtent4year = new TempExtent4year();

    public TempEle4year() {
        super("tempEle");
        clear();
    }

    public TempEle4year(TempEle4year x) {
        this();
        setTempEle4year(x);
    }

    public void setTempEle4year(TempEle4year x) {
        if (x == null) {
            clear();
            return;
        }
        // If x's child was nulled, the null is copied too, so this copy ends with no child rather
        // than an empty one.
        setTempExtent4year(x.tempExtent4year);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tempExtent4year };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TempExtent":
            // Node names other than TempExtent fall through and return null.
            return tempExtent4year == null ? tempExtent4year = new TempExtent4year() : tempExtent4year;
        }
        return null;
    }

    public TempExtent4year getTempExtent4year() {
        return tempExtent4year;
    }

    public void setTempExtent4year(TempExtent4year p) {
        if (p == null) tempExtent4year = null; else if (tempExtent4year == null) tempExtent4year = new TempExtent4year(p); else tempExtent4year.setTempExtent4year(p);
    }
}
