/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4program can hold
 * a field of this type and parse its refDate child into it.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4program extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4program() {
        super(refDate, null);
        clear();
    }

    public RefDate4program(RefDate4program x) {
        this();
        setRefDate4program(x);
    }

    public void setRefDate4program(RefDate4program x) {
        copy(x);
    }
}
