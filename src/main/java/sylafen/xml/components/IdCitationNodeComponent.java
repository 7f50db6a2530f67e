/*
 * Lets a form edit the project citation through seven parts: a title, two alternative titles
 * (acronym and reference), a reference date node, a programme aggregate node, a point-of-contact
 * node and a table of originating parties. getIdCitation reads every part in declaration order
 * into one held fragment and returns it. setIdCitation loads a fragment into that held instance
 * and then pushes each value back to its part. Single contacts and the party list are handled
 * differently: the point of contact is one node, while the originators are a row table fed by a
 * list.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.IdCitation;

/**
 * Node idCitation of EDMERP: project titles, date, programme, coordinator and partners.
 */
public class IdCitationNodeComponent extends AbstractNodeComponent {

    /**
     * Each part below has a matching line in the constructor, in getIdCitation and in
     * setIdCitation; a part missing from one of these is either not laid out, never read or never
     * refreshed.
     */
    private final ResTitle4projectFieldComponent resTitle4projectFieldComponent = new ResTitle4projectFieldComponent();
    private final ResAltTitle4projectAcronymFieldComponent resAltTitle4projectAcronymFieldComponent = new ResAltTitle4projectAcronymFieldComponent();
    private final ResAltTitle4projectReferenceFieldComponent resAltTitle4projectReferenceFieldComponent = new ResAltTitle4projectReferenceFieldComponent();
    private final ResRefDate4dateTime4projectNodeComponent resRefDate4dateTime4projectNodeComponent = new ResRefDate4dateTime4projectNodeComponent();
    private final AggrInfo4programNodeComponent aggrInfo4programNodeComponent = new AggrInfo4programNodeComponent();
    private final CitRespParty4pointOfContactNodeComponent citRespParty4pointOfContactNodeComponent = new CitRespParty4pointOfContactNodeComponent();
    private final CitRespPartys4originatorTableComponent citRespPartys4originatorTableComponent = new CitRespPartys4originatorTableComponent();
    /**
     * getIdCitation fills and returns this one instance on every call, so results are not
     * independent snapshots.
     */
    private final IdCitation idCitation = new IdCitation();

    public IdCitationNodeComponent() {
        // The parts are listed in the same order as their fields and as the reads in
        // getIdCitation.
        init("idCitation", "idCitation", resTitle4projectFieldComponent,
                resAltTitle4projectAcronymFieldComponent, resAltTitle4projectReferenceFieldComponent,
                resRefDate4dateTime4projectNodeComponent, aggrInfo4programNodeComponent,
                citRespParty4pointOfContactNodeComponent, citRespPartys4originatorTableComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public IdCitation getIdCitation() throws ISO19115Exception, LanguageException {
        // Each part is read once, in this order; the first that throws stops the rest, and any
        // part already copied stays in the held fragment.
        idCitation.setResTitle4project(resTitle4projectFieldComponent.getResTitle4project());
        idCitation.setResAltTitle4projectAcronym(resAltTitle4projectAcronymFieldComponent.getResAltTitle4projectAcronym());
        idCitation.setResAltTitle4projectReference(resAltTitle4projectReferenceFieldComponent.getResAltTitle4projectReference());
        idCitation.setResRefDate4dateTime4project(resRefDate4dateTime4projectNodeComponent.getResRefDate4dateTime4project());
        idCitation.setAggrInfo4program(aggrInfo4programNodeComponent.getAggrInfo4program());
        idCitation.setCitRespParty4pointOfContact(citRespParty4pointOfContactNodeComponent.getCitRespParty4pointOfContact());
        // This stores the Vector the table returns, whatever the table builds it from.
        idCitation.setCitRespPartys4originators(citRespPartys4originatorTableComponent.getCitRespPartys4originators());
        return idCitation;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setIdCitation(IdCitation idCitation) throws ISO19115Exception, LanguageException {
        // For null, the held fragment is cleared so every part below is set from empty values.
        if (idCitation == null) {
            this.idCitation.clear();
        } else if (idCitation != this.idCitation) {
            // This copy is skipped when the argument is the held fragment, for example a result of
            // getIdCitation passed straight back.
            this.idCitation.setIdCitation(idCitation);
        }
        // All seven parts are refreshed from the held fragment, so after a null or a new fragment
        // no part keeps a stale value.
        resTitle4projectFieldComponent.setResTitle4project(this.idCitation.getResTitle4project());
        resAltTitle4projectAcronymFieldComponent.setResAltTitle4projectAcronym(this.idCitation.getResAltTitle4projectAcronym());
        resAltTitle4projectReferenceFieldComponent.setResAltTitle4projectReference(this.idCitation.getResAltTitle4projectReference());
        resRefDate4dateTime4projectNodeComponent.setResRefDate4dateTime4project(this.idCitation.getResRefDate4dateTime4project());
        aggrInfo4programNodeComponent.setAggrInfo4program(this.idCitation.getAggrInfo4program());
        citRespParty4pointOfContactNodeComponent.setCitRespParty4pointOfContact(this.idCitation.getCitRespParty4pointOfContact());
        // The table gets its own Vector built from the fragment's originator list, so row edits
        // change the table's list and not the fragment's; the element fragments are shared.
        citRespPartys4originatorTableComponent.setCitRespPartys4originators(new Vector<XmlFragment>(this.idCitation.getCitRespPartys4originators()));
    }

    /**
     * The getters hand out the live part components, so callers can change flags or values that
     * the next getIdCitation will read.
     */
    public ResTitle4projectFieldComponent getResTitle4projectFieldComponent() {
        return resTitle4projectFieldComponent;
    }

    public ResAltTitle4projectAcronymFieldComponent getResAltTitle4projectAcronymFieldComponent() {
        return resAltTitle4projectAcronymFieldComponent;
    }

    public ResAltTitle4projectReferenceFieldComponent getResAltTitle4projectReferenceFieldComponent() {
        return resAltTitle4projectReferenceFieldComponent;
    }

    public ResRefDate4dateTime4projectNodeComponent getResRefDate4dateTime4projectNodeComponent() {
        return resRefDate4dateTime4projectNodeComponent;
    }

    public AggrInfo4programNodeComponent getAggrInfo4programNodeComponent() {
        return aggrInfo4programNodeComponent;
    }

    public CitRespParty4pointOfContactNodeComponent getCitRespParty4pointOfContactNodeComponent() {
        return citRespParty4pointOfContactNodeComponent;
    }

    public CitRespPartys4originatorTableComponent getCitRespPartys4originatorTableComponent() {
        return citRespPartys4originatorTableComponent;
    }
}
