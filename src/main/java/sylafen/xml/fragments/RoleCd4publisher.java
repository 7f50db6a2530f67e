/*
 * Node fragment named RoleCd whose sole part is a Value4publisher. setRoleCd4publisher copies the
 * part and then the hidden state from its argument, or calls clear and returns when that argument
 * is null.
 */
package sylafen.xml.fragments;

/** Code list element <RoleCd> (value attribute). */
public class RoleCd4publisher extends NodeFragment {

    private Value4publisher value4publisher = new Value4publisher();

    public RoleCd4publisher() {
        super("RoleCd");
        clear();
    }

    public RoleCd4publisher(RoleCd4publisher x) {
        this();
        setRoleCd4publisher(x);
    }

    public void setRoleCd4publisher(RoleCd4publisher x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4publisher(x.value4publisher);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4publisher };
    }

    public Value4publisher getValue4publisher() {
        return value4publisher;
    }

    public void setValue4publisher(Value4publisher p) {
        // Null removes the part; otherwise a missing part is built from p and an existing one
        // copies p into itself.
        if (p == null) value4publisher = null; else if (value4publisher == null) value4publisher = new Value4publisher(p); else value4publisher.setValue4publisher(p);
    }
}
