/*
 * Attribute named value, typed as Value4AscTypeCd; it starts cleared and copies another instance
 * through the base copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4AscTypeCd extends AttributeFragment {

    public Value4AscTypeCd() {
        super("value");
        clear();
    }

    public Value4AscTypeCd(Value4AscTypeCd x) {
        this();
        setValue4AscTypeCd(x);
    }

    public void setValue4AscTypeCd(Value4AscTypeCd x) {
        copy(x);
    }
}
