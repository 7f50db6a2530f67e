/*
 * Attribute value as Value4author; it is built cleared, and the setter copies through copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4author extends AttributeFragment {

    public Value4author() {
        super("value");
        clear();
    }

    public Value4author(Value4author x) {
        this();
        setValue4author(x);
    }

    public void setValue4author(Value4author x) {
        copy(x);
    }
}
