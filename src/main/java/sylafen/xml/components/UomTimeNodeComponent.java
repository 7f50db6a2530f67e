/*
 * Groups the unit name field and the conversion field under one UomTime fragment. getUomTime pulls
 * both children's values into the held fragment and returns that instance. setUomTime updates the
 * held fragment, then pushes its parts to the children. Both children are made optional in the
 * constructor.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.UomTime;

/**
 * Node UomTime: time unit name and its conversion to seconds, both optional.
 */
public class UomTimeNodeComponent extends AbstractNodeComponent {

    private final UomName4UomTimeFieldComponent uomName4UomTimeFieldComponent = new UomName4UomTimeFieldComponent();
    private final ConversionToISOstandarUnitFieldComponent conversionToISOstandarUnitFieldComponent = new ConversionToISOstandarUnitFieldComponent();
    private final UomTime uomTime = new UomTime();

    public UomTimeNodeComponent() {
        // Cleared so that empty fields pass read(); on the name field this is also relayed to its
        // SDNIdent attribute.
        uomName4UomTimeFieldComponent.setRequired(false);
        conversionToISOstandarUnitFieldComponent.setRequired(false);
        init("UomTime", "uomTime", uomName4UomTimeFieldComponent, conversionToISOstandarUnitFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public UomTime getUomTime() throws ISO19115Exception, LanguageException {
        uomTime.setUomName4UomTime(uomName4UomTimeFieldComponent.getUomName4UomTime());
        // Runs only after the name and its attribute read without error; the first failure stops
        // here and leaves the conversion unread.
        uomTime.setConversionToISOstandarUnit(conversionToISOstandarUnitFieldComponent.getConversionToISOstandarUnit());
        return uomTime;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setUomTime(UomTime uomTime) throws ISO19115Exception, LanguageException {
        if (uomTime == null) {
            this.uomTime.clear();
        } else if (uomTime != this.uomTime) {
            // The identity check avoids loading the held fragment into itself when a caller passes
            // back what getUomTime returned.
            this.uomTime.setUomTime(uomTime);
        }
        // Both children are updated in every case, so a null argument leaves them showing what the
        // held fragment holds after clear().
        uomName4UomTimeFieldComponent.setUomName4UomTime(this.uomTime.getUomName4UomTime());
        conversionToISOstandarUnitFieldComponent.setConversionToISOstandarUnit(this.uomTime.getConversionToISOstandarUnit());
    }

    public ConversionToISOstandarUnitFieldComponent getConversionToISOstandarUnitFieldComponent() {
        return conversionToISOstandarUnitFieldComponent;
    }
}
