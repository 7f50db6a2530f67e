package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VertDatum;

/**
 * Node vertDatum of the vertical extent.
 */
public class VertDatumNodeComponent extends AbstractNodeComponent {

    private final DatumIdNodeComponent datumIdNodeComponent = new DatumIdNodeComponent();
    private final VertDatum vertDatum = new VertDatum();

    public VertDatumNodeComponent() {
        init("vertDatum", "vertDatum", datumIdNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public VertDatum getVertDatum() throws ISO19115Exception, LanguageException {
        vertDatum.setDatumId(datumIdNodeComponent.getDatumId());
        return vertDatum;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setVertDatum(VertDatum vertDatum) throws ISO19115Exception, LanguageException {
        if (vertDatum == null) {
            this.vertDatum.clear();
        } else if (vertDatum != this.vertDatum) {
            this.vertDatum.setVertDatum(vertDatum);
        }
        datumIdNodeComponent.setDatumId(this.vertDatum.getDatumId());
    }

    public DatumIdNodeComponent getDatumIdNodeComponent() {
        return datumIdNodeComponent;
    }
}
