/*
 * Text fragment for <rpIndName> with no attribute; copying another instance, by constructor or
 * setter, is done by copy.
 */
package sylafen.xml.fragments;

/** Text element <rpIndName>. */
public class RpIndName extends TextFragment {

    public static final String rpIndName = "rpIndName";

    public RpIndName() {
        super(rpIndName, null);
        clear();
    }

    public RpIndName(RpIndName x) {
        this();
        setRpIndName(x);
    }

    public void setRpIndName(RpIndName x) {
        copy(x);
    }
}
