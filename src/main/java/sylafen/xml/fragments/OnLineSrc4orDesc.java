/*
 * Variant of the <onLineSrc> element that accepts orDesc and orFunct children as well as linkage.
 * set(Node) clears the three parts, then reads each child into its field by name. getXml writes
 * linkage, orDesc and orFunct in that order, skipping any part that is set to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <onLineSrc>. */
public class OnLineSrc4orDesc extends NodeFragment {

    private Linkage linkage = new Linkage();
    private OrDesc orDesc = new OrDesc();
    private OrFunct orFunct = new OrFunct();

    public OnLineSrc4orDesc() {
        super("onLineSrc");
        clear();
    }

    public OnLineSrc4orDesc(OnLineSrc4orDesc x) {
        this();
        setOnLineSrc4orDesc(x);
    }

    /**
     * Going through the three setters mirrors x exactly, including parts that x holds as null,
     * before the hidden flag is copied.
     */
    public void setOnLineSrc4orDesc(OnLineSrc4orDesc x) {
        if (x == null) {
            clear();
            return;
        }
        setLinkage(x.linkage);
        setOrDesc(x.orDesc);
        setOrFunct(x.orFunct);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // This order fixes the output order and the pairing used by setDefault, which matches
        // parts by index.
        return new Object[] { linkage, orDesc, orFunct };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "linkage":
            return linkage == null ? linkage = new Linkage() : linkage;
        case "orDesc":
            return orDesc == null ? orDesc = new OrDesc() : orDesc;
        case "orFunct":
            return orFunct == null ? orFunct = new OrFunct() : orFunct;
        }
        return null;
    }

    public Linkage getLinkage() {
        return linkage;
    }

    public void setLinkage(Linkage p) {
        if (p == null) linkage = null; else if (linkage == null) linkage = new Linkage(p); else linkage.setLinkage(p);
    }

    public OrDesc getOrDesc() {
        return orDesc;
    }

    public void setOrDesc(OrDesc p) {
        if (p == null) orDesc = null; else if (orDesc == null) orDesc = new OrDesc(p); else orDesc.setOrDesc(p);
    }

    public OrFunct getOrFunct() {
        return orFunct;
    }

    public void setOrFunct(OrFunct p) {
        if (p == null) orFunct = null; else if (orFunct == null) orFunct = new OrFunct(p); else orFunct.setOrFunct(p);
    }
}
