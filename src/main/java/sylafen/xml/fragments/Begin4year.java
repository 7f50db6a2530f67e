/*
 * Is a third type for the begin element with no attribute; setBegin4year takes only a Begin4year
 * and delegates to copy.
 */
package sylafen.xml.fragments;

/** Text element <begin>. */
public class Begin4year extends TextFragment {

    public static final String begin = "begin";

    public Begin4year() {
        super(begin, null);
        clear();
    }

    public Begin4year(Begin4year x) {
        this();
        setBegin4year(x);
    }

    public void setBegin4year(Begin4year x) {
        copy(x);
    }
}
