/*
 * Text element extShortName without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <extShortName>. */
public class ExtShortName extends TextFragment {

    public static final String extShortName = "extShortName";

    public ExtShortName() {
        super(extShortName, null);
        clear();
    }

    public ExtShortName(ExtShortName x) {
        this();
        setExtShortName(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run on the new instance.
     */
    public void setExtShortName(ExtShortName x) {
        copy(x);
    }
}
