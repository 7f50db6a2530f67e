/*
 * Edits the cruise citation node from five parts, registered with init in this order: a title
 * field, an alternative title field, a reference date node, and two responsible-party tables for
 * originators and points of contact. getIdCitation4cruise reads each part in that same order into
 * one held IdCitation4cruise and returns that object, so repeated calls return the same instance.
 * setIdCitation4cruise first brings the held fragment up to date, clearing it on null or copying
 * the argument in. Only then does it push each value back to the matching part.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.IdCitation4cruise;

/**
 * Node idCitation of CSR: cruise titles, reference date, originators and points of contact.
 */
public class IdCitation4cruiseNodeComponent extends AbstractNodeComponent {

    private final ResTitle4cruiseFieldComponent resTitle4cruiseFieldComponent = new ResTitle4cruiseFieldComponent();
    private final ResAltTitle4cruiseFieldComponent resAltTitle4cruiseFieldComponent = new ResAltTitle4cruiseFieldComponent();
    private final ResRefDate4cruiseNodeComponent resRefDate4cruiseNodeComponent = new ResRefDate4cruiseNodeComponent();
    private final CitRespPartys4originatorTableComponent citRespPartys4originatorTableComponent = new CitRespPartys4originatorTableComponent();
    private final CitRespPartys4pointOfContactTableComponent citRespPartys4pointOfContactTableComponent = new CitRespPartys4pointOfContactTableComponent();
    /**
     * The one fragment both accessors work on. Callers of getIdCitation4cruise receive this
     * object, not a copy.
     */
    private final IdCitation4cruise idCitation4cruise = new IdCitation4cruise();

    public IdCitation4cruiseNodeComponent() {
        init("idCitation", "idCitation4cruise", resTitle4cruiseFieldComponent,
                resAltTitle4cruiseFieldComponent, resRefDate4cruiseNodeComponent,
                citRespPartys4originatorTableComponent, citRespPartys4pointOfContactTableComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public IdCitation4cruise getIdCitation4cruise() throws ISO19115Exception, LanguageException {
        // If a later part throws, the parts before it have already been written to the held
        // fragment. The fragment can then hold a mix of new and old values.
        idCitation4cruise.setResTitle4cruise(resTitle4cruiseFieldComponent.getResTitle4cruise());
        idCitation4cruise.setResAltTitle4cruise(resAltTitle4cruiseFieldComponent.getResAltTitle4cruise());
        idCitation4cruise.setResRefDate4cruise(resRefDate4cruiseNodeComponent.getResRefDate4cruise());
        idCitation4cruise.setCitRespPartys4originators(citRespPartys4originatorTableComponent.getCitRespPartys4originators());
        idCitation4cruise.setCitRespPartys4pointOfContacts(citRespPartys4pointOfContactTableComponent.getCitRespPartys4pointOfContacts());
        return idCitation4cruise;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setIdCitation4cruise(IdCitation4cruise idCitation4cruise) throws ISO19115Exception, LanguageException {
        if (idCitation4cruise == null) {
            this.idCitation4cruise.clear();
        } else if (idCitation4cruise != this.idCitation4cruise) {
            this.idCitation4cruise.setIdCitation4cruise(idCitation4cruise);
        }
        resTitle4cruiseFieldComponent.setResTitle4cruise(this.idCitation4cruise.getResTitle4cruise());
        resAltTitle4cruiseFieldComponent.setResAltTitle4cruise(this.idCitation4cruise.getResAltTitle4cruise());
        resRefDate4cruiseNodeComponent.setResRefDate4cruise(this.idCitation4cruise.getResRefDate4cruise());
        // Each table is handed a new Vector over the fragment's list, so the table gets its own
        // list object rather than the fragment's.
        citRespPartys4originatorTableComponent.setCitRespPartys4originators(new Vector<XmlFragment>(this.idCitation4cruise.getCitRespPartys4originators()));
        citRespPartys4pointOfContactTableComponent.setCitRespPartys4pointOfContacts(new Vector<XmlFragment>(this.idCitation4cruise.getCitRespPartys4pointOfContacts()));
    }

    public ResTitle4cruiseFieldComponent getResTitle4cruiseFieldComponent() {
        return resTitle4cruiseFieldComponent;
    }

    public ResAltTitle4cruiseFieldComponent getResAltTitle4cruiseFieldComponent() {
        return resAltTitle4cruiseFieldComponent;
    }

    public ResRefDate4cruiseNodeComponent getResRefDate4cruiseNodeComponent() {
        return resRefDate4cruiseNodeComponent;
    }

    public CitRespPartys4originatorTableComponent getCitRespPartys4originatorTableComponent() {
        return citRespPartys4originatorTableComponent;
    }

    public CitRespPartys4pointOfContactTableComponent getCitRespPartys4pointOfContactTableComponent() {
        return citRespPartys4pointOfContactTableComponent;
    }
}
