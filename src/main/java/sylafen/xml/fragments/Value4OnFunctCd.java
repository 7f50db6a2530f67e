/*
 * Attribute value for the Value4OnFunctCd type; both the copy constructor and the setter end in
 * copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4OnFunctCd extends AttributeFragment {

    public Value4OnFunctCd() {
        super("value");
        clear();
    }

    public Value4OnFunctCd(Value4OnFunctCd x) {
        this();
        setValue4OnFunctCd(x);
    }

    public void setValue4OnFunctCd(Value4OnFunctCd x) {
        copy(x);
    }
}
