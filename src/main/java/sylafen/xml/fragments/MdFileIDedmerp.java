/*
 * Distinct type for the <mdFileID> text element, without an attribute object; setMdFileIDedmerp
 * and the copy constructor delegate to copy.
 */
package sylafen.xml.fragments;

/** Text element <mdFileID>. */
public class MdFileIDedmerp extends TextFragment {

    public static final String mdFileID = "mdFileID";

    public MdFileIDedmerp() {
        super(mdFileID, null);
        clear();
    }

    public MdFileIDedmerp(MdFileIDedmerp x) {
        this();
        setMdFileIDedmerp(x);
    }

    public void setMdFileIDedmerp(MdFileIDedmerp x) {
        copy(x);
    }
}
