/*
 * Attribute value under the Value4GeoObjTypCd type; it starts cleared, and the setter copies
 * through copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4GeoObjTypCd extends AttributeFragment {

    public Value4GeoObjTypCd() {
        super("value");
        clear();
    }

    public Value4GeoObjTypCd(Value4GeoObjTypCd x) {
        this();
        setValue4GeoObjTypCd(x);
    }

    public void setValue4GeoObjTypCd(Value4GeoObjTypCd x) {
        copy(x);
    }
}
