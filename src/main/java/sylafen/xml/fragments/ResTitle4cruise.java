/*
 * Holds the text of a <resTitle> element with no attribute; both the copy constructor and the
 * setter reduce to copy.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle4cruise extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4cruise() {
        super(resTitle, null);
        clear();
    }

    public ResTitle4cruise(ResTitle4cruise x) {
        this();
        setResTitle4cruise(x);
    }

    public void setResTitle4cruise(ResTitle4cruise x) {
        copy(x);
    }
}
