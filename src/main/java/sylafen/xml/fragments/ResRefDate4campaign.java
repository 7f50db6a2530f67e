/*
 * Element fragment <resRefDate> pairing a RefDate4campaign text part with a RefDateType element
 * part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java type of
 * the date part differs. setResRefDate4campaign copies both parts and then the hidden flag from x,
 * and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4campaign extends NodeFragment {

    private RefDate4campaign refDate4campaign = new RefDate4campaign();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4campaign() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4campaign(ResRefDate4campaign x) {
        this();
        setResRefDate4campaign(x);
    }

    public void setResRefDate4campaign(ResRefDate4campaign x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4campaign(x.refDate4campaign);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4campaign, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4campaign field; a nulled field
        // is recreated before it is returned.
        case "refDate":
            return refDate4campaign == null ? refDate4campaign = new RefDate4campaign() : refDate4campaign;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4campaign getRefDate4campaign() {
        return refDate4campaign;
    }

    public void setRefDate4campaign(RefDate4campaign p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4campaign = null; else if (refDate4campaign == null) refDate4campaign = new RefDate4campaign(p); else refDate4campaign.setRefDate4campaign(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
