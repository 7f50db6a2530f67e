/*
 * Wraps the period node of exTemp4year's TM_GeometricPrimitive and keeps its value in one
 * TM_GeometricPrimitive4year fragment. The getter reads the period node into that fragment and
 * returns the fragment itself, so callers share it. The setter loads the fragment by copying or by
 * clearing, then shows its period in the node, which stays reachable through its own getter.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TM_GeometricPrimitive4year;

/** Node TM_GeometricPrimitive of exTemp4year. */
public class TM_GeometricPrimitive4yearNodeComponent extends AbstractNodeComponent {

    private final TM_Period4yearNodeComponent tM_Period4yearNodeComponent = new TM_Period4yearNodeComponent();
    private final TM_GeometricPrimitive4year tM_GeometricPrimitive4year = new TM_GeometricPrimitive4year();

    public TM_GeometricPrimitive4yearNodeComponent() {
        init("TM_GeometricPrimitive", "TM_GeometricPrimitive4year", tM_Period4yearNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TM_GeometricPrimitive4year getTM_GeometricPrimitive4year() throws ISO19115Exception, LanguageException {
        tM_GeometricPrimitive4year.setTM_Period4year(tM_Period4yearNodeComponent.getTM_Period4year());
        return tM_GeometricPrimitive4year;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTM_GeometricPrimitive4year(TM_GeometricPrimitive4year tM_GeometricPrimitive4year) throws ISO19115Exception, LanguageException {
        if (tM_GeometricPrimitive4year == null) {
            // Null clears the kept fragment in place, so the period node is then shown its cleared
            // period.
            this.tM_GeometricPrimitive4year.clear();
        } else if (tM_GeometricPrimitive4year != this.tM_GeometricPrimitive4year) {
            this.tM_GeometricPrimitive4year.setTM_GeometricPrimitive4year(tM_GeometricPrimitive4year);
        }
        tM_Period4yearNodeComponent.setTM_Period4year(this.tM_GeometricPrimitive4year.getTM_Period4year());
    }

    public TM_Period4yearNodeComponent getTM_Period4yearNodeComponent() {
        return tM_Period4yearNodeComponent;
    }
}
