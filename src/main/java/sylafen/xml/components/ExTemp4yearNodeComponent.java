/*
 * Wraps one year geometric-primitive node inside the exTemp node and keeps a single ExTemp4year
 * that both accessors work on. getExTemp4year fills that fragment from the child and returns it,
 * so callers receive the held object rather than a copy. setExTemp4year clears it on null or
 * copies the argument in, then shows the result in the child.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ExTemp4year;

/** Node exTemp of TempExtent4year. */
public class ExTemp4yearNodeComponent extends AbstractNodeComponent {

    private final TM_GeometricPrimitive4yearNodeComponent tM_GeometricPrimitive4yearNodeComponent = new TM_GeometricPrimitive4yearNodeComponent();
    private final ExTemp4year exTemp4year = new ExTemp4year();

    public ExTemp4yearNodeComponent() {
        init("exTemp", "exTemp4year", tM_GeometricPrimitive4yearNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ExTemp4year getExTemp4year() throws ISO19115Exception, LanguageException {
        exTemp4year.setTM_GeometricPrimitive4year(tM_GeometricPrimitive4yearNodeComponent.getTM_GeometricPrimitive4year());
        return exTemp4year;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setExTemp4year(ExTemp4year exTemp4year) throws ISO19115Exception, LanguageException {
        if (exTemp4year == null) {
            this.exTemp4year.clear();
        } else if (exTemp4year != this.exTemp4year) {
            this.exTemp4year.setExTemp4year(exTemp4year);
        }
        tM_GeometricPrimitive4yearNodeComponent.setTM_GeometricPrimitive4year(this.exTemp4year.getTM_GeometricPrimitive4year());
    }

    public TM_GeometricPrimitive4yearNodeComponent getTM_GeometricPrimitive4yearNodeComponent() {
        return tM_GeometricPrimitive4yearNodeComponent;
    }
}
