/*
 * Text fragment for one <bgFileType> element, built empty and filled by copying.
 */
package sylafen.xml.fragments;

/** Text element <bgFileType>. */
public class BgFileType extends TextFragment {

    public static final String bgFileType = "bgFileType";

    public BgFileType() {
        super(bgFileType, null);
        clear();
    }

    public BgFileType(BgFileType x) {
        this();
        setBgFileType(x);
    }

    public void setBgFileType(BgFileType x) {
        // Whatever copy(x) does with a null x applies here unchanged.
        copy(x);
    }
}
