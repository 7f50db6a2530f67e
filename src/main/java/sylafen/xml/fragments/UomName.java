/*
 * Text element <uomName> with no attribute; UomName4UomTime uses the same tag but adds the
 * SDNIdent attribute.
 */
package sylafen.xml.fragments;

/** Text element <uomName>. */
public class UomName extends TextFragment {

    public static final String uomName = "uomName";

    public UomName() {
        super(uomName, null);
        clear();
    }

    public UomName(UomName x) {
        this();
        setUomName(x);
    }

    public void setUomName(UomName x) {
        copy(x);
    }
}
