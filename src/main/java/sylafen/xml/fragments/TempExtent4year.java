/*
 * Models a <TempExtent> element holding one ExTemp4year child, copied with the hidden flag and
 * resolved from the node name exTemp.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TempExtent>. */
public class TempExtent4year extends NodeFragment {

    private ExTemp4year exTemp4year = new ExTemp4year();

    public TempExtent4year() {
        super("TempExtent");
        clear();
    }

    public TempExtent4year(TempExtent4year x) {
        this();
        setTempExtent4year(x);
    }

    /**
     * A null source means clear(); a source whose child is null leaves this instance with a null
     * child as well.
     */
    public void setTempExtent4year(TempExtent4year x) {
        if (x == null) {
            clear();
            return;
        }
        setExTemp4year(x.exTemp4year);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { exTemp4year };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "exTemp":
            // Recreates the child if it was set to null, so a later exTemp node can still be read
            // into it.
            return exTemp4year == null ? exTemp4year = new ExTemp4year() : exTemp4year;
        }
        return null;
    }

    public ExTemp4year getExTemp4year() {
        return exTemp4year;
    }

    public void setExTemp4year(ExTemp4year p) {
        // Three cases: null drops the child, a missing child is made by the copy constructor, an
        // existing one is overwritten in place.
        if (p == null) exTemp4year = null; else if (exTemp4year == null) exTemp4year = new ExTemp4year(p); else exTemp4year.setExTemp4year(p);
    }
}
