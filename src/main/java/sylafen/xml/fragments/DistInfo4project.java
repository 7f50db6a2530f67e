/*
 * Models a distInfo element whose only part is a DistTranOps4project. part(Node) resolves the
 * "distTranOps" child to it, recreating it when null. The copy constructor and setDistInfo4project
 * copy that part and then the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distInfo>. */
public class DistInfo4project extends NodeFragment {

    private DistTranOps4project distTranOps4project = new DistTranOps4project();

    public DistInfo4project() {
        super("distInfo");
        clear();
    }

    public DistInfo4project(DistInfo4project x) {
        this();
        setDistInfo4project(x);
    }

    public void setDistInfo4project(DistInfo4project x) {
        if (x == null) {
            // A null source clears this fragment and copies nothing.
            clear();
            return;
        }
        setDistTranOps4project(x.distTranOps4project);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { distTranOps4project };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "distTranOps":
            // The element name is "distTranOps" even though the field type is DistTranOps4project.
            return distTranOps4project == null ? distTranOps4project = new DistTranOps4project() : distTranOps4project;
        }
        return null;
    }

    public DistTranOps4project getDistTranOps4project() {
        return distTranOps4project;
    }

    public void setDistTranOps4project(DistTranOps4project p) {
        // Null removes the part. Otherwise it is built from p or updated in place from p.
        if (p == null) distTranOps4project = null; else if (distTranOps4project == null) distTranOps4project = new DistTranOps4project(p); else distTranOps4project.setDistTranOps4project(p);
    }
}
