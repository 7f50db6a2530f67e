/*
 * Holds the text of a <vertMinVal> element; the copy constructor clears the fragment first, then
 * copies the source's content into it.
 */
package sylafen.xml.fragments;

/** Text element <vertMinVal>. */
public class VertMinVal extends TextFragment {

    public static final String vertMinVal = "vertMinVal";

    public VertMinVal() {
        super(vertMinVal, null);
        clear();
    }

    public VertMinVal(VertMinVal x) {
        this();
        setVertMinVal(x);
    }

    public void setVertMinVal(VertMinVal x) {
        copy(x);
    }
}
