/*
 * Holds an operation's aggrInfo element with aggrDSName, assocType and initType children, and the
 * initiative code defaults to operation. part(Node) maps each child node name to its field, and
 * parts() returns the three in that order. Setters copy the argument's content instead of storing
 * it.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrInfo>. */
public class AggrInfo4operation extends NodeFragment {

    private AggrDSName4operation aggrDSName4operation = new AggrDSName4operation();
    private AssocType assocType = new AssocType();
    private InitType initType = new InitType();

    public AggrInfo4operation() {
        super("aggrInfo");
        // Field initializers have already run here, so initType is non-null, and the default is
        // set before clear(). An InitType rebuilt by part(Node) after a null set lacks this
        // default.
        getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue("operation");
        clear();
    }

    public AggrInfo4operation(AggrInfo4operation x) {
        this();
        setAggrInfo4operation(x);
    }

    /**
     * A null x clears this element. Otherwise the children are copied one by one through their
     * setters, and then the hidden flag is copied.
     */
    public void setAggrInfo4operation(AggrInfo4operation x) {
        if (x == null) {
            clear();
            return;
        }
        setAggrDSName4operation(x.aggrDSName4operation);
        setAssocType(x.assocType);
        setInitType(x.initType);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { aggrDSName4operation, assocType, initType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "aggrDSName":
            return aggrDSName4operation == null ? aggrDSName4operation = new AggrDSName4operation() : aggrDSName4operation;
        case "assocType":
            return assocType == null ? assocType = new AssocType() : assocType;
        case "initType":
            return initType == null ? initType = new InitType() : initType;
        }
        return null;
    }

    public AggrDSName4operation getAggrDSName4operation() {
        return aggrDSName4operation;
    }

    public void setAggrDSName4operation(AggrDSName4operation p) {
        if (p == null) aggrDSName4operation = null; else if (aggrDSName4operation == null) aggrDSName4operation = new AggrDSName4operation(p); else aggrDSName4operation.setAggrDSName4operation(p);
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
     * Null drops the child. Otherwise p is copied into the current field, or into a new InitType
     * if the field was null.
     */
    public void setInitType(InitType p) {
        if (p == null) initType = null; else if (initType == null) initType = new InitType(p); else initType.setInitType(p);
    }
}
