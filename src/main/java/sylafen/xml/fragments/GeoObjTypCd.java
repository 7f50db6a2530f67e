/*
 * Code-list element GeoObjTypCd whose only part is a Value4GeoObjTypCd fragment for its value
 * attribute. Copying goes through setValue4GeoObjTypCd and then the hidden flag.
 */
package sylafen.xml.fragments;

/** Code list element <GeoObjTypCd> (value attribute). */
public class GeoObjTypCd extends NodeFragment {

    private Value4GeoObjTypCd value4GeoObjTypCd = new Value4GeoObjTypCd();

    public GeoObjTypCd() {
        super("GeoObjTypCd");
        clear();
    }

    public GeoObjTypCd(GeoObjTypCd x) {
        this();
        setGeoObjTypCd(x);
    }

    public void setGeoObjTypCd(GeoObjTypCd x) {
        // Null resets the code through clear().
        if (x == null) {
            clear();
            return;
        }
        setValue4GeoObjTypCd(x.value4GeoObjTypCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // The single entry is the value fragment, or null after setValue4GeoObjTypCd(null).
        return new Object[] { value4GeoObjTypCd };
    }

    public Value4GeoObjTypCd getValue4GeoObjTypCd() {
        return value4GeoObjTypCd;
    }

    public void setValue4GeoObjTypCd(Value4GeoObjTypCd p) {
        // Null drops the value. Otherwise p's value is copied into the existing or a new fragment,
        // never p itself.
        if (p == null) value4GeoObjTypCd = null; else if (value4GeoObjTypCd == null) value4GeoObjTypCd = new Value4GeoObjTypCd(p); else value4GeoObjTypCd.setValue4GeoObjTypCd(p);
    }
}
