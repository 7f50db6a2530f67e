/*
 * Holds a program's aggrDSName element with title, alternate title and reference date children.
 * part(Node) turns a child node's name into its field and creates one again after a null from a
 * setter. parts() returns the fields in a fixed order. Setters copy the argument's content instead
 * of storing the argument.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <aggrDSName>. */
public class AggrDSName4program extends NodeFragment {

    /**
     * All three children exist from construction; a setter given null is the only way to null one.
     */
    private ResTitle4program resTitle4program = new ResTitle4program();
    private ResAltTitle4program resAltTitle4program = new ResAltTitle4program();
    private ResRefDate4program resRefDate4program = new ResRefDate4program();

    public AggrDSName4program() {
        super("aggrDSName");
        clear();
    }

    public AggrDSName4program(AggrDSName4program x) {
        this();
        setAggrDSName4program(x);
    }

    /**
     * A null x clears this element. Otherwise each child is copied by its setter, so a null child
     * in x carries over as null, and then the hidden flag is copied.
     */
    public void setAggrDSName4program(AggrDSName4program x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4program(x.resTitle4program);
        setResAltTitle4program(x.resAltTitle4program);
        setResRefDate4program(x.resRefDate4program);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle4program, resAltTitle4program, resRefDate4program };
    }

    /**
     * Example: a node named resTitle gives resTitle4program, and any other name gives null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4program == null ? resTitle4program = new ResTitle4program() : resTitle4program;
        case "resAltTitle":
            return resAltTitle4program == null ? resAltTitle4program = new ResAltTitle4program() : resAltTitle4program;
        case "resRefDate":
            return resRefDate4program == null ? resRefDate4program = new ResRefDate4program() : resRefDate4program;
        }
        return null;
    }

    public ResTitle4program getResTitle4program() {
        return resTitle4program;
    }

    /**
     * Null drops the child. Otherwise p's content is copied into the field or into a new copy, and
     * p is never kept.
     */
    public void setResTitle4program(ResTitle4program p) {
        if (p == null) resTitle4program = null; else if (resTitle4program == null) resTitle4program = new ResTitle4program(p); else resTitle4program.setResTitle4program(p);
    }

    public ResAltTitle4program getResAltTitle4program() {
        return resAltTitle4program;
    }

    public void setResAltTitle4program(ResAltTitle4program p) {
        if (p == null) resAltTitle4program = null; else if (resAltTitle4program == null) resAltTitle4program = new ResAltTitle4program(p); else resAltTitle4program.setResAltTitle4program(p);
    }

    public ResRefDate4program getResRefDate4program() {
        return resRefDate4program;
    }

    public void setResRefDate4program(ResRefDate4program p) {
        if (p == null) resRefDate4program = null; else if (resRefDate4program == null) resRefDate4program = new ResRefDate4program(p); else resRefDate4program.setResRefDate4program(p);
    }
}
