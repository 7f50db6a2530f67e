/*
 * Attribute value as Value4ScopeCd, cleared on construction and copied by copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4ScopeCd extends AttributeFragment {

    public Value4ScopeCd() {
        super("value");
        clear();
    }

    public Value4ScopeCd(Value4ScopeCd x) {
        this();
        setValue4ScopeCd(x);
    }

    public void setValue4ScopeCd(Value4ScopeCd x) {
        copy(x);
    }
}
