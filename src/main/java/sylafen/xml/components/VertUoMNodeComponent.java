package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VertUoM;

/**
 * Node vertUoM of the vertical extent: unit name and conversion to the ISO unit.
 */
public class VertUoMNodeComponent extends AbstractNodeComponent {

    private final UomNameFieldComponent uomNameFieldComponent = new UomNameFieldComponent();
    private final ConversionToISOstandarUnitFieldComponent conversionToISOstandarUnitFieldComponent = new ConversionToISOstandarUnitFieldComponent();
    private final VertUoM vertUoM = new VertUoM();

    public VertUoMNodeComponent() {
        init("vertUoM", "vertUoM", uomNameFieldComponent, conversionToISOstandarUnitFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public VertUoM getVertUoM() throws ISO19115Exception, LanguageException {
        vertUoM.setUomName(uomNameFieldComponent.getUomName());
        vertUoM.setConversionToISOstandarUnit(conversionToISOstandarUnitFieldComponent.getConversionToISOstandarUnit());
        return vertUoM;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setVertUoM(VertUoM vertUoM) throws ISO19115Exception, LanguageException {
        if (vertUoM == null) {
            this.vertUoM.clear();
        } else if (vertUoM != this.vertUoM) {
            this.vertUoM.setVertUoM(vertUoM);
        }
        uomNameFieldComponent.setUomName(this.vertUoM.getUomName());
        conversionToISOstandarUnitFieldComponent.setConversionToISOstandarUnit(this.vertUoM.getConversionToISOstandarUnit());
    }

    public UomNameFieldComponent getUomNameFieldComponent() {
        return uomNameFieldComponent;
    }

    public ConversionToISOstandarUnitFieldComponent getConversionToISOstandarUnitFieldComponent() {
        return conversionToISOstandarUnitFieldComponent;
    }
}
