/*
 * Element fragment <resRefDate> pairing a RefDate text part with a RefDateType element part,
 * listed by parts() in that order. setResRefDate copies both parts and then the hidden flag from
 * x. part() maps the child names refDate and refDateType to these fields, recreating either one if
 * a setter had nulled it.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate extends NodeFragment {

    private RefDate refDate = new RefDate();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate() {
        super("resRefDate");
        clear();
    }

    public ResRefDate(ResRefDate x) {
        this();
        setResRefDate(x);
    }

    public void setResRefDate(ResRefDate x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate(x.refDate);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "refDate":
            return refDate == null ? refDate = new RefDate() : refDate;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate getRefDate() {
        return refDate;
    }

    public void setRefDate(RefDate p) {
        // Null p drops the date part, leaving a null entry in parts(). Otherwise p is copied into
        // a new or the existing RefDate, and p itself is not kept.
        if (p == null) refDate = null; else if (refDate == null) refDate = new RefDate(p); else refDate.setRefDate(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
