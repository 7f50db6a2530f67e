package sylafen.xml.fragments;

/** Text element <resTitle> with its attribute SDNIdent. */
public class ResTitle4SDNIdent extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4SDNIdent() {
        super(resTitle, new SDNIdent4resTitle());
        clear();
    }

    public ResTitle4SDNIdent(ResTitle4SDNIdent x) {
        this();
        setResTitle4SDNIdent(x);
    }

    public void setResTitle4SDNIdent(ResTitle4SDNIdent x) {
        copy(x);
    }

    public SDNIdent4resTitle getSDNIdent4resTitle() {
        return (SDNIdent4resTitle) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4resTitle(SDNIdent4resTitle x) {
        att.copy(x);
    }
}
