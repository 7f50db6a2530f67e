/*
 * Text fragment for <southBL> with no attribute; copying another instance, by constructor or
 * setter, goes through copy.
 */
package sylafen.xml.fragments;

/** Text element <southBL>. */
public class SouthBL extends TextFragment {

    public static final String southBL = "southBL";

    public SouthBL() {
        super(southBL, null);
        clear();
    }

    public SouthBL(SouthBL x) {
        this();
        setSouthBL(x);
    }

    public void setSouthBL(SouthBL x) {
        copy(x);
    }
}
