/*
 * Pairs the project date-time field with a date type node around one held
 * ResRefDate4dateTime4project fragment. The getter fills that fragment from both parts and returns
 * it. The setter copies a given fragment in, or clears the held one on null, then shows each piece
 * from the held copy. Both parts are also exposed through their own getters.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4dateTime4project;

/**
 * Node resRefDate of the project: the date and its type.
 */
public class ResRefDate4dateTime4projectNodeComponent extends AbstractNodeComponent {

    private final RefDate4dateTime4projectFieldComponent refDate4dateTime4projectFieldComponent = new RefDate4dateTime4projectFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    private final ResRefDate4dateTime4project resRefDate4dateTime4project = new ResRefDate4dateTime4project();

    public ResRefDate4dateTime4projectNodeComponent() {
        init("resRefDate", "resRefDate4dateTime4project", refDate4dateTime4projectFieldComponent,
                refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ResRefDate4dateTime4project getResRefDate4dateTime4project() throws ISO19115Exception, LanguageException {
        // Date first, then type: a failing date read throws before the type is touched, and the
        // held fragment keeps both its old values.
        resRefDate4dateTime4project.setRefDate4dateTime4project(refDate4dateTime4projectFieldComponent.getRefDate4dateTime4project());
        resRefDate4dateTime4project.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4dateTime4project;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4dateTime4project(ResRefDate4dateTime4project resRefDate4dateTime4project) throws ISO19115Exception, LanguageException {
        if (resRefDate4dateTime4project == null) {
            this.resRefDate4dateTime4project.clear();
        } else if (resRefDate4dateTime4project != this.resRefDate4dateTime4project) {
            this.resRefDate4dateTime4project.setResRefDate4dateTime4project(resRefDate4dateTime4project);
        }
        // Shows from the held fragment, not the argument, so a null argument displays the cleared
        // values.
        refDate4dateTime4projectFieldComponent.setRefDate4dateTime4project(this.resRefDate4dateTime4project.getRefDate4dateTime4project());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4dateTime4project.getRefDateType());
    }

    public RefDate4dateTime4projectFieldComponent getRefDate4dateTime4projectFieldComponent() {
        return refDate4dateTime4projectFieldComponent;
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
