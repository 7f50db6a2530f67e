/*
 * Models an idCitation element with one slot each for a title, a reference date and a responsible
 * party. part() sends each DOM child to its slot by name. setIdCitation4resTitle4SDNIdent copies
 * the three slots from another instance and then its hidden state. Each slot's setter either nulls
 * its part, builds it, or overwrites it in place.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <idCitation>. */
public class IdCitation4resTitle4SDNIdent extends NodeFragment {

    private ResTitle4SDNIdent resTitle4SDNIdent = new ResTitle4SDNIdent();
    private ResRefDate resRefDate = new ResRefDate();
    /**
     * Only one party is held, so repeated citRespParty nodes all resolve to this same instance.
     */
    private CitRespParty4idCitation4resTitle4SDNIdent citRespParty4idCitation4resTitle4SDNIdent = new CitRespParty4idCitation4resTitle4SDNIdent();

    public IdCitation4resTitle4SDNIdent() {
        super("idCitation");
        clear();
    }

    public IdCitation4resTitle4SDNIdent(IdCitation4resTitle4SDNIdent x) {
        this();
        setIdCitation4resTitle4SDNIdent(x);
    }

    /**
     * Null clears this citation; otherwise all three parts are copied from x's fields.
     */
    public void setIdCitation4resTitle4SDNIdent(IdCitation4resTitle4SDNIdent x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4SDNIdent(x.resTitle4SDNIdent);
        setResRefDate(x.resRefDate);
        setCitRespParty4idCitation4resTitle4SDNIdent(x.citRespParty4idCitation4resTitle4SDNIdent);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle4SDNIdent, resRefDate, citRespParty4idCitation4resTitle4SDNIdent };
    }

    /**
     * Unknown element names return null, and a slot nulled by its setter is recreated on demand.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4SDNIdent == null ? resTitle4SDNIdent = new ResTitle4SDNIdent() : resTitle4SDNIdent;
        case "resRefDate":
            return resRefDate == null ? resRefDate = new ResRefDate() : resRefDate;
        case "citRespParty":
            return citRespParty4idCitation4resTitle4SDNIdent == null ? citRespParty4idCitation4resTitle4SDNIdent = new CitRespParty4idCitation4resTitle4SDNIdent() : citRespParty4idCitation4resTitle4SDNIdent;
        }
        return null;
    }

    public ResTitle4SDNIdent getResTitle4SDNIdent() {
        return resTitle4SDNIdent;
    }

    public void setResTitle4SDNIdent(ResTitle4SDNIdent p) {
        if (p == null) resTitle4SDNIdent = null; else if (resTitle4SDNIdent == null) resTitle4SDNIdent = new ResTitle4SDNIdent(p); else resTitle4SDNIdent.setResTitle4SDNIdent(p);
    }

    public ResRefDate getResRefDate() {
        return resRefDate;
    }

    public void setResRefDate(ResRefDate p) {
        if (p == null) resRefDate = null; else if (resRefDate == null) resRefDate = new ResRefDate(p); else resRefDate.setResRefDate(p);
    }

    public CitRespParty4idCitation4resTitle4SDNIdent getCitRespParty4idCitation4resTitle4SDNIdent() {
        return citRespParty4idCitation4resTitle4SDNIdent;
    }

    public void setCitRespParty4idCitation4resTitle4SDNIdent(CitRespParty4idCitation4resTitle4SDNIdent p) {
        // Null drops the party. Otherwise it is copied into the existing instance, or into a new
        // one if none is held.
        if (p == null) citRespParty4idCitation4resTitle4SDNIdent = null; else if (citRespParty4idCitation4resTitle4SDNIdent == null) citRespParty4idCitation4resTitle4SDNIdent = new CitRespParty4idCitation4resTitle4SDNIdent(p); else citRespParty4idCitation4resTitle4SDNIdent.setCitRespParty4idCitation4resTitle4SDNIdent(p);
    }
}
