/*
 * Pairs the cruise date field with a date type node and keeps one ResRefDate4cruise fragment
 * between them. The getter reads the date, then the type, into the held fragment and returns it.
 * The setter copies a given fragment into the held one and pushes each piece to its part, so a
 * fragment taken from the getter can be passed straight back.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4cruise;

/**
 * Node resRefDate of the cruise: the date and its type.
 */
public class ResRefDate4cruiseNodeComponent extends AbstractNodeComponent {

    private final RefDate4cruiseFieldComponent refDate4cruiseFieldComponent = new RefDate4cruiseFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    private final ResRefDate4cruise resRefDate4cruise = new ResRefDate4cruise();

    public ResRefDate4cruiseNodeComponent() {
        init("resRefDate", "resRefDate4cruise", refDate4cruiseFieldComponent, refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ResRefDate4cruise getResRefDate4cruise() throws ISO19115Exception, LanguageException {
        // The date is read before the type, so a bad date throws first and the type is never read;
        // this getter also leaves the type's required flag as it stands.
        resRefDate4cruise.setRefDate4cruise(refDate4cruiseFieldComponent.getRefDate4cruise());
        resRefDate4cruise.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4cruise;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4cruise(ResRefDate4cruise resRefDate4cruise) throws ISO19115Exception, LanguageException {
        if (resRefDate4cruise == null) {
            this.resRefDate4cruise.clear();
        } else if (resRefDate4cruise != this.resRefDate4cruise) {
            this.resRefDate4cruise.setResRefDate4cruise(resRefDate4cruise);
        }
        refDate4cruiseFieldComponent.setRefDate4cruise(this.resRefDate4cruise.getRefDate4cruise());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4cruise.getRefDateType());
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
