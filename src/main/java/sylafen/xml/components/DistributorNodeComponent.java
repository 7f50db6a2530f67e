/*
 * Edits a distributor node made of two parts, a contact node and a format table, registered with
 * init in that order. getDistributor writes the parts' values into the one Distributor held here
 * and returns that same object, so callers share it. setDistributor first updates that object and
 * then pushes its values back to both children.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.Distributor;

/**
 * Node distributor of CDI: contact and formats.
 */
public class DistributorNodeComponent extends AbstractNodeComponent {

    private final DistorContNodeComponent distorContNodeComponent = new DistorContNodeComponent();
    private final DistorFormatTableComponent distorFormatTableComponent = new DistorFormatTableComponent();
    /**
     * This fragment is reused by every get and set and is never replaced.
     */
    private final Distributor distributor = new Distributor();

    public DistributorNodeComponent() {
        init("distributor", "distributor", distorContNodeComponent, distorFormatTableComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public Distributor getDistributor() throws ISO19115Exception, LanguageException {
        // If the table throws after this line, the contact has already been written to the held
        // fragment.
        distributor.setDistorCont(distorContNodeComponent.getDistorCont());
        distributor.setDistorFormats(distorFormatTableComponent.getDistorFormats());
        return distributor;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDistributor(Distributor distributor) throws ISO19115Exception, LanguageException {
        if (distributor == null) {
            this.distributor.clear();
        } else if (distributor != this.distributor) {
            this.distributor.setDistributor(distributor);
        }
        distorContNodeComponent.setDistorCont(this.distributor.getDistorCont());
        // The table is handed a new Vector over the fragment's formats, so it gets its own list
        // object rather than the fragment's.
        distorFormatTableComponent.setDistorFormats(new Vector<XmlFragment>(this.distributor.getDistorFormats()));
    }

    public DistorContNodeComponent getDistorContNodeComponent() {
        return distorContNodeComponent;
    }

    public DistorFormatTableComponent getDistorFormatTableComponent() {
        return distorFormatTableComponent;
    }
}
