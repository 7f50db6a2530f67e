package sylafen.xml.fragments;

/** Text element <resAltTitle> with its attribute type. */
public class ResAltTitle4projectReference extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle4projectReference() {
        super(resAltTitle, new Type());
        att.setDefaultValue("project reference");
        clear();
    }

    public ResAltTitle4projectReference(ResAltTitle4projectReference x) {
        this();
        setResAltTitle4projectReference(x);
    }

    public void setResAltTitle4projectReference(ResAltTitle4projectReference x) {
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
