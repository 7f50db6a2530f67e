package sylafen.xml.fragments;

/** Text element <formatName> with its attribute SDNIdent. */
public class FormatName extends TextFragment {

    public static final String formatName = "formatName";

    public FormatName() {
        super(formatName, new SDNIdent4formatName());
        clear();
    }

    public FormatName(FormatName x) {
        this();
        setFormatName(x);
    }

    public void setFormatName(FormatName x) {
        copy(x);
    }

    public SDNIdent4formatName getSDNIdent4formatName() {
        return (SDNIdent4formatName) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4formatName(SDNIdent4formatName x) {
        att.copy(x);
    }
}
