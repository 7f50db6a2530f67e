/*
 * Models the KeyTypCd code list element as a node holding one value part. setKeyTypCd copies that
 * part from another instance, and null clears the element.
 */
package sylafen.xml.fragments;

/** Code list element <KeyTypCd> (value attribute). */
public class KeyTypCd extends NodeFragment {

    private Value4KeyTypCd value4KeyTypCd = new Value4KeyTypCd();

    public KeyTypCd() {
        super("KeyTypCd");
        clear();
    }

    public KeyTypCd(KeyTypCd x) {
        this();
        setKeyTypCd(x);
    }

    public void setKeyTypCd(KeyTypCd x) {
        if (x == null) {
            clear();
            return;
        }
        // The value is copied before the hidden state.
        setValue4KeyTypCd(x.value4KeyTypCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4KeyTypCd };
    }

    public Value4KeyTypCd getValue4KeyTypCd() {
        return value4KeyTypCd;
    }

    public void setValue4KeyTypCd(Value4KeyTypCd p) {
        // Null drops the value; an existing value is overwritten in place, keeping the same
        // object.
        if (p == null) value4KeyTypCd = null; else if (value4KeyTypCd == null) value4KeyTypCd = new Value4KeyTypCd(p); else value4KeyTypCd.setValue4KeyTypCd(p);
    }
}
