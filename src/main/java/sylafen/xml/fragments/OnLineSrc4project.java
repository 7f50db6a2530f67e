/*
 * Variant of the <onLineSrc> element whose linkage child is read into a Linkage4project rather
 * than a Linkage; the tag written is still onLineSrc.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <onLineSrc>. */
public class OnLineSrc4project extends NodeFragment {

    private Linkage4project linkage4project = new Linkage4project();

    public OnLineSrc4project() {
        super("onLineSrc");
        clear();
    }

    public OnLineSrc4project(OnLineSrc4project x) {
        this();
        setOnLineSrc4project(x);
    }

    public void setOnLineSrc4project(OnLineSrc4project x) {
        if (x == null) {
            clear();
            return;
        }
        setLinkage4project(x.linkage4project);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { linkage4project };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named linkage even though the field is a Linkage4project; any other child
        // name throws as unexpected.
        case "linkage":
            return linkage4project == null ? linkage4project = new Linkage4project() : linkage4project;
        }
        return null;
    }

    public Linkage4project getLinkage4project() {
        return linkage4project;
    }

    /**
     * Null removes the part until a linkage child is read again; otherwise p is copied into the
     * existing object.
     */
    public void setLinkage4project(Linkage4project p) {
        if (p == null) linkage4project = null; else if (linkage4project == null) linkage4project = new Linkage4project(p); else linkage4project.setLinkage4project(p);
    }
}
