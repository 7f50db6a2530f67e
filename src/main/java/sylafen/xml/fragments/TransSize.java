/*
 * Text element <transSize> with no attribute; copies go through TextFragment.copy, so a null
 * source clears this one.
 */
package sylafen.xml.fragments;

/** Text element <transSize>. */
public class TransSize extends TextFragment {

    public static final String transSize = "transSize";

    public TransSize() {
        super(transSize, null);
        clear();
    }

    public TransSize(TransSize x) {
        this();
        setTransSize(x);
    }

    public void setTransSize(TransSize x) {
        copy(x);
    }
}
