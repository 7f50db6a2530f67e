/*
 * Holds an aggrInfo element with two children, association type and initiative type. Unlike the
 * campaign, operation and program variants, it sets no default initiative code and has no
 * aggrDSName child. part(Node) maps the assocType and initType node names to these fields,
 * recreating one that a setter nulled, and setters copy values in.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrInfo>. */
public class AggrInfo extends NodeFragment {

    private AssocType assocType = new AssocType();
    private InitType initType = new InitType();

    public AggrInfo() {
        super("aggrInfo");
        clear();
    }

    public AggrInfo(AggrInfo x) {
        this();
        setAggrInfo(x);
    }

    /**
     * Null clears this element. Otherwise both children are copied through their setters and x's
     * hidden flag is taken.
     */
    public void setAggrInfo(AggrInfo x) {
        if (x == null) {
            clear();
            return;
        }
        setAssocType(x.assocType);
        setInitType(x.initType);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { assocType, initType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "assocType":
            return assocType == null ? assocType = new AssocType() : assocType;
        case "initType":
            return initType == null ? initType = new InitType() : initType;
        }
        return null;
    }

    public AssocType getAssocType() {
        return assocType;
    }

    public void setAssocType(AssocType p) {
        if (p == null) assocType = null; else if (assocType == null) assocType = new AssocType(p); else assocType.setAssocType(p);
    }

    public InitType getInitType() {
        return initType;
    }

    public void setInitType(InitType p) {
        if (p == null) initType = null; else if (initType == null) initType = new InitType(p); else initType.setInitType(p);
    }
}
