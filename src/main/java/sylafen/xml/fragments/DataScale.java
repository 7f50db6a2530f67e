/*
 * Holds a <dataScale> element with a single scaleDist part. A child of that name resolves to the
 * field, which is created again if it was set to null. The copy method carries over the part and
 * the hidden state.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataScale>. */
public class DataScale extends NodeFragment {

    private ScaleDist scaleDist = new ScaleDist();

    public DataScale() {
        super("dataScale");
        clear();
    }

    public DataScale(DataScale x) {
        this();
        setDataScale(x);
    }

    public void setDataScale(DataScale x) {
        if (x == null) {
            clear();
            return;
        }
        setScaleDist(x.scaleDist);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { scaleDist };
    }

    /**
     * Any child other than scaleDist returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "scaleDist":
            return scaleDist == null ? scaleDist = new ScaleDist() : scaleDist;
        }
        return null;
    }

    public ScaleDist getScaleDist() {
        return scaleDist;
    }

    public void setScaleDist(ScaleDist p) {
        // A null p removes the part, and the next part(Node) call for scaleDist creates a new one.
        if (p == null) scaleDist = null; else if (scaleDist == null) scaleDist = new ScaleDist(p); else scaleDist.setScaleDist(p);
    }
}
