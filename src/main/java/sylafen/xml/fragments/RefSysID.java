/*
 * Element fragment <refSysID> with two parts, an IdentAuth and an IdentCode4SDNIdent, listed by
 * parts() in that order. setRefSysID copies both parts and then the hidden flag from x, or clears
 * this element when x is null. part() maps DOM child names to these fields, and a default
 * authority can be set through setDefaultIdentAuth.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <refSysID>. */
public class RefSysID extends NodeFragment {

    private IdentAuth identAuth = new IdentAuth();
    private IdentCode4SDNIdent identCode4SDNIdent = new IdentCode4SDNIdent();

    public RefSysID() {
        super("refSysID");
        clear();
    }

    public RefSysID(RefSysID x) {
        this();
        setRefSysID(x);
    }

    public void setRefSysID(RefSysID x) {
        if (x == null) {
            clear();
            return;
        }
        setIdentAuth(x.identAuth);
        setIdentCode4SDNIdent(x.identCode4SDNIdent);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { identAuth, identCode4SDNIdent };
    }

    /**
     * Each case returns the field for that child name, first recreating it if a setter had set it
     * to null. Any other child name returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "identAuth":
            return identAuth == null ? identAuth = new IdentAuth() : identAuth;
        // The XML name identCode differs from the field name: a child <identCode> fills
        // identCode4SDNIdent.
        case "identCode":
            return identCode4SDNIdent == null ? identCode4SDNIdent = new IdentCode4SDNIdent() : identCode4SDNIdent;
        }
        return null;
    }

    public IdentAuth getIdentAuth() {
        return identAuth;
    }

    public void setIdentAuth(IdentAuth p) {
        if (p == null) identAuth = null; else if (identAuth == null) identAuth = new IdentAuth(p); else identAuth.setIdentAuth(p);
    }

    /** p becomes the default (and value) of this part. */
    public void setDefaultIdentAuth(IdentAuth p) {
        // Unlike setIdentAuth, a null p does not drop the part. The part is created if it is
        // missing, and p, even if null, is passed on to its setDefault.
        if (identAuth == null) identAuth = new IdentAuth();
        identAuth.setDefault(p);
    }

    public IdentCode4SDNIdent getIdentCode4SDNIdent() {
        return identCode4SDNIdent;
    }

    public void setIdentCode4SDNIdent(IdentCode4SDNIdent p) {
        // Null p drops the part; otherwise p is copied into a new or the existing part, so the
        // caller's object is not stored here.
        if (p == null) identCode4SDNIdent = null; else if (identCode4SDNIdent == null) identCode4SDNIdent = new IdentCode4SDNIdent(p); else identCode4SDNIdent.setIdentCode4SDNIdent(p);
    }
}
