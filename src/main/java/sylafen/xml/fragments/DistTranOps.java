/*
 * Models a distTranOps element with a single onLineSrc part. part(Node) returns that part for an
 * "onLineSrc" child, recreating it when it is null, and returns null for other names.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distTranOps>. */
public class DistTranOps extends NodeFragment {

    private OnLineSrc onLineSrc = new OnLineSrc();

    public DistTranOps() {
        super("distTranOps");
        clear();
    }

    public DistTranOps(DistTranOps x) {
        this();
        setDistTranOps(x);
    }

    public void setDistTranOps(DistTranOps x) {
        if (x == null) {
            clear();
            return;
        }
        setOnLineSrc(x.onLineSrc);
        // The hidden flag follows the part copy.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { onLineSrc };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "onLineSrc":
            return onLineSrc == null ? onLineSrc = new OnLineSrc() : onLineSrc;
        }
        return null;
    }

    public OnLineSrc getOnLineSrc() {
        return onLineSrc;
    }

    public void setOnLineSrc(OnLineSrc p) {
        // Null drops the part. Otherwise p is copied into a new or the existing OnLineSrc, and the
        // existing object keeps its identity.
        if (p == null) onLineSrc = null; else if (onLineSrc == null) onLineSrc = new OnLineSrc(p); else onLineSrc.setOnLineSrc(p);
    }
}
