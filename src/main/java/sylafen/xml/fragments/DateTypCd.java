/*
 * Holds a <DateTypCd> code list element whose single part is its value. It can be built empty or
 * copied from another instance, and the value is copied rather than shared.
 */
package sylafen.xml.fragments;

/** Code list element <DateTypCd> (value attribute). */
public class DateTypCd extends NodeFragment {

    private Value4DateTypCd value4DateTypCd = new Value4DateTypCd();

    public DateTypCd() {
        super("DateTypCd");
        clear();
    }

    public DateTypCd(DateTypCd x) {
        this();
        setDateTypCd(x);
    }

    public void setDateTypCd(DateTypCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4DateTypCd(x.value4DateTypCd);
        hide(x.hidden());
    }

    /**
     * The value object is the only entry, so the array has length one and holds null after
     * setValue4DateTypCd(null).
     */
    protected Object[] parts() {
        return new Object[] { value4DateTypCd };
    }

    public Value4DateTypCd getValue4DateTypCd() {
        return value4DateTypCd;
    }

    public void setValue4DateTypCd(Value4DateTypCd p) {
        if (p == null) value4DateTypCd = null; else if (value4DateTypCd == null) value4DateTypCd = new Value4DateTypCd(p); else value4DateTypCd.setValue4DateTypCd(p);
    }
}
