package sylafen.xml.fragments;

/** Text element <mdHrLvName> with its attribute SDNIdent. */
public class MdHrLvName extends TextFragment {

    public static final String mdHrLvName = "mdHrLvName";

    public MdHrLvName() {
        super(mdHrLvName, new SDNIdent4mdHrLvName());
        clear();
    }

    public MdHrLvName(MdHrLvName x) {
        this();
        setMdHrLvName(x);
    }

    public void setMdHrLvName(MdHrLvName x) {
        copy(x);
    }

    public SDNIdent4mdHrLvName getSDNIdent4mdHrLvName() {
        return (SDNIdent4mdHrLvName) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4mdHrLvName(SDNIdent4mdHrLvName x) {
        att.copy(x);
    }
}
