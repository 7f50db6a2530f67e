/*
 * Holds the same <DateTypCd> element name as DateTypCd, but its single value part is a
 * Value4DateTypCd4thesaName instead of a Value4DateTypCd. It is copied and cleared the same way.
 */
package sylafen.xml.fragments;

/** Code list element <DateTypCd> (value attribute). */
public class DateTypCd4thesaName extends NodeFragment {

    private Value4DateTypCd4thesaName value4DateTypCd4thesaName = new Value4DateTypCd4thesaName();

    public DateTypCd4thesaName() {
        // The element name is the same as in DateTypCd; only the class of the value part differs.
        super("DateTypCd");
        clear();
    }

    public DateTypCd4thesaName(DateTypCd4thesaName x) {
        this();
        setDateTypCd4thesaName(x);
    }

    public void setDateTypCd4thesaName(DateTypCd4thesaName x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4DateTypCd4thesaName(x.value4DateTypCd4thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4DateTypCd4thesaName };
    }

    public Value4DateTypCd4thesaName getValue4DateTypCd4thesaName() {
        return value4DateTypCd4thesaName;
    }

    public void setValue4DateTypCd4thesaName(Value4DateTypCd4thesaName p) {
        // A null p removes the value part. A null field gets a new copy of p, and an existing one
        // is updated in place.
        if (p == null) value4DateTypCd4thesaName = null; else if (value4DateTypCd4thesaName == null) value4DateTypCd4thesaName = new Value4DateTypCd4thesaName(p); else value4DateTypCd4thesaName.setValue4DateTypCd4thesaName(p);
    }
}
