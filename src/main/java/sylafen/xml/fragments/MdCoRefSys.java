/*
 * Wraps one RefSysID part for <MdCoRefSys>; set(Node) sends the refSysID child to it, and getXml
 * writes it inside the element.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <MdCoRefSys>. */
public class MdCoRefSys extends NodeFragment {

    private RefSysID refSysID = new RefSysID();

    public MdCoRefSys() {
        super("MdCoRefSys");
        clear();
    }

    public MdCoRefSys(MdCoRefSys x) {
        this();
        setMdCoRefSys(x);
    }

    public void setMdCoRefSys(MdCoRefSys x) {
        if (x == null) {
            clear();
            return;
        }
        setRefSysID(x.refSysID);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refSysID };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "refSysID":
            return refSysID == null ? refSysID = new RefSysID() : refSysID;
        }
        return null;
    }

    public RefSysID getRefSysID() {
        return refSysID;
    }

    public void setRefSysID(RefSysID p) {
        // Null removes the part from the output until a refSysID child is read again; otherwise p
        // is copied into the existing object, so getter references stay valid.
        if (p == null) refSysID = null; else if (refSysID == null) refSysID = new RefSysID(p); else refSysID.setRefSysID(p);
    }
}
