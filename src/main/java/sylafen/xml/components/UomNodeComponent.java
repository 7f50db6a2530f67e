package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Uom;

/**
 * Node uom of scaleDist.
 */
public class UomNodeComponent extends AbstractNodeComponent {

    private final UomTimeNodeComponent uomTimeNodeComponent = new UomTimeNodeComponent();
    private final Uom uom = new Uom();

    public UomNodeComponent() {
        init("uom", "uom", uomTimeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public Uom getUom() throws ISO19115Exception, LanguageException {
        uom.setUomTime(uomTimeNodeComponent.getUomTime());
        return uom;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setUom(Uom uom) throws ISO19115Exception, LanguageException {
        if (uom == null) {
            this.uom.clear();
        } else if (uom != this.uom) {
            this.uom.setUom(uom);
        }
        uomTimeNodeComponent.setUomTime(this.uom.getUomTime());
    }

    public UomTimeNodeComponent getUomTimeNodeComponent() {
        return uomTimeNodeComponent;
    }
}
