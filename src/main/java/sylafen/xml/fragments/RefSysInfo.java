/*
 * Element fragment <refSysInfo> wrapping a single MdCoRefSys part, which is filled from a child
 * node named MdCoRefSys. setRefSysInfo copies that part and then the hidden flag, or clears this
 * element when x is null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <refSysInfo>. */
public class RefSysInfo extends NodeFragment {

    private MdCoRefSys mdCoRefSys = new MdCoRefSys();

    public RefSysInfo() {
        super("refSysInfo");
        clear();
    }

    public RefSysInfo(RefSysInfo x) {
        this();
        setRefSysInfo(x);
    }

    public void setRefSysInfo(RefSysInfo x) {
        if (x == null) {
            clear();
            return;
        }
        setMdCoRefSys(x.mdCoRefSys);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { mdCoRefSys };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "MdCoRefSys":
            return mdCoRefSys == null ? mdCoRefSys = new MdCoRefSys() : mdCoRefSys;
        }
        return null;
    }

    public MdCoRefSys getMdCoRefSys() {
        return mdCoRefSys;
    }

    public void setMdCoRefSys(MdCoRefSys p) {
        // Null p drops the part, and part() recreates it if such a child is parsed later; a
        // non-null p is copied in rather than stored.
        if (p == null) mdCoRefSys = null; else if (mdCoRefSys == null) mdCoRefSys = new MdCoRefSys(p); else mdCoRefSys.setMdCoRefSys(p);
    }
}
