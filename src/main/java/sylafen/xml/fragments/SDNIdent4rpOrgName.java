/*
 * SDNIdent attribute fragment that RpOrgName creates for itself; setting from another instance is
 * done through copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4rpOrgName extends AttributeFragment {

    public SDNIdent4rpOrgName() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4rpOrgName(SDNIdent4rpOrgName x) {
        this();
        setSDNIdent4rpOrgName(x);
    }

    public void setSDNIdent4rpOrgName(SDNIdent4rpOrgName x) {
        copy(x);
    }
}
