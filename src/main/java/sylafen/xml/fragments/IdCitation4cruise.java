/*
 * Models the cruise variant of an idCitation element: a title, an alternate title, a reference
 * date and two lists of responsible parties, originators and points of contact. part() routes each
 * DOM child by name into these fields, and parts() lists them in a fixed order.
 * setIdCitation4cruise copies all five through the typed setters and then copies the hidden state.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <idCitation>. */
public class IdCitation4cruise extends NodeFragment {

    private ResTitle4cruise resTitle4cruise = new ResTitle4cruise();
    private ResAltTitle4cruise resAltTitle4cruise = new ResAltTitle4cruise();
    private ResRefDate4cruise resRefDate4cruise = new ResRefDate4cruise();
    /**
     * Both party lists are Vectors that no method here reassigns; their contents change only
     * through copy and add.
     */
    private Vector<XmlFragment> citRespPartys4originators = new Vector<XmlFragment>();
    private Vector<XmlFragment> citRespPartys4pointOfContacts = new Vector<XmlFragment>();

    public IdCitation4cruise() {
        super("idCitation");
        clear();
    }

    public IdCitation4cruise(IdCitation4cruise x) {
        this();
        setIdCitation4cruise(x);
    }

    /**
     * Null clears the whole citation. Otherwise each part, and then the hidden state, is taken
     * from x.
     */
    public void setIdCitation4cruise(IdCitation4cruise x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4cruise(x.resTitle4cruise);
        setResAltTitle4cruise(x.resAltTitle4cruise);
        setResRefDate4cruise(x.resRefDate4cruise);
        setCitRespPartys4originators(x.citRespPartys4originators);
        setCitRespPartys4pointOfContacts(x.citRespPartys4pointOfContacts);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle4cruise, resAltTitle4cruise, resRefDate4cruise, citRespPartys4originators, citRespPartys4pointOfContacts };
    }

    /**
     * Maps a child node to its field by element name, creating a fresh part if a setter had nulled
     * it; unrecognised names yield null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4cruise == null ? resTitle4cruise = new ResTitle4cruise() : resTitle4cruise;
        case "resAltTitle":
            return resAltTitle4cruise == null ? resAltTitle4cruise = new ResAltTitle4cruise() : resAltTitle4cruise;
        case "resRefDate":
            return resRefDate4cruise == null ? resRefDate4cruise = new ResRefDate4cruise() : resRefDate4cruise;
        case "citRespParty":
            // Each citRespParty node appends a new entry. RoleCd originator goes to the
            // originators list and pointOfContact to the contacts list. Any other role, e.g.
            // custodian, goes to originators.
            if (is(n, "RoleCd", "originator")) return add(citRespPartys4originators, new CitRespPartys4originator());
            if (is(n, "RoleCd", "pointOfContact")) return add(citRespPartys4pointOfContacts, new CitRespPartys4pointOfContact());
            return add(citRespPartys4originators, new CitRespPartys4originator());
        }
        return null;
    }

    public ResTitle4cruise getResTitle4cruise() {
        return resTitle4cruise;
    }

    public void setResTitle4cruise(ResTitle4cruise p) {
        // Null drops the title. Otherwise a missing one is built with the copy constructor and an
        // existing one is overwritten in place, so references already held stay valid.
        if (p == null) resTitle4cruise = null; else if (resTitle4cruise == null) resTitle4cruise = new ResTitle4cruise(p); else resTitle4cruise.setResTitle4cruise(p);
    }

    public ResAltTitle4cruise getResAltTitle4cruise() {
        return resAltTitle4cruise;
    }

    public void setResAltTitle4cruise(ResAltTitle4cruise p) {
        if (p == null) resAltTitle4cruise = null; else if (resAltTitle4cruise == null) resAltTitle4cruise = new ResAltTitle4cruise(p); else resAltTitle4cruise.setResAltTitle4cruise(p);
    }

    public ResRefDate4cruise getResRefDate4cruise() {
        return resRefDate4cruise;
    }

    public void setResRefDate4cruise(ResRefDate4cruise p) {
        if (p == null) resRefDate4cruise = null; else if (resRefDate4cruise == null) resRefDate4cruise = new ResRefDate4cruise(p); else resRefDate4cruise.setResRefDate4cruise(p);
    }

    public Vector<XmlFragment> getCitRespPartys4originators() {
        return citRespPartys4originators;
    }

    public void setCitRespPartys4originators(Vector<XmlFragment> v) {
        // Copies v into the existing originators Vector rather than storing v as the field.
        copy(citRespPartys4originators, v);
    }

    public Vector<XmlFragment> getCitRespPartys4pointOfContacts() {
        return citRespPartys4pointOfContacts;
    }

    public void setCitRespPartys4pointOfContacts(Vector<XmlFragment> v) {
        copy(citRespPartys4pointOfContacts, v);
    }
}
