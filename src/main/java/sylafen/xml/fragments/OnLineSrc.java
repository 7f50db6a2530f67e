/*
 * Wraps one Linkage part for <onLineSrc>; a linkage child is read into it and written back inside
 * the element.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <onLineSrc>. */
public class OnLineSrc extends NodeFragment {

    private Linkage linkage = new Linkage();

    public OnLineSrc() {
        super("onLineSrc");
        clear();
    }

    public OnLineSrc(OnLineSrc x) {
        this();
        setOnLineSrc(x);
    }

    public void setOnLineSrc(OnLineSrc x) {
        if (x == null) {
            clear();
            return;
        }
        setLinkage(x.linkage);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { linkage };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Only a linkage child is accepted; any other child, such as orDesc, makes set(Node)
        // throw, unlike OnLineSrc4orDesc.
        case "linkage":
            return linkage == null ? linkage = new Linkage() : linkage;
        }
        return null;
    }

    public Linkage getLinkage() {
        return linkage;
    }

    /**
     * Null removes the part; otherwise copying into the existing Linkage keeps getter references
     * valid.
     */
    public void setLinkage(Linkage p) {
        if (p == null) linkage = null; else if (linkage == null) linkage = new Linkage(p); else linkage.setLinkage(p);
    }
}
