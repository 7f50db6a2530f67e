/*
 * Models a <portCatCit> citation with four parts: resTitle, a publication resRefDate, and two
 * citRespParty parts, one for an author and one for a publisher. set(Node) clears them and sends
 * each child to a field by name, choosing between the two party fields from the child's content.
 * getXml writes the parts in the order of parts(), so a publisher party read before an author one
 * still comes out after it, and parts set to null are left out.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <portCatCit>. */
public class PortCatCit extends NodeFragment {

    private ResTitle resTitle = new ResTitle();
    private ResRefDate4publication resRefDate4publication = new ResRefDate4publication();
    private CitRespParty4author citRespParty4author = new CitRespParty4author();
    private CitRespParty4publisher citRespParty4publisher = new CitRespParty4publisher();

    public PortCatCit() {
        super("portCatCit");
        clear();
    }

    public PortCatCit(PortCatCit x) {
        this();
        setPortCatCit(x);
    }

    /**
     * Copies through the setters so that nulls in x carry over, then copies the hidden flag.
     */
    public void setPortCatCit(PortCatCit x) {
        if (x == null) {
            clear();
            return;
        }
        setResTitle(x.resTitle);
        setResRefDate4publication(x.resRefDate4publication);
        setCitRespParty4author(x.citRespParty4author);
        setCitRespParty4publisher(x.citRespParty4publisher);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { resTitle, resRefDate4publication, citRespParty4author, citRespParty4publisher };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle == null ? resTitle = new ResTitle() : resTitle;
        // Any resRefDate child is read into the publication field; a second one reads into the
        // same object.
        case "resRefDate":
            return resRefDate4publication == null ? resRefDate4publication = new ResRefDate4publication() : resRefDate4publication;
        case "citRespParty":
            // The author test comes first, so a party that matches both tests goes to the author
            // field. One that matches neither also falls back to the author field, and a second
            // author-side party reads into the same object.
            if (is(n, "RoleCd", "author")) return citRespParty4author == null ? citRespParty4author = new CitRespParty4author() : citRespParty4author;
            if (is(n, "RoleCd", "publisher")) return citRespParty4publisher == null ? citRespParty4publisher = new CitRespParty4publisher() : citRespParty4publisher;
            return citRespParty4author == null ? citRespParty4author = new CitRespParty4author() : citRespParty4author;
        }
        return null;
    }

    public ResTitle getResTitle() {
        return resTitle;
    }

    public void setResTitle(ResTitle p) {
        if (p == null) resTitle = null; else if (resTitle == null) resTitle = new ResTitle(p); else resTitle.setResTitle(p);
    }

    public ResRefDate4publication getResRefDate4publication() {
        return resRefDate4publication;
    }

    public void setResRefDate4publication(ResRefDate4publication p) {
        if (p == null) resRefDate4publication = null; else if (resRefDate4publication == null) resRefDate4publication = new ResRefDate4publication(p); else resRefDate4publication.setResRefDate4publication(p);
    }

    public CitRespParty4author getCitRespParty4author() {
        return citRespParty4author;
    }

    public void setCitRespParty4author(CitRespParty4author p) {
        if (p == null) citRespParty4author = null; else if (citRespParty4author == null) citRespParty4author = new CitRespParty4author(p); else citRespParty4author.setCitRespParty4author(p);
    }

    public CitRespParty4publisher getCitRespParty4publisher() {
        return citRespParty4publisher;
    }

    public void setCitRespParty4publisher(CitRespParty4publisher p) {
        if (p == null) citRespParty4publisher = null; else if (citRespParty4publisher == null) citRespParty4publisher = new CitRespParty4publisher(p); else citRespParty4publisher.setCitRespParty4publisher(p);
    }
}
