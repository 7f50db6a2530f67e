/*
 * Holds the text of a <vertMaxVal> element; the copy constructor clears the fragment first, then
 * copies the source's content into it.
 */
package sylafen.xml.fragments;

/** Text element <vertMaxVal>. */
public class VertMaxVal extends TextFragment {

    public static final String vertMaxVal = "vertMaxVal";

    public VertMaxVal() {
        super(vertMaxVal, null);
        clear();
    }

    public VertMaxVal(VertMaxVal x) {
        this();
        setVertMaxVal(x);
    }

    public void setVertMaxVal(VertMaxVal x) {
        copy(x);
    }
}
