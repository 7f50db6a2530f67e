/*
 * A separate class for another text element named end. It is built and copied exactly like End.
 */
package sylafen.xml.fragments;

/** Text element <end>. */
public class End4year extends TextFragment {

    public static final String end = "end";

    public End4year() {
        // The tag is end, not end4year.
        super(end, null);
        clear();
    }

    public End4year(End4year x) {
        this();
        setEnd4year(x);
    }

    public void setEnd4year(End4year x) {
        copy(x);
    }
}
