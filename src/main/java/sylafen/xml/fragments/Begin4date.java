/*
 * Uses the same begin element name as Begin but is its own type, so setBegin4date accepts only
 * Begin4date values.
 */
package sylafen.xml.fragments;

/** Text element <begin>. */
public class Begin4date extends TextFragment {

    public static final String begin = "begin";

    public Begin4date() {
        super(begin, null);
        clear();
    }

    public Begin4date(Begin4date x) {
        this();
        setBegin4date(x);
    }

    public void setBegin4date(Begin4date x) {
        copy(x);
    }
}
