/*
 * Models the text element begin with no attribute; setBegin and the copy constructor both delegate
 * to copy.
 */
package sylafen.xml.fragments;

/** Text element <begin>. */
public class Begin extends TextFragment {

    public static final String begin = "begin";

    public Begin() {
        super(begin, null);
        clear();
    }

    public Begin(Begin x) {
        this();
        setBegin(x);
    }

    public void setBegin(Begin x) {
        copy(x);
    }
}
