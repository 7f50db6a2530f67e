package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.IdPoC4pointOfContact;

/**
 * Node idPoC of the EDMED point of contact. It is optional: see integrity().
 */
public class IdPoC4pointOfContactNodeComponent extends AbstractNodeComponent {

    private final RpIndNameFieldComponent rpIndNameFieldComponent = new RpIndNameFieldComponent();
    private final RpOrgNameFieldComponent rpOrgNameFieldComponent = new RpOrgNameFieldComponent();
    private final RpPosNameFieldComponent rpPosNameFieldComponent = new RpPosNameFieldComponent();
    private final RpCntInfoNodeComponent rpCntInfoNodeComponent = new RpCntInfoNodeComponent();
    private final RoleNodeComponent roleNodeComponent = new RoleNodeComponent();
    private final IdPoC4pointOfContact idPoC4pointOfContact = new IdPoC4pointOfContact();

    public IdPoC4pointOfContactNodeComponent() {
        integrity();
        init("idPoC", "idPoC4pointOfContact", rpIndNameFieldComponent, rpOrgNameFieldComponent,
                rpPosNameFieldComponent, rpCntInfoNodeComponent, roleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public IdPoC4pointOfContact getIdPoC4pointOfContact() throws ISO19115Exception, LanguageException {
        idPoC4pointOfContact.setRpIndName(rpIndNameFieldComponent.getRpIndName());
        idPoC4pointOfContact.setRpOrgName(rpOrgNameFieldComponent.getRpOrgName());
        idPoC4pointOfContact.setRpPosName(rpPosNameFieldComponent.getRpPosName());
        idPoC4pointOfContact.setRpCntInfo(rpCntInfoNodeComponent.getRpCntInfo());
        idPoC4pointOfContact.setRole(roleNodeComponent.getRole());
        return idPoC4pointOfContact;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setIdPoC4pointOfContact(IdPoC4pointOfContact idPoC4pointOfContact) throws ISO19115Exception, LanguageException {
        if (idPoC4pointOfContact == null) {
            this.idPoC4pointOfContact.clear();
        } else if (idPoC4pointOfContact != this.idPoC4pointOfContact) {
            this.idPoC4pointOfContact.setIdPoC4pointOfContact(idPoC4pointOfContact);
        }
        rpIndNameFieldComponent.setRpIndName(this.idPoC4pointOfContact.getRpIndName());
        rpOrgNameFieldComponent.setRpOrgName(this.idPoC4pointOfContact.getRpOrgName());
        rpPosNameFieldComponent.setRpPosName(this.idPoC4pointOfContact.getRpPosName());
        rpCntInfoNodeComponent.setRpCntInfo(this.idPoC4pointOfContact.getRpCntInfo());
        roleNodeComponent.setRole(this.idPoC4pointOfContact.getRole());
    }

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

    /**
     * The contact is written only when a name or an organisation is given (Edmed.getCleanXml), so
     * the names and the city and country of the address are required only then. Only the
     * required flags change; an empty form passes.
     */
    public void integrity() {
        boolean used = !rpIndNameFieldComponent.getTextField().getText().isEmpty()
                || !rpOrgNameFieldComponent.getTextField().getText().isEmpty();
        rpIndNameFieldComponent.setRequired(used);
        rpOrgNameFieldComponent.setRequired(used);
        rpCntInfoNodeComponent.getCntAddressNodeComponent().getCityFieldComponent().setRequired(used);
        rpCntInfoNodeComponent.getCntAddressNodeComponent().getCountryFieldComponent().setRequired(used);
    }
}
