/*
 * Element fragment <resRefDate> pairing a RefDate4dateTime4project text part with a RefDateType
 * element part, listed by parts() in that order. The XML layout matches ResRefDate; only the Java
 * type of the date part differs. setResRefDate4dateTime4project copies both parts and then the
 * hidden flag from x, and part() maps child names to the fields.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4dateTime4project extends NodeFragment {

    private RefDate4dateTime4project refDate4dateTime4project = new RefDate4dateTime4project();
    private RefDateType refDateType = new RefDateType();

    public ResRefDate4dateTime4project() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4dateTime4project(ResRefDate4dateTime4project x) {
        this();
        setResRefDate4dateTime4project(x);
    }

    public void setResRefDate4dateTime4project(ResRefDate4dateTime4project x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate4dateTime4project(x.refDate4dateTime4project);
        setRefDateType(x.refDateType);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate4dateTime4project, refDateType };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child is named refDate in XML but fills the refDate4dateTime4project field; a nulled
        // field is recreated before it is returned. Child names other than the two cases here
        // return null.
        case "refDate":
            return refDate4dateTime4project == null ? refDate4dateTime4project = new RefDate4dateTime4project() : refDate4dateTime4project;
        case "refDateType":
            return refDateType == null ? refDateType = new RefDateType() : refDateType;
        }
        return null;
    }

    public RefDate4dateTime4project getRefDate4dateTime4project() {
        return refDate4dateTime4project;
    }

    public void setRefDate4dateTime4project(RefDate4dateTime4project p) {
        // Null p drops the date part; otherwise p's content goes into a new or the existing part,
        // and p itself is not stored.
        if (p == null) refDate4dateTime4project = null; else if (refDate4dateTime4project == null) refDate4dateTime4project = new RefDate4dateTime4project(p); else refDate4dateTime4project.setRefDate4dateTime4project(p);
    }

    public RefDateType getRefDateType() {
        return refDateType;
    }

    public void setRefDateType(RefDateType p) {
        if (p == null) refDateType = null; else if (refDateType == null) refDateType = new RefDateType(p); else refDateType.setRefDateType(p);
    }
}
