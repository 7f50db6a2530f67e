/*
 * Node fragment for a <RoleCd> element whose only part is a Value4RoleCd; setRoleCd copies that
 * part and the hidden state from another RoleCd, clearing when given null.
 */
package sylafen.xml.fragments;

/** Code list element <RoleCd> (value attribute). */
public class RoleCd extends NodeFragment {

    private Value4RoleCd value4RoleCd = new Value4RoleCd();

    public RoleCd() {
        super("RoleCd");
        clear();
    }

    public RoleCd(RoleCd x) {
        this();
        setRoleCd(x);
    }

    public void setRoleCd(RoleCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4RoleCd(x.value4RoleCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4RoleCd };
    }

    public Value4RoleCd getValue4RoleCd() {
        return value4RoleCd;
    }

    public void setValue4RoleCd(Value4RoleCd p) {
        // A null p leaves value4RoleCd null; otherwise it is created from p or updated in place.
        if (p == null) value4RoleCd = null; else if (value4RoleCd == null) value4RoleCd = new Value4RoleCd(p); else value4RoleCd.setValue4RoleCd(p);
    }
}
