/*
 * Holds an operation's aggrDSName element, made of title, alternate title and reference date
 * children. part(Node) resolves a child node's name to the matching field and rebuilds a field
 * left null by a setter. parts() exposes the three fields in a fixed order, so a new child must be
 * added in both places. Setting from another instance copies each child's content and the hidden
 * flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrDSName>. */
public class AggrDSName4operation extends NodeFragment {

    /**
     * The three fields begin non-null; only passing null to a setter clears one.
     */
    private ResTitle4operation resTitle4operation = new ResTitle4operation();
    private ResAltTitle4operation resAltTitle4operation = new ResAltTitle4operation();
    private ResRefDate4operation resRefDate4operation = new ResRefDate4operation();

    public AggrDSName4operation() {
        super("aggrDSName");
        clear();
    }

    public AggrDSName4operation(AggrDSName4operation x) {
        this();
        setAggrDSName4operation(x);
    }

    /**
     * Null clears and returns at once. Otherwise each child passes through its own setter, so a
     * null child in x becomes null here too, and x's hidden flag is taken last.
     */
    public void setAggrDSName4operation(AggrDSName4operation x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4operation(x.resTitle4operation);
        setResAltTitle4operation(x.resAltTitle4operation);
        setResRefDate4operation(x.resRefDate4operation);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle4operation, resAltTitle4operation, resRefDate4operation };
    }

    /**
     * Example: a node named resRefDate yields resRefDate4operation, while an unknown name yields
     * null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4operation == null ? resTitle4operation = new ResTitle4operation() : resTitle4operation;
        case "resAltTitle":
            return resAltTitle4operation == null ? resAltTitle4operation = new ResAltTitle4operation() : resAltTitle4operation;
        case "resRefDate":
            return resRefDate4operation == null ? resRefDate4operation = new ResRefDate4operation() : resRefDate4operation;
        }
        return null;
    }

    public ResTitle4operation getResTitle4operation() {
        return resTitle4operation;
    }

    /**
     * Passing null removes the child. Otherwise p is copied into the current field, or into a new
     * copy if the field was null.
     */
    public void setResTitle4operation(ResTitle4operation p) {
        if (p == null) resTitle4operation = null; else if (resTitle4operation == null) resTitle4operation = new ResTitle4operation(p); else resTitle4operation.setResTitle4operation(p);
    }

    public ResAltTitle4operation getResAltTitle4operation() {
        return resAltTitle4operation;
    }

    public void setResAltTitle4operation(ResAltTitle4operation p) {
        if (p == null) resAltTitle4operation = null; else if (resAltTitle4operation == null) resAltTitle4operation = new ResAltTitle4operation(p); else resAltTitle4operation.setResAltTitle4operation(p);
    }

    public ResRefDate4operation getResRefDate4operation() {
        return resRefDate4operation;
    }

    public void setResRefDate4operation(ResRefDate4operation p) {
        if (p == null) resRefDate4operation = null; else if (resRefDate4operation == null) resRefDate4operation = new ResRefDate4operation(p); else resRefDate4operation.setResRefDate4operation(p);
    }
}
