/*
 * Models a distTranOps element holding a transSize part and an onLineSrc part of type
 * OnLineSrc4orDesc. part(Node) maps the "transSize" and "onLineSrc" child names to those fields
 * and recreates either one if a setter nulled it. The copy constructor and setDistTranOps4orDesc
 * copy transSize, then onLineSrc, then the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distTranOps>. */
public class DistTranOps4orDesc extends NodeFragment {

    private TransSize transSize = new TransSize();
    private OnLineSrc4orDesc onLineSrc4orDesc = new OnLineSrc4orDesc();

    public DistTranOps4orDesc() {
        super("distTranOps");
        clear();
    }

    public DistTranOps4orDesc(DistTranOps4orDesc x) {
        this();
        setDistTranOps4orDesc(x);
    }

    public void setDistTranOps4orDesc(DistTranOps4orDesc x) {
        if (x == null) {
            clear();
            return;
        }
        setTransSize(x.transSize);
        setOnLineSrc4orDesc(x.onLineSrc4orDesc);
        // The hidden state is copied last.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { transSize, onLineSrc4orDesc };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "transSize":
            return transSize == null ? transSize = new TransSize() : transSize;
        case "onLineSrc":
            // The child name "onLineSrc" resolves to the OnLineSrc4orDesc field; no plain
            // OnLineSrc is used here.
            return onLineSrc4orDesc == null ? onLineSrc4orDesc = new OnLineSrc4orDesc() : onLineSrc4orDesc;
        }
        // Unknown child names give null.
        return null;
    }

    public TransSize getTransSize() {
        return transSize;
    }

    public void setTransSize(TransSize p) {
        // Null stores null. Otherwise a missing transSize is built from p and an existing one is
        // updated from p in place.
        if (p == null) transSize = null; else if (transSize == null) transSize = new TransSize(p); else transSize.setTransSize(p);
    }

    public OnLineSrc4orDesc getOnLineSrc4orDesc() {
        return onLineSrc4orDesc;
    }

    public void setOnLineSrc4orDesc(OnLineSrc4orDesc p) {
        // Same three-way rule: null drops the part, a missing one is built from p, and an existing
        // one is refilled.
        if (p == null) onLineSrc4orDesc = null; else if (onLineSrc4orDesc == null) onLineSrc4orDesc = new OnLineSrc4orDesc(p); else onLineSrc4orDesc.setOnLineSrc4orDesc(p);
    }
}
