/*
 * Element <dataExt> with a single TempEle part, copied by setDataExt4tempEle and returned by
 * part() for a "tempEle" child, recreated there if a setter had nulled it.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt4tempEle extends NodeFragment {

    private TempEle tempEle = new TempEle();

    public DataExt4tempEle() {
        super("dataExt");
        clear();
    }

    public DataExt4tempEle(DataExt4tempEle x) {
        this();
        setDataExt4tempEle(x);
    }

    /**
     * A null source clears; otherwise the TempEle is copied, then the hidden state.
     */
    public void setDataExt4tempEle(DataExt4tempEle x) {
        if (x == null) {
            clear();
            return;
        }
        setTempEle(x.tempEle);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tempEle };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "tempEle":
            return tempEle == null ? tempEle = new TempEle() : tempEle;
        }
        return null;
    }

    public TempEle getTempEle() {
        return tempEle;
    }

    public void setTempEle(TempEle p) {
        // A null p drops the part; otherwise it is copied, never aliased.
        if (p == null) tempEle = null; else if (tempEle == null) tempEle = new TempEle(p); else tempEle.setTempEle(p);
    }
}
