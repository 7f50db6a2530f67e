/*
 * Text element extEleRule without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <extEleRule>. */
public class ExtEleRule extends TextFragment {

    public static final String extEleRule = "extEleRule";

    public ExtEleRule() {
        super(extEleRule, null);
        clear();
    }

    public ExtEleRule(ExtEleRule x) {
        this();
        setExtEleRule(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run.
     */
    public void setExtEleRule(ExtEleRule x) {
        copy(x);
    }
}
