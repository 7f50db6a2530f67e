/*
 * Text element extEleDef without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <extEleDef>. */
public class ExtEleDef extends TextFragment {

    public static final String extEleDef = "extEleDef";

    public ExtEleDef() {
        super(extEleDef, null);
        clear();
    }

    public ExtEleDef(ExtEleDef x) {
        this();
        setExtEleDef(x);
    }

    /**
     * Also used by the copy constructor, after clear().
     */
    public void setExtEleDef(ExtEleDef x) {
        copy(x);
    }
}
