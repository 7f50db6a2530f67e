/*
 * Text element formatVer without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <formatVer>. */
public class FormatVer extends TextFragment {

    public static final String formatVer = "formatVer";

    public FormatVer() {
        super(formatVer, null);
        clear();
    }

    public FormatVer(FormatVer x) {
        this();
        setFormatVer(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run.
     */
    public void setFormatVer(FormatVer x) {
        copy(x);
    }
}
