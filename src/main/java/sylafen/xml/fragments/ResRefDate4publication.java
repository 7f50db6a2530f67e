/*
 * Element fragment <resRefDate> pairing a RefDate4publication text part with a RefDateType element
 * part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java type of
 * the date part differs. setResRefDate4publication copies both parts and then the hidden flag from
 * x, and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4publication extends NodeFragment {

    private RefDate4publication refDate4publication = new RefDate4publication();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4publication() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4publication(ResRefDate4publication x) {
        this();
        setResRefDate4publication(x);
    }

    public void setResRefDate4publication(ResRefDate4publication x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4publication(x.refDate4publication);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4publication, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4publication field; a nulled
        // field is recreated before it is returned. Child names other than these two return null.
        case "refDate":
            return refDate4publication == null ? refDate4publication = new RefDate4publication() : refDate4publication;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4publication getRefDate4publication() {
        return refDate4publication;
    }

    public void setRefDate4publication(RefDate4publication p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4publication = null; else if (refDate4publication == null) refDate4publication = new RefDate4publication(p); else refDate4publication.setRefDate4publication(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
