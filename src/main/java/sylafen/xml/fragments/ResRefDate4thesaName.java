/*
 * Element fragment <resRefDate> that holds a plain RefDate part together with a
 * DateTypCd4thesaName part. Unlike ResRefDate, there is no refDateType wrapper: the date-type code
 * is read directly from a child named DateTypCd. setResRefDate4thesaName copies both parts and
 * then the hidden flag from x.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <resRefDate>. */
public class ResRefDate4thesaName extends NodeFragment {

    private RefDate refDate = new RefDate();
    private DateTypCd4thesaName dateTypCd4thesaName = new DateTypCd4thesaName();

    public ResRefDate4thesaName() {
        super("resRefDate");
        clear();
    }

    public ResRefDate4thesaName(ResRefDate4thesaName x) {
        this();
        setResRefDate4thesaName(x);
    }

    public void setResRefDate4thesaName(ResRefDate4thesaName x) {
        if (x == null) {
            clear();
            return;
        }
        setRefDate(x.refDate);
        setDateTypCd4thesaName(x.dateTypCd4thesaName);
        // Runs after both parts are copied; a null x skips all of this and resets the element
        // through clear() instead.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { refDate, dateTypCd4thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "refDate":
            return refDate == null ? refDate = new RefDate() : refDate;
        // A <DateTypCd> child sits directly under this element and fills dateTypCd4thesaName,
        // recreated first if a setter had nulled it.
        case "DateTypCd":
            return dateTypCd4thesaName == null ? dateTypCd4thesaName = new DateTypCd4thesaName() : dateTypCd4thesaName;
        }
        return null;
    }

    public RefDate getRefDate() {
        return refDate;
    }

    public void setRefDate(RefDate p) {
        if (p == null) refDate = null; else if (refDate == null) refDate = new RefDate(p); else refDate.setRefDate(p);
    }

    public DateTypCd4thesaName getDateTypCd4thesaName() {
        return dateTypCd4thesaName;
    }

    public void setDateTypCd4thesaName(DateTypCd4thesaName p) {
        // Null p drops the part, leaving a null entry in parts(). Otherwise p's content goes into
        // a new or the existing part, and p itself is not stored.
        if (p == null) dateTypCd4thesaName = null; else if (dateTypCd4thesaName == null) dateTypCd4thesaName = new DateTypCd4thesaName(p); else dateTypCd4thesaName.setDateTypCd4thesaName(p);
    }
}
