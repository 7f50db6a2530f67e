/*
 * Shows distribution formats as a two-column table, one DistorFormat fragment per row, and passes
 * editing to the editor factory given to the superclass. The superclass creates rows with
 * newFragment and reads each cell through part. getDistorFormats and setDistorFormats move the
 * whole row list through rows and setRows. integrity checks the rows held in fragments.
 */
package sylafen.xml.components;

import java.awt.event.ActionEvent;
import java.util.Vector;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.DistorFormatTableEditorFactory;
import sylafen.xml.fragments.DistorFormat;
import sylafen.xml.fragments.Fragment;

/** Table of the CDI distribution formats (L241 name and version), edited with DistorFormatTableEditor. */
public class DistorFormatTableComponent extends ListTableComponent {

    /**
     * Label keys of the columns, in the order part maps them: index 0 is the name and index 1 the
     * version. integrity also uses them to name a refused cell.
     */
    private static final String[] COLUMNS = {"formatName", "formatVer"};

    public DistorFormatTableComponent() {
        super("distorFormat", "distorFormat", DistorFormatTableEditorFactory.getInstance(), COLUMNS);
    }

    @Override
    protected XmlFragment newFragment() {
        return new DistorFormat();
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        // Rows are taken to be DistorFormat fragments. Any c other than 0 selects the version, so
        // column 1 reads getFormatVer.
        DistorFormat format = (DistorFormat) fragment;
        return c == 0 ? format.getFormatName() : format.getFormatVer();
    }

    public Vector<XmlFragment> getDistorFormats() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setDistorFormats(Vector<XmlFragment> distorFormats) {
        setRows(distorFormats);
    }

    /** Written by DistorFormatTableEditor: false when another row holds the same format. */
    public boolean setDistorFormat(XmlFragment distorFormat, int row) {
        return setFragment(distorFormat, row);
    }

    public void distorFormatDeleteRowActionPerformed(ActionEvent evt) {
        deleteRowActionPerformed(evt);
    }

    public void distorFormatAddRowActionPerformed(ActionEvent evt) {
        addRowActionPerformed(evt);
    }

    /** Every format has a name and a version; an empty table passes. */
    public void integrity() throws ISO19115Exception, LanguageException {
        for (int r = 0; r < fragments.size(); r++) {
            for (int c = 0; c < 2; c++) {
                // Both columns of each row are checked in turn. A cell that is blank after
                // trimming, such as "  ", is refused with its column label followed by the
                // required message.
                if (((String) cell(fragments.get(r), c)).trim().isEmpty()) {
                    refuse(r, c, Language.getInstance().getLabel(COLUMNS[c]) + Language.getInstance().getLabel("msgIsRequired"));
                }
            }
        }
        hideErrorColor();
    }
}
