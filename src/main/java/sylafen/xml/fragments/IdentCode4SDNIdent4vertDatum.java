package sylafen.xml.fragments;

/** Text element <identCode> with its attribute SDNIdent. */
public class IdentCode4SDNIdent4vertDatum extends TextFragment {

    public static final String identCode = "identCode";

    public IdentCode4SDNIdent4vertDatum() {
        super(identCode, new SDNIdent4identCode());
        clear();
    }

    public IdentCode4SDNIdent4vertDatum(IdentCode4SDNIdent4vertDatum x) {
        this();
        setIdentCode4SDNIdent4vertDatum(x);
    }

    public void setIdentCode4SDNIdent4vertDatum(IdentCode4SDNIdent4vertDatum x) {
        copy(x);
    }

    public SDNIdent4identCode getSDNIdent4identCode() {
        return (SDNIdent4identCode) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4identCode(SDNIdent4identCode x) {
        att.copy(x);
    }
}
