/*
 * Element fragment <resRefDate> pairing a RefDate4cruise text part with a RefDateType element
 * part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java type of
 * the date part differs. setResRefDate4cruise copies both parts and then the hidden flag from x,
 * and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4cruise extends NodeFragment {

    private RefDate4cruise refDate4cruise = new RefDate4cruise();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4cruise() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4cruise(ResRefDate4cruise x) {
        this();
        setResRefDate4cruise(x);
    }

    public void setResRefDate4cruise(ResRefDate4cruise x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4cruise(x.refDate4cruise);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4cruise, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4cruise field; a nulled field is
        // recreated before it is returned.
        case "refDate":
            return refDate4cruise == null ? refDate4cruise = new RefDate4cruise() : refDate4cruise;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4cruise getRefDate4cruise() {
        return refDate4cruise;
    }

    public void setRefDate4cruise(RefDate4cruise p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4cruise = null; else if (refDate4cruise == null) refDate4cruise = new RefDate4cruise(p); else refDate4cruise.setRefDate4cruise(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
