package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.CitRespPartyTableEditorFactory;
import sylafen.xml.fragments.CitRespPartys4pointOfContact;
import sylafen.xml.fragments.Fragment;

/** Table of the CSR points of contact (person and EDMO organisation), edited with the responsible party table editor. */
public class CitRespPartys4pointOfContactTableComponent extends ListTableComponent {

    public CitRespPartys4pointOfContactTableComponent() {
        super("citRespParty", "citRespPartys4pointOfContact", CitRespPartyTableEditorFactory.getInstance(),
                "rpIndName", "rpOrgName", "SDNIdent4rpOrgName");
    }

    @Override
    protected XmlFragment newFragment() {
        return new CitRespPartys4pointOfContact();
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        CitRespPartys4pointOfContact party = (CitRespPartys4pointOfContact) fragment;
        return c == 0 ? party.getRpIndName() : c == 1 ? party.getRpOrgName() : party.getRpOrgName().getSDNIdent4rpOrgName();
    }

    /** The person's name is typed in its cell; the organisation comes from the chooser. */
    @Override
    protected boolean editable(int c) {
        return c == 0;
    }

    public Vector<XmlFragment> getCitRespPartys4pointOfContacts() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setCitRespPartys4pointOfContacts(Vector<XmlFragment> citRespPartys4pointOfContacts) {
        setRows(citRespPartys4pointOfContacts);
    }

    /**
     * Written by the table editor (a CitRespPartys4pointOfContact of the organisation chosen), the
     * row keeping its person: false when another row holds the same party.
     */
    public boolean setCitRespPartys4pointOfContact(XmlFragment citRespPartys4pointOfContact, int row) {
        ((CitRespPartys4pointOfContact) citRespPartys4pointOfContact).setRpIndName(((CitRespPartys4pointOfContact) fragments.get(row)).getRpIndName());
        return setFragment(citRespPartys4pointOfContact, row);
    }
}
