/*
 * Text fragment for a <resAltTitle> element with no attribute object; the copy constructor clears
 * a fresh instance, then copies x into it.
 */
package sylafen.xml.fragments;

/** Text element <resAltTitle>. */
public class ResAltTitle extends TextFragment {

    public static final String resAltTitle = "resAltTitle";

    public ResAltTitle() {
        super(resAltTitle, null);
        clear();
    }

    public ResAltTitle(ResAltTitle x) {
        this();
        setResAltTitle(x);
    }

    public void setResAltTitle(ResAltTitle x) {
        copy(x);
    }
}
