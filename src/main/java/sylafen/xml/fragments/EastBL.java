/*
 * Text element eastBL without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <eastBL>. */
public class EastBL extends TextFragment {

    public static final String eastBL = "eastBL";

    public EastBL() {
        super(eastBL, null);
        clear();
    }

    public EastBL(EastBL x) {
        this();
        setEastBL(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run.
     */
    public void setEastBL(EastBL x) {
        copy(x);
    }
}
