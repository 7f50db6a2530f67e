/*
 * Same <resAltTitle> text fragment as ResAltTitle with no attribute object, kept as its own type.
 * The copy constructor clears a fresh instance before copying x.
 */
package sylafen.xml.fragments;

/** Text element <resAltTitle>. */
public class ResAltTitle4operation extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle4operation() {
        super(resAltTitle, null);
        clear();
    }

    public ResAltTitle4operation(ResAltTitle4operation x) {
        this();
        setResAltTitle4operation(x);
    }

    public void setResAltTitle4operation(ResAltTitle4operation x) {
        copy(x);
    }
}
