/*
 * Text fragment named resTitle, built with no attribute fragment and cleared on construction;
 * setResTitle4operation replaces its state by copying another instance.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle4operation extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4operation() {
        super(resTitle, null);
        clear();
    }

    public ResTitle4operation(ResTitle4operation x) {
        this();
        setResTitle4operation(x);
    }

    public void setResTitle4operation(ResTitle4operation x) {
        copy(x);
    }
}
