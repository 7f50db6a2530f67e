package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefSysID;

/**
 * Node refSysID: authority and code of the reference system (vocabulary L101), the code optional.
 */
public class RefSysIDNodeComponent extends AbstractNodeComponent {

    private final IdentAuthNodeComponent identAuthNodeComponent = new IdentAuthNodeComponent();
    private final IdentCode4SDNIdentFieldComponent identCode4SDNIdentFieldComponent = new IdentCode4SDNIdentFieldComponent();
    private final RefSysID refSysID = new RefSysID();

    public RefSysIDNodeComponent() {
        identCode4SDNIdentFieldComponent.setRequired(false);
        init("refSysID", "refSysID", identAuthNodeComponent, identCode4SDNIdentFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public RefSysID getRefSysID() throws ISO19115Exception, LanguageException {
        refSysID.setIdentAuth(identAuthNodeComponent.getIdentAuth());
        refSysID.setIdentCode4SDNIdent(identCode4SDNIdentFieldComponent.getIdentCode4SDNIdent());
        return refSysID;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setRefSysID(RefSysID refSysID) throws ISO19115Exception, LanguageException {
        if (refSysID == null) {
            this.refSysID.clear();
        } else if (refSysID != this.refSysID) {
            this.refSysID.setRefSysID(refSysID);
        }
        identAuthNodeComponent.setIdentAuth(this.refSysID.getIdentAuth());
        identCode4SDNIdentFieldComponent.setIdentCode4SDNIdent(this.refSysID.getIdentCode4SDNIdent());
    }

    public IdentAuthNodeComponent getIdentAuthNodeComponent() {
        return identAuthNodeComponent;
    }
}
