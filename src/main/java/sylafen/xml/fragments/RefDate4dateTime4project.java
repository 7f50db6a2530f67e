/*
 * Same <refDate> text fragment as RefDate, but as its own type so that ResRefDate4dateTime4project
 * can hold a field of this type and parse its refDate child into it, separate from the other
 * variants.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate4dateTime4project extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate4dateTime4project() {
        super(refDate, null);
        clear();
    }

    public RefDate4dateTime4project(RefDate4dateTime4project x) {
        this();
        setRefDate4dateTime4project(x);
    }

    public void setRefDate4dateTime4project(RefDate4dateTime4project x) {
        copy(x);
    }
}
