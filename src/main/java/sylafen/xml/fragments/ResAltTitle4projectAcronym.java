package sylafen.xml.fragments;

/** Text element <resAltTitle> with its attribute type. */
public class ResAltTitle4projectAcronym extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle4projectAcronym() {
        super(resAltTitle, new Type());
        att.setDefaultValue("project acronym");
        clear();
    }

    public ResAltTitle4projectAcronym(ResAltTitle4projectAcronym x) {
        this();
        setResAltTitle4projectAcronym(x);
    }

    public void setResAltTitle4projectAcronym(ResAltTitle4projectAcronym x) {
        copy(x);
    }

    public Type getType() {
        return (Type) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setType(Type x) {
        att.copy(x);
    }
}
