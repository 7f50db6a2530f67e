/*
 * Carries <resTitle> text with no attribute; a copy is made by constructing an empty fragment and
 * then calling copy with the source.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle4originator extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4originator() {
        super(resTitle, null);
        clear();
    }

    public ResTitle4originator(ResTitle4originator x) {
        this();
        setResTitle4originator(x);
    }

    public void setResTitle4originator(ResTitle4originator x) {
        copy(x);
    }
}
