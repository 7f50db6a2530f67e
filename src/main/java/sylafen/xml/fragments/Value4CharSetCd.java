/*
 * Attribute value kept as Value4CharSetCd; both the copy constructor and the setter delegate to
 * copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4CharSetCd extends AttributeFragment {

    public Value4CharSetCd() {
        super("value");
        clear();
    }

    public Value4CharSetCd(Value4CharSetCd x) {
        this();
        setValue4CharSetCd(x);
    }

    public void setValue4CharSetCd(Value4CharSetCd x) {
        copy(x);
    }
}
