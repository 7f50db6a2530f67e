/*
 * Element fragment <resRefDate> pairing a RefDate4program text part with a RefDateType element
 * part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java type of
 * the date part differs. setResRefDate4program copies both parts and then the hidden flag from x,
 * and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4program extends NodeFragment {

    private RefDate4program refDate4program = new RefDate4program();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4program() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4program(ResRefDate4program x) {
        this();
        setResRefDate4program(x);
    }

    public void setResRefDate4program(ResRefDate4program x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4program(x.refDate4program);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4program, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4program field; a nulled field is
        // recreated before it is returned.
        case "refDate":
            return refDate4program == null ? refDate4program = new RefDate4program() : refDate4program;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4program getRefDate4program() {
        return refDate4program;
    }

    public void setRefDate4program(RefDate4program p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4program = null; else if (refDate4program == null) refDate4program = new RefDate4program(p); else refDate4program.setRefDate4program(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
