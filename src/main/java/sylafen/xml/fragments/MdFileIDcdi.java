/*
 * One of four distinct text types for <mdFileID>; it passes no attribute object, and copying uses
 * the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <mdFileID>. */
public class MdFileIDcdi extends TextFragment {

    public static final String mdFileID = "mdFileID";

    public MdFileIDcdi() {
        super(mdFileID, null);
        clear();
    }

    public MdFileIDcdi(MdFileIDcdi x) {
        this();
        setMdFileIDcdi(x);
    }

    public void setMdFileIDcdi(MdFileIDcdi x) {
        copy(x);
    }
}
