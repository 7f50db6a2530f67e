/*
 * Binds a TM_GeometricPrimitive fragment to one nested TM_Period node component. The getter pulls
 * the period from that child into the held fragment and returns the same instance on every call.
 * The setter first updates the held fragment, then pushes its period back down into the child.
 * Both directions pass through that single fragment field, so callers share one object across
 * calls.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TM_GeometricPrimitive;

/** Node TM_GeometricPrimitive of exTemp. */
public class TM_GeometricPrimitiveNodeComponent extends AbstractNodeComponent {

    /**
     * Sole child given to init; reading and showing the period both go through it.
     */
    private final TM_PeriodNodeComponent tM_PeriodNodeComponent = new TM_PeriodNodeComponent();
    private final TM_GeometricPrimitive tM_GeometricPrimitive = new TM_GeometricPrimitive();

    public TM_GeometricPrimitiveNodeComponent() {
        init("TM_GeometricPrimitive", "TM_GeometricPrimitive", tM_PeriodNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TM_GeometricPrimitive getTM_GeometricPrimitive() throws ISO19115Exception, LanguageException {
        // If the child's getTM_Period throws, the setter never runs, so the held period stays as
        // it was.
        tM_GeometricPrimitive.setTM_Period(tM_PeriodNodeComponent.getTM_Period());
        return tM_GeometricPrimitive;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTM_GeometricPrimitive(TM_GeometricPrimitive tM_GeometricPrimitive) throws ISO19115Exception, LanguageException {
        if (tM_GeometricPrimitive == null) {
            this.tM_GeometricPrimitive.clear();
        } else if (tM_GeometricPrimitive != this.tM_GeometricPrimitive) {
            // The identity check skips loading the fragment onto itself, as when a caller passes
            // back the object getTM_GeometricPrimitive returned.
            this.tM_GeometricPrimitive.setTM_GeometricPrimitive(tM_GeometricPrimitive);
        }
        // Runs in all three cases, so after a null the child shows whatever period the held
        // fragment has after clear().
        tM_PeriodNodeComponent.setTM_Period(this.tM_GeometricPrimitive.getTM_Period());
    }

    public TM_PeriodNodeComponent getTM_PeriodNodeComponent() {
        return tM_PeriodNodeComponent;
    }
}
