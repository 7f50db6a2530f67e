/*
 * Holds a program's aggrInfo element with aggrDSName, assocType and initType children, and the
 * initiative code defaults to program. part(Node) resolves node names to these fields, and parts()
 * exposes them in that order. Setters copy values in, never storing the given object.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrInfo>. */
public class AggrInfo4program extends NodeFragment {

    private AggrDSName4program aggrDSName4program = new AggrDSName4program();
    private AssocType assocType = new AssocType();
    private InitType initType = new InitType();

    public AggrInfo4program() {
        super("aggrInfo");
        // Fields are initialized by now, so the chain reaches an existing initType, and the
        // default precedes clear(). A plain InitType later recreated by part(Node) does not get
        // this default.
        getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue("program");
        clear();
    }

    public AggrInfo4program(AggrInfo4program x) {
        this();
        setAggrInfo4program(x);
    }

    /**
     * Null clears this element. Otherwise each child is copied through its setter, so a null in x
     * becomes null here, and then the hidden flag is copied.
     */
    public void setAggrInfo4program(AggrInfo4program x) {
        if (x == null) {
            clear();
            return;
        }
        setAggrDSName4program(x.aggrDSName4program);
        setAssocType(x.assocType);
        setInitType(x.initType);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { aggrDSName4program, assocType, initType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "aggrDSName":
            return aggrDSName4program == null ? aggrDSName4program = new AggrDSName4program() : aggrDSName4program;
        case "assocType":
            return assocType == null ? assocType = new AssocType() : assocType;
        case "initType":
            return initType == null ? initType = new InitType() : initType;
        }
        return null;
    }

    public AggrDSName4program getAggrDSName4program() {
        return aggrDSName4program;
    }

    public void setAggrDSName4program(AggrDSName4program p) {
        if (p == null) aggrDSName4program = null; else if (aggrDSName4program == null) aggrDSName4program = new AggrDSName4program(p); else aggrDSName4program.setAggrDSName4program(p);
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
     * Passing null removes the child. Otherwise the content is copied into the existing field or
     * into a fresh copy.
     */
    public void setInitType(InitType p) {
        if (p == null) initType = null; else if (initType == null) initType = new InitType(p); else initType.setInitType(p);
    }
}
