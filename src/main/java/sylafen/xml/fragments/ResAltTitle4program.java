/*
 * Same <resAltTitle> text fragment as ResAltTitle with no attribute object, kept as its own type.
 * The copy constructor clears a fresh instance before copying x.
 */
package sylafen.xml.fragments;

/** Text element <resAltTitle>. */
public class ResAltTitle4program extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle4program() {
        super(resAltTitle, null);
        clear();
    }

    public ResAltTitle4program(ResAltTitle4program x) {
        this();
        setResAltTitle4program(x);
    }

    public void setResAltTitle4program(ResAltTitle4program x) {
        copy(x);
    }
}
