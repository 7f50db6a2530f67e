package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4dateTime;

/** Node resRefDate of a citation: the date-time and its type. */
public class ResRefDate4dateTimeNodeComponent extends AbstractNodeComponent {

    private final RefDate4dateTimeFieldComponent refDate4dateTimeFieldComponent = new RefDate4dateTimeFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    private final ResRefDate4dateTime resRefDate4dateTime = new ResRefDate4dateTime();

    public ResRefDate4dateTimeNodeComponent() {
        init("resRefDate", "resRefDate4dateTime", refDate4dateTimeFieldComponent, refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. The date type is
     * required only with its date (an optional date may be left out with its type). */
    public ResRefDate4dateTime getResRefDate4dateTime() throws ISO19115Exception, LanguageException {
        refDateTypeNodeComponent.getDateTypCdFieldComponent().getValue4DateTypCdAttributeComponent().setRequired(refDate4dateTimeFieldComponent.getRequired());
        resRefDate4dateTime.setRefDate4dateTime(refDate4dateTimeFieldComponent.getRefDate4dateTime());
        resRefDate4dateTime.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4dateTime;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4dateTime(ResRefDate4dateTime resRefDate4dateTime) throws ISO19115Exception, LanguageException {
        if (resRefDate4dateTime == null) {
            this.resRefDate4dateTime.clear();
        } else if (resRefDate4dateTime != this.resRefDate4dateTime) {
            this.resRefDate4dateTime.setResRefDate4dateTime(resRefDate4dateTime);
        }
        refDate4dateTimeFieldComponent.setRefDate4dateTime(this.resRefDate4dateTime.getRefDate4dateTime());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4dateTime.getRefDateType());
    }

    public RefDate4dateTimeFieldComponent getRefDate4dateTimeFieldComponent() {
        return refDate4dateTimeFieldComponent;
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
