package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ScaleDist;

/**
 * Node scaleDist: the distance value and its unit.
 */
public class ScaleDistNodeComponent extends AbstractNodeComponent {

    private final Value4DecimalNodeComponent value4DecimalNodeComponent = new Value4DecimalNodeComponent();
    private final UomNodeComponent uomNodeComponent = new UomNodeComponent();
    private final ScaleDist scaleDist = new ScaleDist();

    public ScaleDistNodeComponent() {
        init("scaleDist", "scaleDist", value4DecimalNodeComponent, uomNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ScaleDist getScaleDist() throws ISO19115Exception, LanguageException {
        scaleDist.setValue4Decimal(value4DecimalNodeComponent.getValue4Decimal());
        scaleDist.setUom(uomNodeComponent.getUom());
        return scaleDist;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setScaleDist(ScaleDist scaleDist) throws ISO19115Exception, LanguageException {
        if (scaleDist == null) {
            this.scaleDist.clear();
        } else if (scaleDist != this.scaleDist) {
            this.scaleDist.setScaleDist(scaleDist);
        }
        value4DecimalNodeComponent.setValue4Decimal(this.scaleDist.getValue4Decimal());
        uomNodeComponent.setUom(this.scaleDist.getUom());
    }

    public UomNodeComponent getUomNodeComponent() {
        return uomNodeComponent;
    }
}
