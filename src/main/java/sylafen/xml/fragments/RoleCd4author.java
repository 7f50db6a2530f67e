/*
 * Node fragment for a <RoleCd> element with a single Value4author part, listed by parts; copying
 * from another instance moves that part and the hidden state, and a null source triggers clear.
 */
package sylafen.xml.fragments;

/** Code list element <RoleCd> (value attribute). */
public class RoleCd4author extends NodeFragment {

    private Value4author value4author = new Value4author();

    public RoleCd4author() {
        super("RoleCd");
        clear();
    }

    public RoleCd4author(RoleCd4author x) {
        this();
        setRoleCd4author(x);
    }

    public void setRoleCd4author(RoleCd4author x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4author(x.value4author);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4author };
    }

    public Value4author getValue4author() {
        return value4author;
    }

    public void setValue4author(Value4author p) {
        // Updating in place keeps any reference returned by getValue4author pointing at the
        // current value.
        if (p == null) value4author = null; else if (value4author == null) value4author = new Value4author(p); else value4author.setValue4author(p);
    }
}
