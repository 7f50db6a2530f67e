/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4operation can
 * hold a field of this type and parse its refDate child into it.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4operation extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4operation() {
        super(refDate, null);
        clear();
    }

    public RefDate4operation(RefDate4operation x) {
        this();
        setRefDate4operation(x);
    }

    public void setRefDate4operation(RefDate4operation x) {
        copy(x);
    }
}
