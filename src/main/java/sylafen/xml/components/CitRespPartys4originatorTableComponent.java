/*
 * Table of originator rows on the list table base, one row per CitRespPartys4originator fragment.
 * The base asks newFragment for new rows and part for each cell. The accessors here pass rows to
 * and from the base's rows, setRows and setFragment.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.CitRespPartyTableEditorFactory;
import sylafen.xml.fragments.CitRespPartys4originator;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.RpOrgName;

/** Table of the originators (EDMO organisations), edited with the responsible party table editor. */
public class CitRespPartys4originatorTableComponent extends ListTableComponent {

    public CitRespPartys4originatorTableComponent() {
        // The two column keys line up with the indexes tested in part: 0 for the organisation
        // name, 1 for its identifier.
        super("citRespParty", "citRespPartys4originator", CitRespPartyTableEditorFactory.getInstance(),
                "rpOrgName", "SDNIdent4rpOrgName");
    }

    @Override
    protected XmlFragment newFragment() {
        return new CitRespPartys4originator();
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        RpOrgName rpOrgName = ((CitRespPartys4originator) fragment).getRpOrgName();
        // Any index other than 0 yields the identifier; with two columns that is only index 1.
        return c == 0 ? rpOrgName : rpOrgName.getSDNIdent4rpOrgName();
    }

    public Vector<XmlFragment> getCitRespPartys4originators() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setCitRespPartys4originators(Vector<XmlFragment> citRespPartys4originators) {
        setRows(citRespPartys4originators);
    }

    /** Written by the table editor (a CitRespPartys4originator): false when another row holds the same organisation. */
    public boolean setCitRespPartys4originator(XmlFragment citRespPartys4originator, int row) {
        return setFragment(citRespPartys4originator, row);
    }
}
