/*
 * Element <dataExt> with a single TempEle4date part. DataIdInfo4cruise uses this variant for a
 * dataExt that passes its tempEle check, and part() returns the one TempEle4date for a "tempEle"
 * child.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt4tempEle4date extends NodeFragment {

    private TempEle4date tempEle4date = new TempEle4date();

    public DataExt4tempEle4date() {
        super("dataExt");
        clear();
    }

    public DataExt4tempEle4date(DataExt4tempEle4date x) {
        this();
        setDataExt4tempEle4date(x);
    }

    public void setDataExt4tempEle4date(DataExt4tempEle4date x) {
        if (x == null) {
            clear();
            return;
        }
        setTempEle4date(x.tempEle4date);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tempEle4date };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "tempEle":
            // The child is named tempEle but is read into the TempEle4date field; other names give
            // null.
            return tempEle4date == null ? tempEle4date = new TempEle4date() : tempEle4date;
        }
        return null;
    }

    public TempEle4date getTempEle4date() {
        return tempEle4date;
    }

    public void setTempEle4date(TempEle4date p) {
        // Copies in place when the field exists, else builds a copy.
        if (p == null) tempEle4date = null; else if (tempEle4date == null) tempEle4date = new TempEle4date(p); else tempEle4date.setTempEle4date(p);
    }
}
