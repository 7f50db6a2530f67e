package sylafen.xml.components;

import java.util.Vector;

import javax.swing.table.TableColumn;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.GeoBndBox;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.TextFragment;

/** Table of the bounding boxes (geoEle of dataExt): west, east, south and north, edited in place. */
public class GeoEle4GeoBndBoxTableComponent extends ListTableComponent {

    private static final String[] BOUNDS = {"westBL", "eastBL", "southBL", "northBL"};

    public GeoEle4GeoBndBoxTableComponent() {
        super("geoEle", "geoEle4GeoBndBox", null, BOUNDS);
        setRequired(false);
    }

    @Override
    protected XmlFragment newFragment() {
        return new GeoEle4GeoBndBox();
    }

    @Override
    protected TextFragment part(XmlFragment fragment, int c) {
        GeoBndBox box = ((GeoEle4GeoBndBox) fragment).getGeoBndBox();
        return c == 0 ? box.getWestBL() : c == 1 ? box.getEastBL() : c == 2 ? box.getSouthBL() : box.getNorthBL();
    }

    public Vector<XmlFragment> getGeoEle4GeoBndBoxs() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setGeoEle4GeoBndBoxs(Vector<XmlFragment> geoEle4GeoBndBoxs) {
        setRows(geoEle4GeoBndBoxs);
    }

    public TableColumn getWestBLColumn() {
        return getColumn(0);
    }

    public TableColumn getEastBLColumn() {
        return getColumn(1);
    }

    public TableColumn getSouthBLColumn() {
        return getColumn(2);
    }

    public TableColumn getNorthBLColumn() {
        return getColumn(3);
    }

    /**
     * Each row needs its west and south bounds, and its east and north ones too; with point, east
     * and north may both be left out (a point). A bound given is a decimal within +-180 (longitude)
     * or +-90 (latitude); a leading '+' is allowed. An empty table passes.
     */
    public void integrity(boolean point) throws ISO19115Exception, LanguageException {
        Language language = Language.getInstance();
        for (int r = 0; r < fragments.size(); r++) {
            String[] v = new String[4];
            for (int c = 0; c < 4; c++) {
                v[c] = ((String) cell(fragments.get(r), c)).trim();
                if (v[c].isEmpty()) {
                    if (!point || c % 2 == 0) {
                        refuse(r, c, language.getLabel(BOUNDS[c]) + language.getLabel("msgIsRequired"));
                    }
                } else if (!(Math.abs(decimal(v[c])) <= (c < 2 ? 180 : 90))) {
                    refuse(r, c, language.getLabel(BOUNDS[c]) + language.getLabel("msgIsNotCorrect") + " : " + v[c]);
                }
            }
            if (v[1].isEmpty() != v[3].isEmpty()) {
                refuse(r, 1, language.getLabel("msgNotBoxNotPoint") + String.join(" ", v));
            }
        }
        hideErrorColor();
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
