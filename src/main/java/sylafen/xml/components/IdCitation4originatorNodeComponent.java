/*
 * Lets a form edit one idCitation fragment through four parts: a title field, an alternative title
 * field, a reference date node and a table of responsible parties. Reading copies each part's
 * value into a single held fragment, in a fixed order, and returns that same object. Writing goes
 * the other way: the given fragment is loaded into the held one, which then feeds every part. The
 * held fragment is the only state the two directions share.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.IdCitation4originator;

/**
 * Node idCitation of EDMED and CDI: titles, reference date and originators.
 */
public class IdCitation4originatorNodeComponent extends AbstractNodeComponent {

    private final ResTitle4originatorFieldComponent resTitle4originatorFieldComponent = new ResTitle4originatorFieldComponent();
    private final ResAltTitleFieldComponent resAltTitleFieldComponent = new ResAltTitleFieldComponent();
    private final ResRefDate4dateTimeNodeComponent resRefDate4dateTimeNodeComponent = new ResRefDate4dateTimeNodeComponent();
    private final CitRespPartys4originatorTableComponent citRespPartys4originatorTableComponent = new CitRespPartys4originatorTableComponent();
    /**
     * The same fragment serves the node for its whole life, so a caller that kept an earlier
     * result from getIdCitation4originator sees it overwritten by the next read.
     */
    private final IdCitation4originator idCitation4originator = new IdCitation4originator();

    public IdCitation4originatorNodeComponent() {
        // The parts passed here are the same four that the get and set methods read and write, so
        // a new part must be added in all three places.
        init("idCitation", "idCitation4originator", resTitle4originatorFieldComponent,
                resAltTitleFieldComponent, resRefDate4dateTimeNodeComponent,
                citRespPartys4originatorTableComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public IdCitation4originator getIdCitation4originator() throws ISO19115Exception, LanguageException {
        // Nothing is rolled back, so if a later part throws, the setters already run have left the
        // held fragment partly updated.
        idCitation4originator.setResTitle4originator(resTitle4originatorFieldComponent.getResTitle4originator());
        idCitation4originator.setResAltTitle(resAltTitleFieldComponent.getResAltTitle());
        idCitation4originator.setResRefDate4dateTime(resRefDate4dateTimeNodeComponent.getResRefDate4dateTime());
        idCitation4originator.setCitRespPartys4originators(citRespPartys4originatorTableComponent.getCitRespPartys4originators());
        return idCitation4originator;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setIdCitation4originator(IdCitation4originator idCitation4originator) throws ISO19115Exception, LanguageException {
        // Null empties the held fragment rather than replacing it, which keeps the field final;
        // the parts are then filled from an empty fragment.
        if (idCitation4originator == null) {
            this.idCitation4originator.clear();
        } else if (idCitation4originator != this.idCitation4originator) {
            // This is skipped when the caller hands back the held fragment itself, as in a get
            // followed by a set, so the fragment is never copied onto itself.
            this.idCitation4originator.setIdCitation4originator(idCitation4originator);
        }
        // The parts are filled from the held fragment, not from the argument, so the null case and
        // the same-instance case follow this one path.
        resTitle4originatorFieldComponent.setResTitle4originator(this.idCitation4originator.getResTitle4originator());
        resAltTitleFieldComponent.setResAltTitle(this.idCitation4originator.getResAltTitle());
        resRefDate4dateTimeNodeComponent.setResRefDate4dateTime(this.idCitation4originator.getResRefDate4dateTime());
        // The table receives a new Vector of the fragment's party entries, so adding or removing
        // rows leaves the fragment's own list unchanged; the entries are still the same objects.
        citRespPartys4originatorTableComponent.setCitRespPartys4originators(new Vector<XmlFragment>(this.idCitation4originator.getCitRespPartys4originators()));
    }

    /**
     * These getters return the live parts, not copies, so a change made through one shows in the
     * next read.
     */
    public ResTitle4originatorFieldComponent getResTitle4originatorFieldComponent() {
        return resTitle4originatorFieldComponent;
    }

    public ResAltTitleFieldComponent getResAltTitleFieldComponent() {
        return resAltTitleFieldComponent;
    }

    public ResRefDate4dateTimeNodeComponent getResRefDate4dateTimeNodeComponent() {
        return resRefDate4dateTimeNodeComponent;
    }

    public CitRespPartys4originatorTableComponent getCitRespPartys4originatorTableComponent() {
        return citRespPartys4originatorTableComponent;
    }
}
