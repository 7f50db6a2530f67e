/*
 * Groups three parts under one held MdContact fragment: organisation name, contact information and
 * role. getMdContact pulls each part's fragment into it, and setMdContact copies a given fragment
 * into it and pushes its pieces out to the parts. set(Node) loads the held fragment from an XML
 * node and then shows it.
 */
package sylafen.xml.components;

import org.w3c.dom.Node;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdContact;

/**
 * Node mdContact: the organisation that completed the record, its contact information and role (author).
 */
public class MdContactNodeComponent extends AbstractNodeComponent {

    private final RpOrgNameFieldComponent rpOrgNameFieldComponent = new RpOrgNameFieldComponent();
    private final RpCntInfoNodeComponent rpCntInfoNodeComponent = new RpCntInfoNodeComponent();
    private final Role4authorNodeComponent role4authorNodeComponent = new Role4authorNodeComponent();
    private final MdContact mdContact = new MdContact();

    public MdContactNodeComponent() {
        init("mdContact", "mdContact", rpOrgNameFieldComponent, rpCntInfoNodeComponent,
                role4authorNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public MdContact getMdContact() throws ISO19115Exception, LanguageException {
        // The parts are read in this order; if a later one throws, the earlier setters have
        // already changed the held fragment.
        mdContact.setRpOrgName(rpOrgNameFieldComponent.getRpOrgName());
        mdContact.setRpCntInfo(rpCntInfoNodeComponent.getRpCntInfo());
        mdContact.setRole4author(role4authorNodeComponent.getRole4author());
        return mdContact;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setMdContact(MdContact mdContact) throws ISO19115Exception, LanguageException {
        if (mdContact == null) {
            this.mdContact.clear();
        } else if (mdContact != this.mdContact) {
            this.mdContact.setMdContact(mdContact);
        }
        // The parts are filled from the held fragment, so after a null argument each part shows
        // the cleared value.
        rpOrgNameFieldComponent.setRpOrgName(this.mdContact.getRpOrgName());
        rpCntInfoNodeComponent.setRpCntInfo(this.mdContact.getRpCntInfo());
        role4authorNodeComponent.setRole4author(this.mdContact.getRole4author());
    }

    public void set(Node node) throws ISO19115Exception, LanguageException {
        mdContact.set(node);
        // Passing the held instance makes setMdContact skip the copy and only refresh the parts.
        setMdContact(mdContact);
    }

    public RpOrgNameFieldComponent getRpOrgNameFieldComponent() {
        return rpOrgNameFieldComponent;
    }

    public RpCntInfoNodeComponent getRpCntInfoNodeComponent() {
        return rpCntInfoNodeComponent;
    }

    public Role4authorNodeComponent getRole4authorNodeComponent() {
        return role4authorNodeComponent;
    }
}
