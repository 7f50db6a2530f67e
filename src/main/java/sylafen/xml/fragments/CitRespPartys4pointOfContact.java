package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <citRespParty>. */
public class CitRespPartys4pointOfContact extends NodeFragment {

    private RpIndName rpIndName = new RpIndName();
    private RpOrgName rpOrgName = new RpOrgName();
    private RpCntInfo rpCntInfo = new RpCntInfo();
    private Role role = new Role();

    public CitRespPartys4pointOfContact() {
        super("citRespParty");
        getRole().getRoleCd().getValue4RoleCd().setDefaultValue("pointOfContact");
        clear();
    }

    public CitRespPartys4pointOfContact(CitRespPartys4pointOfContact x) {
        this();
        setCitRespPartys4pointOfContact(x);
    }

    public void setCitRespPartys4pointOfContact(CitRespPartys4pointOfContact x) {
        if (x == null) {
            clear();
            return;
        }
        setRpIndName(x.rpIndName);
        setRpOrgName(x.rpOrgName);
        setRpCntInfo(x.rpCntInfo);
        setRole(x.role);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { rpIndName, rpOrgName, rpCntInfo, role };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "rpIndName":
            return rpIndName == null ? rpIndName = new RpIndName() : rpIndName;
        case "rpOrgName":
            return rpOrgName == null ? rpOrgName = new RpOrgName() : rpOrgName;
        case "rpCntInfo":
            return rpCntInfo == null ? rpCntInfo = new RpCntInfo() : rpCntInfo;
        case "role":
            return role == null ? role = new Role() : role;
        }
        return null;
    }

    public RpIndName getRpIndName() {
        return rpIndName;
    }

    public void setRpIndName(RpIndName p) {
        if (p == null) rpIndName = null; else if (rpIndName == null) rpIndName = new RpIndName(p); else rpIndName.setRpIndName(p);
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
