/*
 * Lets a form edit a custodian contact through three parts: an organisation name field, a
 * contact-information node and a role node. A read copies each part into a held fragment and
 * returns it, and a write loads a fragment into that instance and then fills the parts from it.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.IdPoC4custodian;

/**
 * Node idPoC of the custodian (data holding centre): organisation, contact information and role.
 */
public class IdPoC4custodianNodeComponent extends AbstractNodeComponent {

    private final RpOrgNameFieldComponent rpOrgNameFieldComponent = new RpOrgNameFieldComponent();
    private final RpCntInfoNodeComponent rpCntInfoNodeComponent = new RpCntInfoNodeComponent();
    private final RoleNodeComponent roleNodeComponent = new RoleNodeComponent();
    /**
     * The one fragment this node fills and returns; it is never replaced, only cleared or
     * overwritten.
     */
    private final IdPoC4custodian idPoC4custodian = new IdPoC4custodian();

    public IdPoC4custodianNodeComponent() {
        // The parts given here are the three that the get and set methods below work on.
        init("idPoC", "idPoC4custodian", rpOrgNameFieldComponent, rpCntInfoNodeComponent, roleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public IdPoC4custodian getIdPoC4custodian() throws ISO19115Exception, LanguageException {
        // The organisation name is read first; if it throws, contact information and role are not
        // read and keep their old values in the fragment.
        idPoC4custodian.setRpOrgName(rpOrgNameFieldComponent.getRpOrgName());
        idPoC4custodian.setRpCntInfo(rpCntInfoNodeComponent.getRpCntInfo());
        idPoC4custodian.setRole(roleNodeComponent.getRole());
        return idPoC4custodian;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setIdPoC4custodian(IdPoC4custodian idPoC4custodian) throws ISO19115Exception, LanguageException {
        // Null clears the held fragment, and the same instance skips the copy, so both then show
        // the held values.
        if (idPoC4custodian == null) {
            this.idPoC4custodian.clear();
        } else if (idPoC4custodian != this.idPoC4custodian) {
            this.idPoC4custodian.setIdPoC4custodian(idPoC4custodian);
        }
        // The parts are set from the held fragment in the same order as they are read.
        rpOrgNameFieldComponent.setRpOrgName(this.idPoC4custodian.getRpOrgName());
        rpCntInfoNodeComponent.setRpCntInfo(this.idPoC4custodian.getRpCntInfo());
        roleNodeComponent.setRole(this.idPoC4custodian.getRole());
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
