/*
 * Text element <mdDateSt> with no attribute object; setMdDateSt and the copy constructor both rely
 * on the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <mdDateSt>. */
public class MdDateSt extends TextFragment {

    public static final String mdDateSt = "mdDateSt";

    public MdDateSt() {
        super(mdDateSt, null);
        clear();
    }

    public MdDateSt(MdDateSt x) {
        this();
        setMdDateSt(x);
    }

    public void setMdDateSt(MdDateSt x) {
        copy(x);
    }
}
