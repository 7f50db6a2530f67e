/*
 * Models a distInfo element with one distTranOps part. part(Node) resolves a "distTranOps" child
 * to that part, recreating it if a setter had set it to null, and returns null for any other child
 * name.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distInfo>. */
public class DistInfo extends NodeFragment {

    private DistTranOps distTranOps = new DistTranOps();

    public DistInfo() {
        super("distInfo");
        clear();
    }

    public DistInfo(DistInfo x) {
        this();
        setDistInfo(x);
    }

    public void setDistInfo(DistInfo x) {
        if (x == null) {
            clear();
            return;
        }
        setDistTranOps(x.distTranOps);
        // The hidden flag is copied after the part.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { distTranOps };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "distTranOps":
            return distTranOps == null ? distTranOps = new DistTranOps() : distTranOps;
        }
        return null;
    }

    public DistTranOps getDistTranOps() {
        return distTranOps;
    }

    public void setDistTranOps(DistTranOps p) {
        // Null removes the part. Otherwise p is copied into a new DistTranOps or into the existing
        // one, which keeps its identity.
        if (p == null) distTranOps = null; else if (distTranOps == null) distTranOps = new DistTranOps(p); else distTranOps.setDistTranOps(p);
    }
}
