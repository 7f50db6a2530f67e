/*
 * Text element <linkage> built with no attribute object, unlike the keyword text elements; copying
 * uses the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <linkage>. */
public class Linkage extends TextFragment {

    public static final String linkage = "linkage";

    public Linkage() {
        super(linkage, null);
        clear();
    }

    public Linkage(Linkage x) {
        this();
        setLinkage(x);
    }

    public void setLinkage(Linkage x) {
        copy(x);
    }
}
