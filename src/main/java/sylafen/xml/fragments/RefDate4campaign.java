/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4campaign can
 * hold a field of this type and parse its refDate child into it.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4campaign extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4campaign() {
        super(refDate, null);
        clear();
    }

    public RefDate4campaign(RefDate4campaign x) {
        this();
        setRefDate4campaign(x);
    }

    public void setRefDate4campaign(RefDate4campaign x) {
        copy(x);
    }
}
