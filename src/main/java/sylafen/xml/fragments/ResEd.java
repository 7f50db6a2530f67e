/*
 * Text fragment for a <resEd> element with no attribute object; the copy constructor clears a
 * fresh instance, then copies x.
 */
package sylafen.xml.fragments;

/** Text element <resEd>. */
public class ResEd extends TextFragment {

    public static final String resEd = "resEd";

    public ResEd() {
        super(resEd, null);
        clear();
    }

    public ResEd(ResEd x) {
        this();
        setResEd(x);
    }

    public void setResEd(ResEd x) {
        copy(x);
    }
}
