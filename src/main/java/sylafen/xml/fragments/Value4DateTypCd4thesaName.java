/*
 * Attribute value as its own type, separate from Value4DateTypCd although both write the same
 * attribute name; copies use copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4DateTypCd4thesaName extends AttributeFragment {

    public Value4DateTypCd4thesaName() {
        super("value");
        clear();
    }

    public Value4DateTypCd4thesaName(Value4DateTypCd4thesaName x) {
        this();
        setValue4DateTypCd4thesaName(x);
    }

    public void setValue4DateTypCd4thesaName(Value4DateTypCd4thesaName x) {
        copy(x);
    }
}
