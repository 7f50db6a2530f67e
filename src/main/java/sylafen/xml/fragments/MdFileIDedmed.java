/*
 * Text element <mdFileID> as its own type among the four that share this tag; it carries no
 * attribute object.
 */
package sylafen.xml.fragments;

/** Text element <mdFileID>. */
public class MdFileIDedmed extends TextFragment {

    public static final String mdFileID = "mdFileID";

    public MdFileIDedmed() {
        super(mdFileID, null);
        clear();
    }

    public MdFileIDedmed(MdFileIDedmed x) {
        this();
        setMdFileIDedmed(x);
    }

    public void setMdFileIDedmed(MdFileIDedmed x) {
        copy(x);
    }
}
