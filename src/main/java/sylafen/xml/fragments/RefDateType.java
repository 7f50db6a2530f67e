/*
 * Element fragment <refDateType> with one child part, a DateTypCd read from a child node named
 * DateTypCd. Copies go through setRefDateType, which copies the part and then the hidden flag.
 * Parsing goes through part(), which recreates the part if a setter had nulled it.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <refDateType>. */
public class RefDateType extends NodeFragment {

    private DateTypCd dateTypCd = new DateTypCd();

    public RefDateType() {
        super("refDateType");
        clear();
    }

    public RefDateType(RefDateType x) {
        this();
        setRefDateType(x);
    }

    public void setRefDateType(RefDateType x) {
        if (x == null) {
            clear();
            return;
        }
        setDateTypCd(x.dateTypCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { dateTypCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "DateTypCd":
            return dateTypCd == null ? dateTypCd = new DateTypCd() : dateTypCd;
        }
        return null;
    }

    public DateTypCd getDateTypCd() {
        return dateTypCd;
    }

    public void setDateTypCd(DateTypCd p) {
        // A null p drops the part, so parts() then holds null for it. Otherwise p's content goes
        // into a DateTypCd owned here; p itself is not stored, and an existing part keeps its
        // identity.
        if (p == null) dateTypCd = null; else if (dateTypCd == null) dateTypCd = new DateTypCd(p); else dateTypCd.setDateTypCd(p);
    }
}
