/*
 * Wraps the value attribute of the AscTypeCd code element as its only part. Unlike AssocType, it
 * overrides no part(Node), so it maps no child element names.
 */
package sylafen.xml.fragments;

/** Code list element <AscTypeCd> (value attribute). */
public class AscTypeCd extends NodeFragment {

    private Value4AscTypeCd value4AscTypeCd = new Value4AscTypeCd();

    public AscTypeCd() {
        super("AscTypeCd");
        clear();
    }

    public AscTypeCd(AscTypeCd x) {
        this();
        setAscTypeCd(x);
    }

    /**
     * Null clears this element. Otherwise the value is copied in rather than shared, and the
     * hidden flag follows x.
     */
    public void setAscTypeCd(AscTypeCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4AscTypeCd(x.value4AscTypeCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4AscTypeCd };
    }

    public Value4AscTypeCd getValue4AscTypeCd() {
        return value4AscTypeCd;
    }

    public void setValue4AscTypeCd(Value4AscTypeCd p) {
        if (p == null) value4AscTypeCd = null; else if (value4AscTypeCd == null) value4AscTypeCd = new Value4AscTypeCd(p); else value4AscTypeCd.setValue4AscTypeCd(p);
    }
}
