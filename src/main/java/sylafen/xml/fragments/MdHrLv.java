/*
 * Wraps one ScopeCd part for <mdHrLv>; set(Node) sends that child to it, and getXml writes it
 * between the mdHrLv tags.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <mdHrLv>. */
public class MdHrLv extends NodeFragment {

    private ScopeCd scopeCd = new ScopeCd();

    public MdHrLv() {
        super("mdHrLv");
        clear();
    }

    public MdHrLv(MdHrLv x) {
        this();
        setMdHrLv(x);
    }

    public void setMdHrLv(MdHrLv x) {
        if (x == null) {
            clear();
            return;
        }
        setScopeCd(x.scopeCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { scopeCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Matched case-sensitively: only a child named exactly ScopeCd is accepted, and a part
        // nulled by setScopeCd is recreated on reading.
        case "ScopeCd":
            return scopeCd == null ? scopeCd = new ScopeCd() : scopeCd;
        }
        return null;
    }

    public ScopeCd getScopeCd() {
        return scopeCd;
    }

    public void setScopeCd(ScopeCd p) {
        if (p == null) scopeCd = null; else if (scopeCd == null) scopeCd = new ScopeCd(p); else scopeCd.setScopeCd(p);
    }
}
