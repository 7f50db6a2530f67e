/*
 * Edits the GeoObjTypCd value attribute as italic text, reading the field into one owned
 * Value4GeoObjTypCd and showing the value of any fragment it is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4GeoObjTypCd;

/** Attribute value of GeoObjTypCd (L021). */
public class Value4GeoObjTypCdAttributeComponent extends TextFieldComponent {

    /**
     * Every get call fills and returns this one instance instead of creating a new fragment.
     */
    private final Value4GeoObjTypCd value4GeoObjTypCd = new Value4GeoObjTypCd();

    public Value4GeoObjTypCdAttributeComponent() {
        super("value", "value4GeoObjTypCd");
        italic();
    }

    public Value4GeoObjTypCd getValue4GeoObjTypCd() throws ISO19115Exception, LanguageException {
        value4GeoObjTypCd.setValue(read());
        return value4GeoObjTypCd;
    }

    public void setValue4GeoObjTypCd(Value4GeoObjTypCd value4GeoObjTypCd) {
        show(value4GeoObjTypCd == null ? null : value4GeoObjTypCd.getValue());
    }

}
