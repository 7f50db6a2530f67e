/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4cruise can hold
 * a field of this type and parse its refDate child into it.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4cruise extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4cruise() {
        super(refDate, null);
        clear();
    }

    public RefDate4cruise(RefDate4cruise x) {
        this();
        setRefDate4cruise(x);
    }

    public void setRefDate4cruise(RefDate4cruise x) {
        copy(x);
    }
}
