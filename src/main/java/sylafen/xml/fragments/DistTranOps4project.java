/*
 * Models a distTranOps element whose only part is an OnLineSrc4project. part(Node) returns that
 * field for an "onLineSrc" child, recreating it when null. The copy constructor and
 * setDistTranOps4project copy the part and then the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distTranOps>. */
public class DistTranOps4project extends NodeFragment {

    private OnLineSrc4project onLineSrc4project = new OnLineSrc4project();

    public DistTranOps4project() {
        super("distTranOps");
        clear();
    }

    public DistTranOps4project(DistTranOps4project x) {
        this();
        setDistTranOps4project(x);
    }

    public void setDistTranOps4project(DistTranOps4project x) {
        if (x == null) {
            // A null source clears this fragment and returns without copying.
            clear();
            return;
        }
        setOnLineSrc4project(x.onLineSrc4project);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { onLineSrc4project };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "onLineSrc":
            // The child name is "onLineSrc" while the field type is OnLineSrc4project.
            return onLineSrc4project == null ? onLineSrc4project = new OnLineSrc4project() : onLineSrc4project;
        }
        return null;
    }

    public OnLineSrc4project getOnLineSrc4project() {
        return onLineSrc4project;
    }

    public void setOnLineSrc4project(OnLineSrc4project p) {
        // Null removes the part. Otherwise it is built from p if missing, or updated in place from
        // p.
        if (p == null) onLineSrc4project = null; else if (onLineSrc4project == null) onLineSrc4project = new OnLineSrc4project(p); else onLineSrc4project.setOnLineSrc4project(p);
    }
}
