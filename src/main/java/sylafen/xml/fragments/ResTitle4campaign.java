/*
 * Text fragment for <resTitle> with a null attribute; the copy constructor builds an empty
 * instance first, then copies the source through copy.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle4campaign extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4campaign() {
        super(resTitle, null);
        clear();
    }

    public ResTitle4campaign(ResTitle4campaign x) {
        this();
        setResTitle4campaign(x);
    }

    public void setResTitle4campaign(ResTitle4campaign x) {
        copy(x);
    }
}
