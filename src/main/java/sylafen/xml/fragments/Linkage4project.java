/*
 * Separate type for the same <linkage> text element, held by OnLineSrc4project; it passes no
 * attribute object to TextFragment.
 */
package sylafen.xml.fragments;

/** Text element <linkage>. */
public class Linkage4project extends TextFragment {

    public static final String linkage = "linkage";

    public Linkage4project() {
        super(linkage, null);
        clear();
    }

    public Linkage4project(Linkage4project x) {
        this();
        setLinkage4project(x);
    }

    public void setLinkage4project(Linkage4project x) {
        copy(x);
    }
}
