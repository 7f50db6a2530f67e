/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4publication can
 * hold a field of this type and parse its refDate child into it, like the other variants.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4publication extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4publication() {
        super(refDate, null);
        clear();
    }

    public RefDate4publication(RefDate4publication x) {
        this();
        setRefDate4publication(x);
    }

    public void setRefDate4publication(RefDate4publication x) {
        copy(x);
    }
}
