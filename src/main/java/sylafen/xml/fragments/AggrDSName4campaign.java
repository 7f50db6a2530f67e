/*
 * Holds a campaign's aggrDSName element as three child fragments: title, alternate title and
 * reference date. part(Node) maps each child node name to its field and creates the field again if
 * a setter had set it to null. parts() hands the same three fields over in a fixed order. Setters
 * and the copy constructor copy values in rather than keep the caller's objects.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrDSName>. */
public class AggrDSName4campaign extends NodeFragment {

    /**
     * Each child starts non-null; only a setter given null makes one null.
     */
    private ResTitle4campaign resTitle4campaign = new ResTitle4campaign();
    private ResAltTitle4campaign resAltTitle4campaign = new ResAltTitle4campaign();
    private ResRefDate4campaign resRefDate4campaign = new ResRefDate4campaign();

    public AggrDSName4campaign() {
        super("aggrDSName");
        clear();
    }

    public AggrDSName4campaign(AggrDSName4campaign x) {
        this();
        setAggrDSName4campaign(x);
    }

    /**
     * A null source clears this element. Otherwise each child is copied through its setter, so a
     * null child in x also becomes null here, and the hidden flag follows x.
     */
    public void setAggrDSName4campaign(AggrDSName4campaign x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4campaign(x.resTitle4campaign);
        setResAltTitle4campaign(x.resAltTitle4campaign);
        setResRefDate4campaign(x.resRefDate4campaign);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle4campaign, resAltTitle4campaign, resRefDate4campaign };
    }

    /**
     * Example: a node named resAltTitle returns resAltTitle4campaign, and any other name returns
     * null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4campaign == null ? resTitle4campaign = new ResTitle4campaign() : resTitle4campaign;
        case "resAltTitle":
            return resAltTitle4campaign == null ? resAltTitle4campaign = new ResAltTitle4campaign() : resAltTitle4campaign;
        case "resRefDate":
            return resRefDate4campaign == null ? resRefDate4campaign = new ResRefDate4campaign() : resRefDate4campaign;
        }
        return null;
    }

    public ResTitle4campaign getResTitle4campaign() {
        return resTitle4campaign;
    }

    /**
     * Null drops the child. Otherwise p's content goes into the existing field or into a fresh
     * copy, never p itself.
     */
    public void setResTitle4campaign(ResTitle4campaign p) {
        if (p == null) resTitle4campaign = null; else if (resTitle4campaign == null) resTitle4campaign = new ResTitle4campaign(p); else resTitle4campaign.setResTitle4campaign(p);
    }

    public ResAltTitle4campaign getResAltTitle4campaign() {
        return resAltTitle4campaign;
    }

    public void setResAltTitle4campaign(ResAltTitle4campaign p) {
        if (p == null) resAltTitle4campaign = null; else if (resAltTitle4campaign == null) resAltTitle4campaign = new ResAltTitle4campaign(p); else resAltTitle4campaign.setResAltTitle4campaign(p);
    }

    public ResRefDate4campaign getResRefDate4campaign() {
        return resRefDate4campaign;
    }

    public void setResRefDate4campaign(ResRefDate4campaign p) {
        if (p == null) resRefDate4campaign = null; else if (resRefDate4campaign == null) resRefDate4campaign = new ResRefDate4campaign(p); else resRefDate4campaign.setResRefDate4campaign(p);
    }
}
