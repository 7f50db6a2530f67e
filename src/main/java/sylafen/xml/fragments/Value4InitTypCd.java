/*
 * Attribute value as Value4InitTypCd; the constructor clears it, and copies go through the base
 * copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4InitTypCd extends AttributeFragment {

    public Value4InitTypCd() {
        super("value");
        clear();
    }

    public Value4InitTypCd(Value4InitTypCd x) {
        this();
        setValue4InitTypCd(x);
    }

    public void setValue4InitTypCd(Value4InitTypCd x) {
        copy(x);
    }
}
