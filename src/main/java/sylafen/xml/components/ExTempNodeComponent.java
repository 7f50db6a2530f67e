package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ExTemp;

/** Node exTemp of TempExtent. */
public class ExTempNodeComponent extends AbstractNodeComponent {

    private final TM_GeometricPrimitiveNodeComponent tM_GeometricPrimitiveNodeComponent = new TM_GeometricPrimitiveNodeComponent();
    private final ExTemp exTemp = new ExTemp();

    public ExTempNodeComponent() {
        init("exTemp", "exTemp", tM_GeometricPrimitiveNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ExTemp getExTemp() throws ISO19115Exception, LanguageException {
        exTemp.setTM_GeometricPrimitive(tM_GeometricPrimitiveNodeComponent.getTM_GeometricPrimitive());
        return exTemp;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setExTemp(ExTemp exTemp) throws ISO19115Exception, LanguageException {
        if (exTemp == null) {
            this.exTemp.clear();
        } else if (exTemp != this.exTemp) {
            this.exTemp.setExTemp(exTemp);
        }
        tM_GeometricPrimitiveNodeComponent.setTM_GeometricPrimitive(this.exTemp.getTM_GeometricPrimitive());
    }

    public TM_GeometricPrimitiveNodeComponent getTM_GeometricPrimitiveNodeComponent() {
        return tM_GeometricPrimitiveNodeComponent;
    }
}
