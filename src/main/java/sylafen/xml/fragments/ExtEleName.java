/*
 * Text element extEleName without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <extEleName>. */
public class ExtEleName extends TextFragment {

    public static final String extEleName = "extEleName";

    public ExtEleName() {
        super(extEleName, null);
        clear();
    }

    public ExtEleName(ExtEleName x) {
        this();
        setExtEleName(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run.
     */
    public void setExtEleName(ExtEleName x) {
        copy(x);
    }
}
