package sylafen.xml.fragments;

/** Text element <uomName> with its attribute SDNIdent. */
public class UomName4UomTime extends TextFragment {

    public static final String uomName = "uomName";

    public UomName4UomTime() {
        super(uomName, new SDNIdent4uomName());
        clear();
    }

    public UomName4UomTime(UomName4UomTime x) {
        this();
        setUomName4UomTime(x);
    }

    public void setUomName4UomTime(UomName4UomTime x) {
        copy(x);
    }

    public SDNIdent4uomName getSDNIdent4uomName() {
        return (SDNIdent4uomName) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4uomName(SDNIdent4uomName x) {
        att.copy(x);
    }
}
