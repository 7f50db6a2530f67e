/*
 * Code-list element <CharSetCd> whose only part is a Value4CharSetCd; setCharSetCd clears on a
 * null source and otherwise copies the value and then the hidden state.
 */
package sylafen.xml.fragments;

/** Code list element <CharSetCd> (value attribute). */
public class CharSetCd extends NodeFragment {

    private Value4CharSetCd value4CharSetCd = new Value4CharSetCd();

    public CharSetCd() {
        super("CharSetCd");
        clear();
    }

    public CharSetCd(CharSetCd x) {
        this();
        setCharSetCd(x);
    }

    public void setCharSetCd(CharSetCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4CharSetCd(x.value4CharSetCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4CharSetCd };
    }

    public Value4CharSetCd getValue4CharSetCd() {
        return value4CharSetCd;
    }

    public void setValue4CharSetCd(Value4CharSetCd p) {
        // A null p drops the value; otherwise p is copied into a new or the existing instance, so
        // the field never refers to p itself.
        if (p == null) value4CharSetCd = null; else if (value4CharSetCd == null) value4CharSetCd = new Value4CharSetCd(p); else value4CharSetCd.setValue4CharSetCd(p);
    }
}
