/*
 * Models a <citRespParty> whose role value defaults to "author", with an individual name and a
 * role as its parts. The constructor puts that default on the role field's nested value, and the
 * copy setter then copies name, role and hidden state from the source. part() maps "rpIndName" and
 * "role" children to those fields, recreating either one if it was set to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <citRespParty>. */
public class CitRespParty4author extends NodeFragment {

    private RpIndName4author rpIndName4author = new RpIndName4author();
    private Role4author role4author = new Role4author();

    public CitRespParty4author() {
        super("citRespParty");
        // Runs in every constructor path, copies included, since the copy constructor calls this()
        // first; the default lands on this instance's own role object before any copying.
        getRole4author().getRoleCd4author().getValue4author().setDefaultValue("author");
        clear();
    }

    public CitRespParty4author(CitRespParty4author x) {
        this();
        setCitRespParty4author(x);
    }

    public void setCitRespParty4author(CitRespParty4author x) {
        if (x == null) {
            clear();
            return;
        }
        setRpIndName4author(x.rpIndName4author);
        setRole4author(x.role4author);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { rpIndName4author, role4author };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "rpIndName":
            return rpIndName4author == null ? rpIndName4author = new RpIndName4author() : rpIndName4author;
        case "role":
            return role4author == null ? role4author = new Role4author() : role4author;
        }
        return null;
    }

    public RpIndName4author getRpIndName4author() {
        return rpIndName4author;
    }

    public void setRpIndName4author(RpIndName4author p) {
        // Copies into the held instance when there is one, so an object earlier returned by
        // getRpIndName4author is still the one this fragment holds.
        if (p == null) rpIndName4author = null; else if (rpIndName4author == null) rpIndName4author = new RpIndName4author(p); else rpIndName4author.setRpIndName4author(p);
    }

    public Role4author getRole4author() {
        return role4author;
    }

    public void setRole4author(Role4author p) {
        if (p == null) role4author = null; else if (role4author == null) role4author = new Role4author(p); else role4author.setRole4author(p);
    }
}
