/*
 * Attribute value as Value4publisher, cleared on creation and copied from another instance by
 * copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4publisher extends AttributeFragment {

    public Value4publisher() {
        super("value");
        clear();
    }

    public Value4publisher(Value4publisher x) {
        this();
        setValue4publisher(x);
    }

    public void setValue4publisher(Value4publisher x) {
        copy(x);
    }
}
