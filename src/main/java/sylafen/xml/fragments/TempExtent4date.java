/*
 * Models a <TempExtent> element whose single child is ExTemp4date, sharing the TempExtent tag with
 * the other variants and matched under the node name exTemp.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TempExtent>. */
public class TempExtent4date extends NodeFragment {

    private ExTemp4date exTemp4date = new ExTemp4date();

    public TempExtent4date() {
        super("TempExtent");
        clear();
    }

    public TempExtent4date(TempExtent4date x) {
        this();
        setTempExtent4date(x);
    }

    /**
     * Null resets through clear() and returns before the hidden flag is copied; otherwise the
     * child is copied, then x's hidden flag.
     */
    public void setTempExtent4date(TempExtent4date x) {
        if (x == null) {
            clear();
            return;
        }
        setExTemp4date(x.exTemp4date);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { exTemp4date };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Lower-case exTemp here, unlike the capitalised TempExtent key its parent uses.
        case "exTemp":
            return exTemp4date == null ? exTemp4date = new ExTemp4date() : exTemp4date;
        }
        return null;
    }

    public ExTemp4date getExTemp4date() {
        return exTemp4date;
    }

    public void setExTemp4date(ExTemp4date p) {
        // Copies into the current child when it exists, so the object returned by the getter is
        // updated rather than replaced.
        if (p == null) exTemp4date = null; else if (exTemp4date == null) exTemp4date = new ExTemp4date(p); else exTemp4date.setExTemp4date(p);
    }
}
