/*
 * Composite node of four children (an individual name, an organisation name, a contact information
 * node and a role node) around one kept CitRespParty4pointOfContact fragment. The getter copies
 * each child's value into that fragment in the order given to init. The setter loads a fragment,
 * then shows its four parts in the same order. Callers get the kept instance itself, not a copy.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CitRespParty4pointOfContact;

/**
 * Node citRespParty of the EDMERP coordinator: name, organisation, contact information and role.
 */
public class CitRespParty4pointOfContactNodeComponent extends AbstractNodeComponent {

    private final RpIndNameFieldComponent rpIndNameFieldComponent = new RpIndNameFieldComponent();
    private final RpOrgNameFieldComponent rpOrgNameFieldComponent = new RpOrgNameFieldComponent();
    private final RpCntInfoNodeComponent rpCntInfoNodeComponent = new RpCntInfoNodeComponent();
    private final RoleNodeComponent roleNodeComponent = new RoleNodeComponent();
    private final CitRespParty4pointOfContact citRespParty4pointOfContact = new CitRespParty4pointOfContact();

    public CitRespParty4pointOfContactNodeComponent() {
        init("citRespParty", "citRespParty4pointOfContact", rpIndNameFieldComponent,
                rpOrgNameFieldComponent, rpCntInfoNodeComponent, roleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public CitRespParty4pointOfContact getCitRespParty4pointOfContact() throws ISO19115Exception, LanguageException {
        // If a later child throws, the fragment keeps new values for the earlier ones; e.g. a
        // failing organisation name leaves the individual name already updated and the contact
        // information and role as before.
        citRespParty4pointOfContact.setRpIndName(rpIndNameFieldComponent.getRpIndName());
        citRespParty4pointOfContact.setRpOrgName(rpOrgNameFieldComponent.getRpOrgName());
        citRespParty4pointOfContact.setRpCntInfo(rpCntInfoNodeComponent.getRpCntInfo());
        citRespParty4pointOfContact.setRole(roleNodeComponent.getRole());
        return citRespParty4pointOfContact;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setCitRespParty4pointOfContact(CitRespParty4pointOfContact citRespParty4pointOfContact) throws ISO19115Exception, LanguageException {
        if (citRespParty4pointOfContact == null) {
            this.citRespParty4pointOfContact.clear();
        } else if (citRespParty4pointOfContact != this.citRespParty4pointOfContact) {
            this.citRespParty4pointOfContact.setCitRespParty4pointOfContact(citRespParty4pointOfContact);
        }
        // Shown from the kept fragment, so a null argument shows the cleared parts.
        rpIndNameFieldComponent.setRpIndName(this.citRespParty4pointOfContact.getRpIndName());
        rpOrgNameFieldComponent.setRpOrgName(this.citRespParty4pointOfContact.getRpOrgName());
        rpCntInfoNodeComponent.setRpCntInfo(this.citRespParty4pointOfContact.getRpCntInfo());
        roleNodeComponent.setRole(this.citRespParty4pointOfContact.getRole());
    }

    /**
     * The child accessors return the live components, so edits made through them are what the next
     * getter call reads.
     */
    public RpIndNameFieldComponent getRpIndNameFieldComponent() {
        return rpIndNameFieldComponent;
    }

    public RpOrgNameFieldComponent getRpOrgNameFieldComponent() {
        return rpOrgNameFieldComponent;
    }

    public RpCntInfoNodeComponent getRpCntInfoNodeComponent() {
        return rpCntInfoNodeComponent;
    }

    public RoleNodeComponent getRoleNodeComponent() {
        return roleNodeComponent;
    }
}
