/*
 * Element fragment <resRefDate> pairing a RefDate4operation text part with a RefDateType element
 * part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java type of
 * the date part differs. setResRefDate4operation copies both parts and then the hidden flag from
 * x, and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4operation extends NodeFragment {

    private RefDate4operation refDate4operation = new RefDate4operation();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4operation() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4operation(ResRefDate4operation x) {
        this();
        setResRefDate4operation(x);
    }

    public void setResRefDate4operation(ResRefDate4operation x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4operation(x.refDate4operation);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4operation, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4operation field; a nulled field
        // is recreated before it is returned. Unknown names return null.
        case "refDate":
            return refDate4operation == null ? refDate4operation = new RefDate4operation() : refDate4operation;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4operation getRefDate4operation() {
        return refDate4operation;
    }

    public void setRefDate4operation(RefDate4operation p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4operation = null; else if (refDate4operation == null) refDate4operation = new RefDate4operation(p); else refDate4operation.setRefDate4operation(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
