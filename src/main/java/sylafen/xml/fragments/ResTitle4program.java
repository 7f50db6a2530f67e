/*
 * Text fragment for <resTitle> without an attribute; the setter and copy constructor both take
 * their state from another instance via copy.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle4program extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4program() {
        super(resTitle, null);
        clear();
    }

    public ResTitle4program(ResTitle4program x) {
        this();
        setResTitle4program(x);
    }

    public void setResTitle4program(ResTitle4program x) {
        copy(x);
    }
}
