package sylafen.xml.fragments;

/** Text element <identCode> with its attribute SDNIdent. */
public class IdentCode4SDNIdent extends TextFragment {

    public static final String identCode = "identCode";

    public IdentCode4SDNIdent() {
        super(identCode, new SDNIdent4identCode());
        clear();
    }

    public IdentCode4SDNIdent(IdentCode4SDNIdent x) {
        this();
        setIdentCode4SDNIdent(x);
    }

    public void setIdentCode4SDNIdent(IdentCode4SDNIdent x) {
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
