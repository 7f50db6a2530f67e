/*
 * Attribute value of type Value4DateTypCd, built cleared; copying another instance goes through
 * copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4DateTypCd extends AttributeFragment {

    public Value4DateTypCd() {
        super("value");
        clear();
    }

    public Value4DateTypCd(Value4DateTypCd x) {
        this();
        setValue4DateTypCd(x);
    }

    public void setValue4DateTypCd(Value4DateTypCd x) {
        copy(x);
    }
}
