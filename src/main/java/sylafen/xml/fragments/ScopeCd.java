/*
 * Node fragment for a <ScopeCd> element with one Value4ScopeCd part; setScopeCd copies that part
 * and the hidden state from another ScopeCd, or clears on null.
 */
package sylafen.xml.fragments;

/** Code list element <ScopeCd> (value attribute). */
public class ScopeCd extends NodeFragment {

    private Value4ScopeCd value4ScopeCd = new Value4ScopeCd();

    public ScopeCd() {
        super("ScopeCd");
        clear();
    }

    public ScopeCd(ScopeCd x) {
        this();
        setScopeCd(x);
    }

    public void setScopeCd(ScopeCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4ScopeCd(x.value4ScopeCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4ScopeCd };
    }

    public Value4ScopeCd getValue4ScopeCd() {
        return value4ScopeCd;
    }

    public void setValue4ScopeCd(Value4ScopeCd p) {
        // Null removes the part; a missing part is built from p, a present one is overwritten in
        // place.
        if (p == null) value4ScopeCd = null; else if (value4ScopeCd == null) value4ScopeCd = new Value4ScopeCd(p); else value4ScopeCd.setValue4ScopeCd(p);
    }
}
