/*
 * Text element end without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <end>. */
public class End extends TextFragment {

    public static final String end = "end";

    public End() {
        super(end, null);
        clear();
    }

    public End(End x) {
        this();
        setEnd(x);
    }

    /**
     * Also serves the copy constructor.
     */
    public void setEnd(End x) {
        copy(x);
    }
}
