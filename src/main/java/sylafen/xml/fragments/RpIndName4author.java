/*
 * Holds the text of an <rpIndName> element, built with a null attribute; the copy constructor
 * starts empty and then applies copy.
 */
package sylafen.xml.fragments;

/** Text element <rpIndName>. */
public class RpIndName4author extends TextFragment {

    public static final String rpIndName = "rpIndName";

    public RpIndName4author() {
        super(rpIndName, null);
        clear();
    }

    public RpIndName4author(RpIndName4author x) {
        this();
        setRpIndName4author(x);
    }

    public void setRpIndName4author(RpIndName4author x) {
        copy(x);
    }
}
