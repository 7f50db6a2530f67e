/*
 * Attribute value typed Value4languageCode; it starts cleared, and both the copy constructor and
 * the setter use copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4languageCode extends AttributeFragment {

    public Value4languageCode() {
        super("value");
        clear();
    }

    public Value4languageCode(Value4languageCode x) {
        this();
        setValue4languageCode(x);
    }

    public void setValue4languageCode(Value4languageCode x) {
        copy(x);
    }
}
