/*
 * A <citRespParty> with four parts (individual name, organisation name, contact info and role)
 * and, unlike the author, publisher and point-of-contact variants, no default role value set in
 * its constructor. The copy setter clears on null, otherwise copies each part in declaration order
 * and then the source's hidden state. part() picks a field by child node name and rebuilds a field
 * that a setter had nulled.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <citRespParty>. */
public class CitRespParty4idCitation4resTitle4SDNIdent extends NodeFragment {

    private RpIndName4idCitation4resTitle4SDNIdent rpIndName4idCitation4resTitle4SDNIdent = new RpIndName4idCitation4resTitle4SDNIdent();
    private RpOrgName rpOrgName = new RpOrgName();
    private RpCntInfo rpCntInfo = new RpCntInfo();
    private Role role = new Role();

    public CitRespParty4idCitation4resTitle4SDNIdent() {
        super("citRespParty");
        clear();
    }

    public CitRespParty4idCitation4resTitle4SDNIdent(CitRespParty4idCitation4resTitle4SDNIdent x) {
        this();
        setCitRespParty4idCitation4resTitle4SDNIdent(x);
    }

    /**
     * A null source clears this fragment and returns; otherwise the hidden state is taken from x
     * only after all four parts are copied.
     */
    public void setCitRespParty4idCitation4resTitle4SDNIdent(CitRespParty4idCitation4resTitle4SDNIdent x) {
        if (x == null) {
            clear();
            return;
        }
        setRpIndName4idCitation4resTitle4SDNIdent(x.rpIndName4idCitation4resTitle4SDNIdent);
        setRpOrgName(x.rpOrgName);
        setRpCntInfo(x.rpCntInfo);
        setRole(x.role);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // The array follows the declaration order; a part set to null shows up as a null entry.
        return new Object[] { rpIndName4idCitation4resTitle4SDNIdent, rpOrgName, rpCntInfo, role };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "rpIndName":
            return rpIndName4idCitation4resTitle4SDNIdent == null ? rpIndName4idCitation4resTitle4SDNIdent = new RpIndName4idCitation4resTitle4SDNIdent() : rpIndName4idCitation4resTitle4SDNIdent;
        case "rpOrgName":
            return rpOrgName == null ? rpOrgName = new RpOrgName() : rpOrgName;
        case "rpCntInfo":
            return rpCntInfo == null ? rpCntInfo = new RpCntInfo() : rpCntInfo;
        case "role":
            return role == null ? role = new Role() : role;
        }
        // Child names outside the four cases give null, and nothing is created for them.
        return null;
    }

    public RpIndName4idCitation4resTitle4SDNIdent getRpIndName4idCitation4resTitle4SDNIdent() {
        return rpIndName4idCitation4resTitle4SDNIdent;
    }

    public void setRpIndName4idCitation4resTitle4SDNIdent(RpIndName4idCitation4resTitle4SDNIdent p) {
        // A null p drops the part; a missing field gets a fresh copy through the copy constructor;
        // an existing field is overwritten in place, so the field never aliases p.
        if (p == null) rpIndName4idCitation4resTitle4SDNIdent = null; else if (rpIndName4idCitation4resTitle4SDNIdent == null) rpIndName4idCitation4resTitle4SDNIdent = new RpIndName4idCitation4resTitle4SDNIdent(p); else rpIndName4idCitation4resTitle4SDNIdent.setRpIndName4idCitation4resTitle4SDNIdent(p);
    }

    public RpOrgName getRpOrgName() {
        return rpOrgName;
    }

    public void setRpOrgName(RpOrgName p) {
        if (p == null) rpOrgName = null; else if (rpOrgName == null) rpOrgName = new RpOrgName(p); else rpOrgName.setRpOrgName(p);
    }

    public RpCntInfo getRpCntInfo() {
        return rpCntInfo;
    }

    public void setRpCntInfo(RpCntInfo p) {
        if (p == null) rpCntInfo = null; else if (rpCntInfo == null) rpCntInfo = new RpCntInfo(p); else rpCntInfo.setRpCntInfo(p);
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role p) {
        if (p == null) role = null; else if (role == null) role = new Role(p); else role.setRole(p);
    }
}
