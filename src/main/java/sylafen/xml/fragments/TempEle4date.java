/*
 * Models a <tempEle> element whose single child is TempExtent4date; it uses the same tag as
 * TempEle, so only the child type tells the two apart.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <tempEle>. */
public class TempEle4date extends NodeFragment {

    private TempExtent4date tempExtent4date = new TempExtent4date();

    public TempEle4date() {
        super("tempEle");
        clear();
    }

    public TempEle4date(TempEle4date x) {
        this();
        setTempEle4date(x);
    }

    public void setTempEle4date(TempEle4date x) {
        if (x == null) {
            clear();
            return;
        }
        setTempExtent4date(x.tempExtent4date);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tempExtent4date };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The key is the child's own tag and is case-sensitive; if the setter nulled the child, an
        // empty one is rebuilt here so parsing can fill it again.
        case "TempExtent":
            return tempExtent4date == null ? tempExtent4date = new TempExtent4date() : tempExtent4date;
        }
        return null;
    }

    public TempExtent4date getTempExtent4date() {
        return tempExtent4date;
    }

    public void setTempExtent4date(TempExtent4date p) {
        // Null drops the child, a missing child is recreated as a copy of p, and an existing one
        // takes p's values in place.
        if (p == null) tempExtent4date = null; else if (tempExtent4date == null) tempExtent4date = new TempExtent4date(p); else tempExtent4date.setTempExtent4date(p);
    }
}
