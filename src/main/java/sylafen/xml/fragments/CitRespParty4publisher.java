/*
 * A <citRespParty> for a publisher: an organisation name of type RpOrgName4portCatCit and a role
 * whose value defaults to "publisher". The copy setter copies both parts and the hidden state, and
 * part() routes "rpOrgName" and "role" children to them.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <citRespParty>. */
public class CitRespParty4publisher extends NodeFragment {

    private RpOrgName4portCatCit rpOrgName4portCatCit = new RpOrgName4portCatCit();
    private Role4publisher role4publisher = new Role4publisher();

    public CitRespParty4publisher() {
        super("citRespParty");
        // Set in the constructor, so an instance made by the copy constructor has it before
        // setRole4publisher copies x's role into that same object.
        getRole4publisher().getRoleCd4publisher().getValue4publisher().setDefaultValue("publisher");
        clear();
    }

    public CitRespParty4publisher(CitRespParty4publisher x) {
        this();
        setCitRespParty4publisher(x);
    }

    public void setCitRespParty4publisher(CitRespParty4publisher x) {
        if (x == null) {
            clear();
            return;
        }
        setRpOrgName4portCatCit(x.rpOrgName4portCatCit);
        setRole4publisher(x.role4publisher);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { rpOrgName4portCatCit, role4publisher };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "rpOrgName":
            // The child element is named rpOrgName but is read into the RpOrgName4portCatCit
            // field; any other name falls through to null.
            return rpOrgName4portCatCit == null ? rpOrgName4portCatCit = new RpOrgName4portCatCit() : rpOrgName4portCatCit;
        case "role":
            return role4publisher == null ? role4publisher = new Role4publisher() : role4publisher;
        }
        return null;
    }

    public RpOrgName4portCatCit getRpOrgName4portCatCit() {
        return rpOrgName4portCatCit;
    }

    public void setRpOrgName4portCatCit(RpOrgName4portCatCit p) {
        // Copies in place when the field exists; a new instance is made only when it was null.
        if (p == null) rpOrgName4portCatCit = null; else if (rpOrgName4portCatCit == null) rpOrgName4portCatCit = new RpOrgName4portCatCit(p); else rpOrgName4portCatCit.setRpOrgName4portCatCit(p);
    }

    public Role4publisher getRole4publisher() {
        return role4publisher;
    }

    public void setRole4publisher(Role4publisher p) {
        if (p == null) role4publisher = null; else if (role4publisher == null) role4publisher = new Role4publisher(p); else role4publisher.setRole4publisher(p);
    }
}
