/*
 * Text fragment for one <bgFileName> element; the constant below is the element name handed to
 * super.
 */
package sylafen.xml.fragments;

/** Text element <bgFileName>. */
public class BgFileName extends TextFragment {

    public static final String bgFileName = "bgFileName";

    public BgFileName() {
        super(bgFileName, null);
        clear();
    }

    public BgFileName(BgFileName x) {
        this();
        // Copying is left entirely to the inherited copy(x).
        setBgFileName(x);
    }

    public void setBgFileName(BgFileName x) {
        copy(x);
    }
}
