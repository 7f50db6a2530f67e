package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AssocType;

/**
 * Node assocType of an aggregate: the association type code.
 */
public class AssocTypeNodeComponent extends AbstractNodeComponent {

    private final AscTypeCdFieldComponent ascTypeCdFieldComponent = new AscTypeCdFieldComponent();
    private final AssocType assocType = new AssocType();

    public AssocTypeNodeComponent() {
        init("assocType", "assocType", ascTypeCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public AssocType getAssocType() throws ISO19115Exception, LanguageException {
        assocType.setAscTypeCd(ascTypeCdFieldComponent.getAscTypeCd());
        return assocType;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setAssocType(AssocType assocType) throws ISO19115Exception, LanguageException {
        if (assocType == null) {
            this.assocType.clear();
        } else if (assocType != this.assocType) {
            this.assocType.setAssocType(assocType);
        }
        ascTypeCdFieldComponent.setAscTypeCd(this.assocType.getAscTypeCd());
    }
}
