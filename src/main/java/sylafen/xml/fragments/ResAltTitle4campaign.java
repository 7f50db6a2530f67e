/*
 * Same <resAltTitle> text fragment as ResAltTitle with no attribute object, kept as its own type.
 * The copy constructor clears a fresh instance before copying x.
 */
package sylafen.xml.fragments;

/** Text element <resAltTitle>. */
public class ResAltTitle4campaign extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle4campaign() {
        super(resAltTitle, null);
        clear();
    }

    public ResAltTitle4campaign(ResAltTitle4campaign x) {
        this();
        setResAltTitle4campaign(x);
    }

    public void setResAltTitle4campaign(ResAltTitle4campaign x) {
        copy(x);
    }
}
