/*
 * Attribute value kept as Value4RoleCd; it starts cleared and copies through copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4RoleCd extends AttributeFragment {

    public Value4RoleCd() {
        super("value");
        clear();
    }

    public Value4RoleCd(Value4RoleCd x) {
        this();
        setValue4RoleCd(x);
    }

    public void setValue4RoleCd(Value4RoleCd x) {
        copy(x);
    }
}
