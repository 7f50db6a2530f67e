/*
 * Text fragment for one <citId> element, copyable via setCitId.
 */
package sylafen.xml.fragments;

/** Text element <citId>. */
public class CitId extends TextFragment {

    public static final String citId = "citId";

    public CitId() {
        super(citId, null);
        clear();
    }

    public CitId(CitId x) {
        this();
        setCitId(x);
    }

    public void setCitId(CitId x) {
        // Delegates to the inherited copy(x).
        copy(x);
    }
}
