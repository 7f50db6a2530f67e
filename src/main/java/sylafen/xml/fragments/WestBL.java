/*
 * Holds the text of a <westBL> element, created cleared or copied from another instance.
 */
package sylafen.xml.fragments;

/** Text element <westBL>. */
public class WestBL extends TextFragment {

    public static final String westBL = "westBL";

    public WestBL() {
        super(westBL, null);
        clear();
    }

    public WestBL(WestBL x) {
        this();
        setWestBL(x);
    }

    public void setWestBL(WestBL x) {
        copy(x);
    }
}
