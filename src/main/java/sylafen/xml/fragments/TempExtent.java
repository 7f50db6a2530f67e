/*
 * Models the <TempExtent> element around one ExTemp child; a copy takes the child and the hidden
 * flag, and an unknown node name gives null from part(Node).
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TempExtent>. */
public class TempExtent extends NodeFragment {

    private ExTemp exTemp = new ExTemp();

    public TempExtent() {
        super("TempExtent");
        clear();
    }

    public TempExtent(TempExtent x) {
        this();
        setTempExtent(x);
    }

    public void setTempExtent(TempExtent x) {
        if (x == null) {
            clear();
            return;
        }
        setExTemp(x.exTemp);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { exTemp };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "exTemp":
            return exTemp == null ? exTemp = new ExTemp() : exTemp;
        }
        return null;
    }

    public ExTemp getExTemp() {
        return exTemp;
    }

    public void setExTemp(ExTemp p) {
        // Null removes the child; a missing child is rebuilt as a fresh copy; otherwise p's values
        // go into the existing object, so a reference returned earlier by getExTemp stays live.
        if (p == null) exTemp = null; else if (exTemp == null) exTemp = new ExTemp(p); else exTemp.setExTemp(p);
    }
}
