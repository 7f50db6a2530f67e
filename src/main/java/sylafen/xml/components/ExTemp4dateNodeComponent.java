/*
 * Wraps one date geometric-primitive node inside the exTemp node and keeps a single ExTemp4date
 * that both accessors work on. getExTemp4date fills that fragment from the child and returns it,
 * so callers receive the held object rather than a copy. setExTemp4date clears it on null or
 * copies the argument in, then shows the result in the child.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ExTemp4date;

/** Node exTemp of TempExtent4date. */
public class ExTemp4dateNodeComponent extends AbstractNodeComponent {

    private final TM_GeometricPrimitive4dateNodeComponent tM_GeometricPrimitive4dateNodeComponent = new TM_GeometricPrimitive4dateNodeComponent();
    private final ExTemp4date exTemp4date = new ExTemp4date();

    public ExTemp4dateNodeComponent() {
        init("exTemp", "exTemp4date", tM_GeometricPrimitive4dateNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ExTemp4date getExTemp4date() throws ISO19115Exception, LanguageException {
        exTemp4date.setTM_GeometricPrimitive4date(tM_GeometricPrimitive4dateNodeComponent.getTM_GeometricPrimitive4date());
        return exTemp4date;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setExTemp4date(ExTemp4date exTemp4date) throws ISO19115Exception, LanguageException {
        if (exTemp4date == null) {
            this.exTemp4date.clear();
        } else if (exTemp4date != this.exTemp4date) {
            this.exTemp4date.setExTemp4date(exTemp4date);
        }
        tM_GeometricPrimitive4dateNodeComponent.setTM_GeometricPrimitive4date(this.exTemp4date.getTM_GeometricPrimitive4date());
    }

    public TM_GeometricPrimitive4dateNodeComponent getTM_GeometricPrimitive4dateNodeComponent() {
        return tM_GeometricPrimitive4dateNodeComponent;
    }
}
