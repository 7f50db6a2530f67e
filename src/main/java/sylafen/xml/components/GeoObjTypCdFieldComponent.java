/*
 * Code-list field whose only content is the value attribute component handed to the superclass and
 * reached through the inherited attribute field. getGeoObjTypCd copies that attribute's value into
 * one held GeoObjTypCd and returns it. setGeoObjTypCd passes the fragment's value to the
 * attribute, or null when the fragment is null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.GeoObjTypCdEditorFactory;
import sylafen.xml.fragments.GeoObjTypCd;

/** Code list element GeoObjTypCd (L021): its value attribute; the edit button opens the L021 editor. */
public class GeoObjTypCdFieldComponent extends CodeListFieldComponent<Value4GeoObjTypCdAttributeComponent> {

    private final GeoObjTypCd geoObjTypCd = new GeoObjTypCd();

    public GeoObjTypCdFieldComponent() {
        super("GeoObjTypCd", new Value4GeoObjTypCdAttributeComponent());
        setEditorFactory(GeoObjTypCdEditorFactory.getInstance());
    }

    public GeoObjTypCd getGeoObjTypCd() throws ISO19115Exception, LanguageException {
        geoObjTypCd.setValue4GeoObjTypCd(attribute.getValue4GeoObjTypCd());
        return geoObjTypCd;
    }

    public void setGeoObjTypCd(GeoObjTypCd geoObjTypCd) {
        attribute.setValue4GeoObjTypCd(geoObjTypCd == null ? null : geoObjTypCd.getValue4GeoObjTypCd());
    }

    public Value4GeoObjTypCdAttributeComponent getValue4GeoObjTypCdAttributeComponent() {
        return attribute;
    }
}
