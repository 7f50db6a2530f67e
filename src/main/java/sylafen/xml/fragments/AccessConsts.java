package sylafen.xml.fragments;

/** Text element <accessConsts> with its attribute SDNIdent. */
public class AccessConsts extends TextFragment {

    public static final String accessConsts = "accessConsts";

    public AccessConsts() {
        super(accessConsts, new SDNIdent4accessConsts());
        clear();
    }

    public AccessConsts(AccessConsts x) {
        this();
        setAccessConsts(x);
    }

    public void setAccessConsts(AccessConsts x) {
        copy(x);
    }

    public SDNIdent4accessConsts getSDNIdent4accessConsts() {
        return (SDNIdent4accessConsts) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4accessConsts(SDNIdent4accessConsts x) {
        att.copy(x);
    }
}
