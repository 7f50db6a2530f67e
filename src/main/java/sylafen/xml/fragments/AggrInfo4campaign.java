/*
 * Holds a campaign's aggrInfo element with aggrDSName, assocType and initType children, and the
 * initiative code defaults to campaign. part(Node) resolves child node names to these fields, and
 * parts() lists them in that order. Setters copy values in rather than keep the argument.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrInfo>. */
public class AggrInfo4campaign extends NodeFragment {

    private AggrDSName4campaign aggrDSName4campaign = new AggrDSName4campaign();
    private AssocType assocType = new AssocType();
    private InitType initType = new InitType();

    public AggrInfo4campaign() {
        super("aggrInfo");
        // This runs after the field initializers, so initType exists, and it sets the default
        // before clear(). An initType that was set to null and later recreated by part(Node) is a
        // plain InitType without this default.
        getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue("campaign");
        clear();
    }

    public AggrInfo4campaign(AggrInfo4campaign x) {
        this();
        setAggrInfo4campaign(x);
    }

    /**
     * Null clears this element. Otherwise the three children are copied in list order and the
     * hidden flag follows x.
     */
    public void setAggrInfo4campaign(AggrInfo4campaign x) {
        if (x == null) {
            clear();
            return;
        }
        setAggrDSName4campaign(x.aggrDSName4campaign);
        setAssocType(x.assocType);
        setInitType(x.initType);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { aggrDSName4campaign, assocType, initType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "aggrDSName":
            return aggrDSName4campaign == null ? aggrDSName4campaign = new AggrDSName4campaign() : aggrDSName4campaign;
        case "assocType":
            return assocType == null ? assocType = new AssocType() : assocType;
        case "initType":
            return initType == null ? initType = new InitType() : initType;
        }
        return null;
    }

    public AggrDSName4campaign getAggrDSName4campaign() {
        return aggrDSName4campaign;
    }

    public void setAggrDSName4campaign(AggrDSName4campaign p) {
        if (p == null) aggrDSName4campaign = null; else if (aggrDSName4campaign == null) aggrDSName4campaign = new AggrDSName4campaign(p); else aggrDSName4campaign.setAggrDSName4campaign(p);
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

    /**
     * Null removes the child. Otherwise x's content is copied into the existing field or into a
     * new copy.
     */
    public void setInitType(InitType p) {
        if (p == null) initType = null; else if (initType == null) initType = new InitType(p); else initType.setInitType(p);
    }
}
