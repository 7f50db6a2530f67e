/*
 * Another distinct type for the <mdFileID> text element, with no attribute object; both copy paths
 * use the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <mdFileID>. */
public class MdFileIDcsr extends TextFragment {

    public static final String mdFileID = "mdFileID";

    public MdFileIDcsr() {
        super(mdFileID, null);
        clear();
    }

    public MdFileIDcsr(MdFileIDcsr x) {
        this();
        setMdFileIDcsr(x);
    }

    public void setMdFileIDcsr(MdFileIDcsr x) {
        copy(x);
    }
}
