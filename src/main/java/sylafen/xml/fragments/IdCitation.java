/*
 * Models an idCitation element as a tree of child fragments: a title, two alternate titles, a
 * reference date, a list of originator parties, one point-of-contact party and aggregate info.
 * Reading goes through part(), which maps each DOM child node to the field that should receive it.
 * parts() exposes the same fields in a fixed order. Copying goes field by field through the typed
 * setters, and each setter either nulls its part, creates it, or overwrites it in place.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <idCitation>. */
public class IdCitation extends NodeFragment {

    /**
     * Every part starts non-null. A setter given null sets its field to null, and part() builds a
     * fresh instance when a matching node arrives later.
     */
    private ResTitle4project resTitle4project = new ResTitle4project();
    private ResAltTitle4projectAcronym resAltTitle4projectAcronym = new ResAltTitle4projectAcronym();
    private ResAltTitle4projectReference resAltTitle4projectReference = new ResAltTitle4projectReference();
    private ResRefDate4dateTime4project resRefDate4dateTime4project = new ResRefDate4dateTime4project();
    /**
     * Holds any number of originator entries. No method here reassigns this Vector; only its
     * contents change, through copy and add.
     */
    private Vector<XmlFragment> citRespPartys4originators = new Vector<XmlFragment>();
    private CitRespParty4pointOfContact citRespParty4pointOfContact = new CitRespParty4pointOfContact();
    private AggrInfo4program aggrInfo4program = new AggrInfo4program();

    public IdCitation() {
        super("idCitation");
        clear();
    }

    /**
     * Starts from a cleared instance and then copies x, so a null x leaves the new citation
     * cleared.
     */
    public IdCitation(IdCitation x) {
        this();
        setIdCitation(x);
    }

    /**
     * A null source clears this citation instead of throwing. Otherwise each part is copied from
     * x's fields directly, so a part that x has nulled is nulled here too.
     */
    public void setIdCitation(IdCitation x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4project(x.resTitle4project);
        setResAltTitle4projectAcronym(x.resAltTitle4projectAcronym);
        setResAltTitle4projectReference(x.resAltTitle4projectReference);
        setResRefDate4dateTime4project(x.resRefDate4dateTime4project);
        setCitRespPartys4originators(x.citRespPartys4originators);
        setCitRespParty4pointOfContact(x.citRespParty4pointOfContact);
        setAggrInfo4program(x.aggrInfo4program);
        // The hidden state is copied last, after all parts.
        hide(x.hidden());
    }

    /**
     * The array mixes single fragments with the originator Vector, which is why it is typed
     * Object[]. A field nulled by a setter appears here as a null entry.
     */
    protected Object[] parts() {
        return new Object[] { resTitle4project, resAltTitle4projectAcronym, resAltTitle4projectReference, resRefDate4dateTime4project, citRespPartys4originators, citRespParty4pointOfContact, aggrInfo4program };
    }

    /**
     * Returns the fragment that should receive node n, chosen by its element name; unknown names
     * yield null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4project == null ? resTitle4project = new ResTitle4project() : resTitle4project;
        case "resAltTitle":
            // resAltTitle is split by its type attribute. "project acronym" and "project
            // reference" each go to their own field. Any other type, e.g. "other", falls through
            // to the acronym field.
            if (is(n, "@type", "project acronym")) return resAltTitle4projectAcronym == null ? resAltTitle4projectAcronym = new ResAltTitle4projectAcronym() : resAltTitle4projectAcronym;
            if (is(n, "@type", "project reference")) return resAltTitle4projectReference == null ? resAltTitle4projectReference = new ResAltTitle4projectReference() : resAltTitle4projectReference;
            return resAltTitle4projectAcronym == null ? resAltTitle4projectAcronym = new ResAltTitle4projectAcronym() : resAltTitle4projectAcronym;
        case "resRefDate":
            return resRefDate4dateTime4project == null ? resRefDate4dateTime4project = new ResRefDate4dateTime4project() : resRefDate4dateTime4project;
        case "citRespParty":
            // citRespParty is split by RoleCd. Each originator node appends a new entry, and a
            // pointOfContact node reuses the single field, so a second one returns the same
            // instance. Any other role, e.g. custodian, is appended as another originator.
            if (is(n, "RoleCd", "originator")) return add(citRespPartys4originators, new CitRespPartys4originator());
            if (is(n, "RoleCd", "pointOfContact")) return citRespParty4pointOfContact == null ? citRespParty4pointOfContact = new CitRespParty4pointOfContact() : citRespParty4pointOfContact;
            return add(citRespPartys4originators, new CitRespPartys4originator());
        case "aggrInfo":
            return aggrInfo4program == null ? aggrInfo4program = new AggrInfo4program() : aggrInfo4program;
        }
        return null;
    }

    public ResTitle4project getResTitle4project() {
        return resTitle4project;
    }

    public void setResTitle4project(ResTitle4project p) {
        // Null drops the part. Otherwise a missing part is built with the copy constructor, and an
        // existing one is overwritten in place, so references callers already hold stay attached
        // to this citation.
        if (p == null) resTitle4project = null; else if (resTitle4project == null) resTitle4project = new ResTitle4project(p); else resTitle4project.setResTitle4project(p);
    }

    public ResAltTitle4projectAcronym getResAltTitle4projectAcronym() {
        return resAltTitle4projectAcronym;
    }

    public void setResAltTitle4projectAcronym(ResAltTitle4projectAcronym p) {
        if (p == null) resAltTitle4projectAcronym = null; else if (resAltTitle4projectAcronym == null) resAltTitle4projectAcronym = new ResAltTitle4projectAcronym(p); else resAltTitle4projectAcronym.setResAltTitle4projectAcronym(p);
    }

    public ResAltTitle4projectReference getResAltTitle4projectReference() {
        return resAltTitle4projectReference;
    }

    public void setResAltTitle4projectReference(ResAltTitle4projectReference p) {
        if (p == null) resAltTitle4projectReference = null; else if (resAltTitle4projectReference == null) resAltTitle4projectReference = new ResAltTitle4projectReference(p); else resAltTitle4projectReference.setResAltTitle4projectReference(p);
    }

    public ResRefDate4dateTime4project getResRefDate4dateTime4project() {
        return resRefDate4dateTime4project;
    }

    public void setResRefDate4dateTime4project(ResRefDate4dateTime4project p) {
        if (p == null) resRefDate4dateTime4project = null; else if (resRefDate4dateTime4project == null) resRefDate4dateTime4project = new ResRefDate4dateTime4project(p); else resRefDate4dateTime4project.setResRefDate4dateTime4project(p);
    }

    public Vector<XmlFragment> getCitRespPartys4originators() {
        return citRespPartys4originators;
    }

    public void setCitRespPartys4originators(Vector<XmlFragment> v) {
        // Contents of v are copied into the existing Vector; the field keeps its own Vector object
        // rather than storing v.
        copy(citRespPartys4originators, v);
    }

    public CitRespParty4pointOfContact getCitRespParty4pointOfContact() {
        return citRespParty4pointOfContact;
    }

    public void setCitRespParty4pointOfContact(CitRespParty4pointOfContact p) {
        if (p == null) citRespParty4pointOfContact = null; else if (citRespParty4pointOfContact == null) citRespParty4pointOfContact = new CitRespParty4pointOfContact(p); else citRespParty4pointOfContact.setCitRespParty4pointOfContact(p);
    }

    public AggrInfo4program getAggrInfo4program() {
        return aggrInfo4program;
    }

    public void setAggrInfo4program(AggrInfo4program p) {
        if (p == null) aggrInfo4program = null; else if (aggrInfo4program == null) aggrInfo4program = new AggrInfo4program(p); else aggrInfo4program.setAggrInfo4program(p);
    }
}
