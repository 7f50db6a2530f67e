/*
 * Text element faxNum without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <faxNum>. */
public class FaxNum extends TextFragment {

    public static final String faxNum = "faxNum";

    public FaxNum() {
        super(faxNum, null);
        clear();
    }

    public FaxNum(FaxNum x) {
        this();
        setFaxNum(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run.
     */
    public void setFaxNum(FaxNum x) {
        copy(x);
    }
}
