/*
 * Same <resAltTitle> text fragment as ResAltTitle with no attribute object, kept as its own type.
 * The copy constructor clears a fresh instance before copying x.
 */
package sylafen.xml.fragments;

/** Text element <resAltTitle>. */
public class ResAltTitle4cruise extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle4cruise() {
        super(resAltTitle, null);
        clear();
    }

    public ResAltTitle4cruise(ResAltTitle4cruise x) {
        this();
        setResAltTitle4cruise(x);
    }

    public void setResAltTitle4cruise(ResAltTitle4cruise x) {
        copy(x);
    }
}
