/*
 * Models the originator variant of an idCitation element: a title, an alternate title, a reference
 * date and a list of originator parties. part() maps DOM child nodes to these fields by name, and
 * parts() lists them in that order. The setter copies each part from another instance before
 * taking its hidden state.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <idCitation>. */
public class IdCitation4originator extends NodeFragment {

    private ResTitle4originator resTitle4originator = new ResTitle4originator();
    private ResAltTitle resAltTitle = new ResAltTitle();
    private ResRefDate4dateTime resRefDate4dateTime = new ResRefDate4dateTime();
    /**
     * A repeated party list: each citRespParty node read adds one entry, whatever its role.
     */
    private Vector<XmlFragment> citRespPartys4originators = new Vector<XmlFragment>();

    public IdCitation4originator() {
        super("idCitation");
        clear();
    }

    /**
     * A null x leaves the new instance cleared.
     */
    public IdCitation4originator(IdCitation4originator x) {
        this();
        setIdCitation4originator(x);
    }

    /**
     * Null clears this citation; otherwise the four parts are copied from x's fields in
     * declaration order.
     */
    public void setIdCitation4originator(IdCitation4originator x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle4originator(x.resTitle4originator);
        setResAltTitle(x.resAltTitle);
        setResRefDate4dateTime(x.resRefDate4dateTime);
        setCitRespPartys4originators(x.citRespPartys4originators);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle4originator, resAltTitle, resRefDate4dateTime, citRespPartys4originators };
    }

    /**
     * Single-valued parts reuse their field, or recreate it if a setter had set it to null;
     * unknown names yield null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle4originator == null ? resTitle4originator = new ResTitle4originator() : resTitle4originator;
        case "resAltTitle":
            return resAltTitle == null ? resAltTitle = new ResAltTitle() : resAltTitle;
        case "resRefDate":
            return resRefDate4dateTime == null ? resRefDate4dateTime = new ResRefDate4dateTime() : resRefDate4dateTime;
        case "citRespParty":
            // No role check here, so every citRespParty node appends a new originator entry.
            return add(citRespPartys4originators, new CitRespPartys4originator());
        }
        return null;
    }

    public ResTitle4originator getResTitle4originator() {
        return resTitle4originator;
    }

    public void setResTitle4originator(ResTitle4originator p) {
        // Null drops the title. Otherwise it is created by copy or overwritten in place, keeping
        // the same object.
        if (p == null) resTitle4originator = null; else if (resTitle4originator == null) resTitle4originator = new ResTitle4originator(p); else resTitle4originator.setResTitle4originator(p);
    }

    public ResAltTitle getResAltTitle() {
        return resAltTitle;
    }

    public void setResAltTitle(ResAltTitle p) {
        if (p == null) resAltTitle = null; else if (resAltTitle == null) resAltTitle = new ResAltTitle(p); else resAltTitle.setResAltTitle(p);
    }

    public ResRefDate4dateTime getResRefDate4dateTime() {
        return resRefDate4dateTime;
    }

    public void setResRefDate4dateTime(ResRefDate4dateTime p) {
        if (p == null) resRefDate4dateTime = null; else if (resRefDate4dateTime == null) resRefDate4dateTime = new ResRefDate4dateTime(p); else resRefDate4dateTime.setResRefDate4dateTime(p);
    }

    public Vector<XmlFragment> getCitRespPartys4originators() {
        return citRespPartys4originators;
    }

    public void setCitRespPartys4originators(Vector<XmlFragment> v) {
        // The Vector field itself is kept; only its contents come from v.
        copy(citRespPartys4originators, v);
    }
}
