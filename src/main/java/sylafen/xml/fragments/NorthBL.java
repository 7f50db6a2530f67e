/*
 * Text element <northBL> with no attribute object; setNorthBL and the copy constructor both
 * delegate to the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <northBL>. */
public class NorthBL extends TextFragment {

    public static final String northBL = "northBL";

    public NorthBL() {
        super(northBL, null);
        clear();
    }

    public NorthBL(NorthBL x) {
        this();
        setNorthBL(x);
    }

    public void setNorthBL(NorthBL x) {
        copy(x);
    }
}
