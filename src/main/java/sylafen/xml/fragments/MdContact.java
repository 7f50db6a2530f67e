/*
 * Models <mdContact> with three parts, rpOrgName, rpCntInfo and role4author, which getXml writes
 * in that order whatever the input order was. set(Node) clears them, then sends each child by name
 * to its field. A repeated child reads into the same field object, not into a second one, and any
 * other child name throws.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <mdContact>. */
public class MdContact extends NodeFragment {

    private RpOrgName rpOrgName = new RpOrgName();
    private RpCntInfo rpCntInfo = new RpCntInfo();
    private Role4author role4author = new Role4author();

    public MdContact() {
        super("mdContact");
        clear();
    }

    public MdContact(MdContact x) {
        this();
        setMdContact(x);
    }

    /**
     * Each part is copied through its setter, so a part that is null in x becomes null here too;
     * the hidden flag is copied last.
     */
    public void setMdContact(MdContact x) {
        if (x == null) {
            clear();
            return;
        }
        setRpOrgName(x.rpOrgName);
        setRpCntInfo(x.rpCntInfo);
        setRole4author(x.role4author);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { rpOrgName, rpCntInfo, role4author };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "rpOrgName":
            return rpOrgName == null ? rpOrgName = new RpOrgName() : rpOrgName;
        case "rpCntInfo":
            return rpCntInfo == null ? rpCntInfo = new RpCntInfo() : rpCntInfo;
        // The <role> child is held in the role4author field, which getXml writes after the other
        // two parts.
        case "role":
            return role4author == null ? role4author = new Role4author() : role4author;
        }
        return null;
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

    public Role4author getRole4author() {
        return role4author;
    }

    public void setRole4author(Role4author p) {
        if (p == null) role4author = null; else if (role4author == null) role4author = new Role4author(p); else role4author.setRole4author(p);
    }
}
