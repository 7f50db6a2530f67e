/*
 * Holds the text of a <vertLimit> element, created cleared or as a copy of another instance
 * through copy.
 */
package sylafen.xml.fragments;

/** Text element <vertLimit>. */
public class VertLimit extends TextFragment {

    public static final String vertLimit = "vertLimit";

    public VertLimit() {
        super(vertLimit, null);
        clear();
    }

    public VertLimit(VertLimit x) {
        this();
        setVertLimit(x);
    }

    public void setVertLimit(VertLimit x) {
        copy(x);
    }
}
