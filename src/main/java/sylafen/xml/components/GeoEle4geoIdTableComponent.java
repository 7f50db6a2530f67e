/*
 * Optional one-column table of geographic identifier codes, one GeoEle4geoId fragment per row,
 * with no editor factory. The superclass creates rows with newFragment and reads each cell through
 * part. rows and setRows carry the whole list, and integrity checks the rows in fragments.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.GeoEle4geoId;

/** Table of the geographic identifiers (geoEle of dataExt): the identCode of each geoId, edited in place. */
public class GeoEle4geoIdTableComponent extends ListTableComponent {

    public GeoEle4geoIdTableComponent() {
        super("geoEle", "geoEle4geoId", null, "identCode");
        setRequired(false);
    }

    @Override
    protected XmlFragment newFragment() {
        return new GeoEle4geoId();
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        // There is a single column, so c is ignored. The code is read through the row's geoId.
        return ((GeoEle4geoId) fragment).getGeoId().getIdentCode();
    }

    public Vector<XmlFragment> getGeoEle4geoIds() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setGeoEle4geoIds(Vector<XmlFragment> geoEle4geoIds) {
        setRows(geoEle4geoIds);
    }

    /** Every row holds a code; an empty table passes. */
    public void integrity() throws ISO19115Exception, LanguageException {
        for (int r = 0; r < fragments.size(); r++) {
            // A cell that is blank after trimming counts as missing, so "  " is refused with the
            // identCode label followed by the required message.
            if (((String) cell(fragments.get(r), 0)).trim().isEmpty()) {
                refuse(r, 0, Language.getInstance().getLabel("identCode") + Language.getInstance().getLabel("msgIsRequired"));
            }
        }
        hideErrorColor();
    }
}
