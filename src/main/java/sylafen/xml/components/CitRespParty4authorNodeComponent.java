/*
 * Composite node that pairs an author name field with a role node and keeps one
 * CitRespParty4author fragment for both directions. The getter pulls each child's value into that
 * fragment, name first, then role. The setter loads the fragment, then pushes its name and role
 * back to the children.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CitRespParty4author;

/** Node citRespParty of the author of a publication: the name and the role (author). */
public class CitRespParty4authorNodeComponent extends AbstractNodeComponent {

    private final RpIndName4authorFieldComponent rpIndName4authorFieldComponent = new RpIndName4authorFieldComponent();
    private final Role4authorNodeComponent role4authorNodeComponent = new Role4authorNodeComponent();
    /**
     * Kept fragment: the getter returns this instance itself, so a result held by a caller changes
     * on the next get or set.
     */
    private final CitRespParty4author citRespParty4author = new CitRespParty4author();

    public CitRespParty4authorNodeComponent() {
        init("citRespParty", "citRespParty4author", rpIndName4authorFieldComponent, role4authorNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public CitRespParty4author getCitRespParty4author() throws ISO19115Exception, LanguageException {
        citRespParty4author.setRpIndName4author(rpIndName4authorFieldComponent.getRpIndName4author());
        citRespParty4author.setRole4author(role4authorNodeComponent.getRole4author());
        return citRespParty4author;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setCitRespParty4author(CitRespParty4author citRespParty4author) throws ISO19115Exception, LanguageException {
        if (citRespParty4author == null) {
            this.citRespParty4author.clear();
        } else if (citRespParty4author != this.citRespParty4author) {
            this.citRespParty4author.setCitRespParty4author(citRespParty4author);
        }
        // Children are shown from the kept fragment, not the argument, so the null and copy cases
        // end the same way.
        rpIndName4authorFieldComponent.setRpIndName4author(this.citRespParty4author.getRpIndName4author());
        role4authorNodeComponent.setRole4author(this.citRespParty4author.getRole4author());
    }

    public RpIndName4authorFieldComponent getRpIndName4authorFieldComponent() {
        return rpIndName4authorFieldComponent;
    }

    public Role4authorNodeComponent getRole4authorNodeComponent() {
        return role4authorNodeComponent;
    }
}
