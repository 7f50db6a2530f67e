/*
 * A separate class for another text element named end. It is built and copied exactly like End.
 */
package sylafen.xml.fragments;

/** Text element <end>. */
public class End4date extends TextFragment {

    public static final String end = "end";

    public End4date() {
        // The tag is end, not end4date.
        super(end, null);
        clear();
    }

    public End4date(End4date x) {
        this();
        setEnd4date(x);
    }

    public void setEnd4date(End4date x) {
        copy(x);
    }
}
