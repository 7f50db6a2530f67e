/*
 * Wraps the period node of exTemp4date's TM_GeometricPrimitive in one TM_GeometricPrimitive4date
 * fragment that the component owns. Reading stores the period node's value in that fragment and
 * returns it. Loading copies the given fragment into it, or clears it on null, and then redisplays
 * the period node from the fragment. The period node is also handed out for direct use.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TM_GeometricPrimitive4date;

/** Node TM_GeometricPrimitive of exTemp4date. */
public class TM_GeometricPrimitive4dateNodeComponent extends AbstractNodeComponent {

    private final TM_Period4dateNodeComponent tM_Period4dateNodeComponent = new TM_Period4dateNodeComponent();
    private final TM_GeometricPrimitive4date tM_GeometricPrimitive4date = new TM_GeometricPrimitive4date();

    public TM_GeometricPrimitive4dateNodeComponent() {
        init("TM_GeometricPrimitive", "TM_GeometricPrimitive4date", tM_Period4dateNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TM_GeometricPrimitive4date getTM_GeometricPrimitive4date() throws ISO19115Exception, LanguageException {
        tM_GeometricPrimitive4date.setTM_Period4date(tM_Period4dateNodeComponent.getTM_Period4date());
        return tM_GeometricPrimitive4date;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTM_GeometricPrimitive4date(TM_GeometricPrimitive4date tM_GeometricPrimitive4date) throws ISO19115Exception, LanguageException {
        if (tM_GeometricPrimitive4date == null) {
            this.tM_GeometricPrimitive4date.clear();
        } else if (tM_GeometricPrimitive4date != this.tM_GeometricPrimitive4date) {
            // Skipped when the held fragment itself comes back, since it already holds these
            // parts; the redisplay below still runs.
            this.tM_GeometricPrimitive4date.setTM_GeometricPrimitive4date(tM_GeometricPrimitive4date);
        }
        tM_Period4dateNodeComponent.setTM_Period4date(this.tM_GeometricPrimitive4date.getTM_Period4date());
    }

    public TM_Period4dateNodeComponent getTM_Period4dateNodeComponent() {
        return tM_Period4dateNodeComponent;
    }
}
