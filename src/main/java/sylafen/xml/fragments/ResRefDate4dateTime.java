/*
 * Element fragment <resRefDate> pairing a RefDate4dateTime text part with a RefDateType element
 * part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java type of
 * the date part differs. setResRefDate4dateTime copies both parts and then the hidden flag from x,
 * and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4dateTime extends NodeFragment {

    private RefDate4dateTime refDate4dateTime = new RefDate4dateTime();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4dateTime() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4dateTime(ResRefDate4dateTime x) {
        this();
        setResRefDate4dateTime(x);
    }

    public void setResRefDate4dateTime(ResRefDate4dateTime x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4dateTime(x.refDate4dateTime);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4dateTime, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4dateTime field; a nulled field
        // is recreated before it is returned.
        case "refDate":
            return refDate4dateTime == null ? refDate4dateTime = new RefDate4dateTime() : refDate4dateTime;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4dateTime getRefDate4dateTime() {
        return refDate4dateTime;
    }

    public void setRefDate4dateTime(RefDate4dateTime p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4dateTime = null; else if (refDate4dateTime == null) refDate4dateTime = new RefDate4dateTime(p); else refDate4dateTime.setRefDate4dateTime(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
