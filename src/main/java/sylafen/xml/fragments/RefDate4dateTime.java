/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4dateTime can
 * hold a field of this type and parse its refDate child into it.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4dateTime extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4dateTime() {
        super(refDate, null);
        clear();
    }

    public RefDate4dateTime(RefDate4dateTime x) {
        this();
        setRefDate4dateTime(x);
    }

    public void setRefDate4dateTime(RefDate4dateTime x) {
        copy(x);
    }
}
