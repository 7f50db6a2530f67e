/*
 * Models the InitTypCd code list element as a node holding one value part. Copying goes through
 * setInitTypCd, which nulls, builds or overwrites that part.
 */
package sylafen.xml.fragments;

/** Code list element <InitTypCd> (value attribute). */
public class InitTypCd extends NodeFragment {

    private Value4InitTypCd value4InitTypCd = new Value4InitTypCd();

    public InitTypCd() {
        super("InitTypCd");
        clear();
    }

    public InitTypCd(InitTypCd x) {
        this();
        setInitTypCd(x);
    }

    /**
     * Null clears the element; otherwise the value, and then the hidden state, are copied from x.
     */
    public void setInitTypCd(InitTypCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4InitTypCd(x.value4InitTypCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4InitTypCd };
    }

    public Value4InitTypCd getValue4InitTypCd() {
        return value4InitTypCd;
    }

    public void setValue4InitTypCd(Value4InitTypCd p) {
        // Null drops the value; an existing value is overwritten in place rather than replaced.
        if (p == null) value4InitTypCd = null; else if (value4InitTypCd == null) value4InitTypCd = new Value4InitTypCd(p); else value4InitTypCd.setValue4InitTypCd(p);
    }
}
