/*
 * Models the <tempEle> element as a node with one TempExtent child. The child can be copied from
 * another instance, found by DOM node name, or set through a setter that copies into the existing
 * child instead of keeping the argument.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <tempEle>. */
public class TempEle extends NodeFragment {

    private TempExtent tempExtent = new TempExtent();

    public TempEle() {
        super("tempEle");
        // Runs after the field initialiser, so the TempExtent child already exists when clear()
        // resets the fragment.
        clear();
    }

    public TempEle(TempEle x) {
        this();
        setTempEle(x);
    }

    public void setTempEle(TempEle x) {
        if (x == null) {
            clear();
            return;
        }
        setTempExtent(x.tempExtent);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tempExtent };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TempExtent":
            return tempExtent == null ? tempExtent = new TempExtent() : tempExtent;
        }
        return null;
    }

    public TempExtent getTempExtent() {
        return tempExtent;
    }

    public void setTempExtent(TempExtent p) {
        if (p == null) tempExtent = null; else if (tempExtent == null) tempExtent = new TempExtent(p); else tempExtent.setTempExtent(p);
    }
}
