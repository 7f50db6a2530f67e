package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Role;

/**
 * Node role of a responsible party: the role code (custodian, pointOfContact, distributor ...).
 */
public class RoleNodeComponent extends AbstractNodeComponent {

    private final RoleCdFieldComponent roleCdFieldComponent = new RoleCdFieldComponent();
    private final Role role = new Role();

    public RoleNodeComponent() {
        init("role", "role", roleCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public Role getRole() throws ISO19115Exception, LanguageException {
        role.setRoleCd(roleCdFieldComponent.getRoleCd());
        return role;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setRole(Role role) throws ISO19115Exception, LanguageException {
        if (role == null) {
            this.role.clear();
        } else if (role != this.role) {
            this.role.setRole(role);
        }
        roleCdFieldComponent.setRoleCd(this.role.getRoleCd());
    }
}
