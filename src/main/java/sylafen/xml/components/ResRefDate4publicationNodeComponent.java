/*
 * Edits a publication's resRefDate node: a date field and a date-type node feed one
 * ResRefDate4publication fragment that the component owns and reuses. Reading goes child by child
 * into that fragment, date first. Loading fills the fragment and then redisplays the two children
 * from it, so a caller may hand back the fragment returned by the getter.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4publication;

/** Node resRefDate of a publication: the date and its type (publication). */
public class ResRefDate4publicationNodeComponent extends AbstractNodeComponent {

    private final RefDate4publicationFieldComponent refDate4publicationFieldComponent = new RefDate4publicationFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    private final ResRefDate4publication resRefDate4publication = new ResRefDate4publication();

    public ResRefDate4publicationNodeComponent() {
        init("resRefDate", "resRefDate4publication", refDate4publicationFieldComponent, refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ResRefDate4publication getResRefDate4publication() throws ISO19115Exception, LanguageException {
        resRefDate4publication.setRefDate4publication(refDate4publicationFieldComponent.getRefDate4publication());
        // If the type node throws here, the date already set on the line above stays in the held
        // fragment.
        resRefDate4publication.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4publication;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4publication(ResRefDate4publication resRefDate4publication) throws ISO19115Exception, LanguageException {
        if (resRefDate4publication == null) {
            // Null empties the owned fragment instead of replacing it, so the children below are
            // then shown its cleared parts.
            this.resRefDate4publication.clear();
        } else if (resRefDate4publication != this.resRefDate4publication) {
            this.resRefDate4publication.setResRefDate4publication(resRefDate4publication);
        }
        refDate4publicationFieldComponent.setRefDate4publication(this.resRefDate4publication.getRefDate4publication());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4publication.getRefDateType());
    }

    public RefDate4publicationFieldComponent getRefDate4publicationFieldComponent() {
        return refDate4publicationFieldComponent;
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
