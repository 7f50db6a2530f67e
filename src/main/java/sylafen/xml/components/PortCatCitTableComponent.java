/*
 * Edits a list of publication citations as table rows, one PortCatCit fragment per row, with four
 * columns edited in place. The base table calls newFragment for each added row and part to reach
 * the piece behind each column. PorCatInfoNodeComponent reads the rows through getPortCatCits and
 * loads them back through setPortCatCits with a copied vector.
 */
package sylafen.xml.components;

import java.awt.event.ActionEvent;
import java.util.Vector;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.PortCatCit;

/**
 * Table of the publications (portCatCit): title, publication date, author and publisher, edited
 * in place; the date type and the two roles are fixed.
 */
public class PortCatCitTableComponent extends ListTableComponent {

    public PortCatCitTableComponent() {
        // The four trailing names match, in order, the pieces that part returns for columns 0 to
        // 3.
        super("portCatCit", "portCatCit", null, "resTitle", "refDate4publication", "rpIndName4author", "rpOrgName4portCatCit");
        setRequired(false);
    }

    @Override
    protected XmlFragment newFragment() {
        PortCatCit portCatCit = new PortCatCit();
        // Presets the date type on every new row, so its date is typed as publication without the
        // user choosing one.
        portCatCit.getResRefDate4publication().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(XmlGenerator.PUBLICATION);
        return portCatCit;
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        PortCatCit portCatCit = (PortCatCit) fragment;
        // Any column other than 0, 1 or 2 maps to the publisher's organisation name, so column 3
        // and any out-of-range number both land there; a fragment that is not a PortCatCit throws
        // ClassCastException.
        return c == 0 ? portCatCit.getResTitle() : c == 1 ? portCatCit.getResRefDate4publication().getRefDate4publication()
                : c == 2 ? portCatCit.getCitRespParty4author().getRpIndName4author() : portCatCit.getCitRespParty4publisher().getRpOrgName4portCatCit();
    }

    public Vector<XmlFragment> getPortCatCits() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setPortCatCits(Vector<XmlFragment> portCatCits) {
        setRows(portCatCits);
    }

    /** Written by PortCatCitTableEditor: false when another row holds the same publication. */
    public boolean setPortCatCit(XmlFragment portCatCit, int row) {
        return setFragment(portCatCit, row);
    }

    public void portCatCitDeleteRowActionPerformed(ActionEvent evt) {
        deleteRowActionPerformed(evt);
    }

    public void portCatCitAddRowActionPerformed(ActionEvent evt) {
        addRowActionPerformed(evt);
    }
}
