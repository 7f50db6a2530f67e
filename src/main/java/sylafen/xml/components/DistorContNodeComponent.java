/*
 * Gathers an organisation name field, a contact-info node and a role node into one DistorCont
 * fragment owned by this component. Reading walks the three parts in order and stores each value
 * in that fragment. Loading updates or clears the fragment first, then sets each part from it.
 * Callers of both methods share the one fragment instance.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DistorCont;

/**
 * Node distorCont: the distributing organisation, its contact information and role.
 */
public class DistorContNodeComponent extends AbstractNodeComponent {

    private final RpOrgNameFieldComponent rpOrgNameFieldComponent = new RpOrgNameFieldComponent();
    private final RpCntInfoNodeComponent rpCntInfoNodeComponent = new RpCntInfoNodeComponent();
    private final RoleNodeComponent roleNodeComponent = new RoleNodeComponent();
    /**
     * The only fragment this component returns or loads; it is never replaced.
     */
    private final DistorCont distorCont = new DistorCont();

    public DistorContNodeComponent() {
        // Name, contact info and role, in the order the getter and setter visit them.
        init("distorCont", "distorCont", rpOrgNameFieldComponent, rpCntInfoNodeComponent, roleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DistorCont getDistorCont() throws ISO19115Exception, LanguageException {
        // The name is stored before contact info and role are read, so a failure in either leaves
        // it set.
        distorCont.setRpOrgName(rpOrgNameFieldComponent.getRpOrgName());
        distorCont.setRpCntInfo(rpCntInfoNodeComponent.getRpCntInfo());
        distorCont.setRole(roleNodeComponent.getRole());
        return distorCont;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistorCont(DistorCont distorCont) throws ISO19115Exception, LanguageException {
        if (distorCont == null) {
            this.distorCont.clear();
        } else if (distorCont != this.distorCont) {
            // Skipped when the argument is the held fragment itself; the parts are then just
            // refreshed.
            this.distorCont.setDistorCont(distorCont);
        }
        rpOrgNameFieldComponent.setRpOrgName(this.distorCont.getRpOrgName());
        // The contact-info child receives the stored value as is, and the role child does the same
        // on the next line.
        rpCntInfoNodeComponent.setRpCntInfo(this.distorCont.getRpCntInfo());
        roleNodeComponent.setRole(this.distorCont.getRole());
    }

    /**
     * Live part read by the next getDistorCont.
     */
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
