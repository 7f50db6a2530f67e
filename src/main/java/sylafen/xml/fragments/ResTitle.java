/*
 * Text fragment for a <resTitle> element carrying no attribute; copying from another instance is
 * handed to copy.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle() {
        super(resTitle, null);
        clear();
    }

    public ResTitle(ResTitle x) {
        this();
        setResTitle(x);
    }

    public void setResTitle(ResTitle x) {
        copy(x);
    }
}
