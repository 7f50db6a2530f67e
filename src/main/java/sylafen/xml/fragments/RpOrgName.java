package sylafen.xml.fragments;

/** Text element <rpOrgName> with its attribute SDNIdent. */
public class RpOrgName extends TextFragment {

    public static final String rpOrgName = "rpOrgName";

    public RpOrgName() {
        super(rpOrgName, new SDNIdent4rpOrgName());
        clear();
    }

    public RpOrgName(RpOrgName x) {
        this();
        setRpOrgName(x);
    }

    public void setRpOrgName(RpOrgName x) {
        copy(x);
    }

    public SDNIdent4rpOrgName getSDNIdent4rpOrgName() {
        return (SDNIdent4rpOrgName) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4rpOrgName(SDNIdent4rpOrgName x) {
        att.copy(x);
    }
}
