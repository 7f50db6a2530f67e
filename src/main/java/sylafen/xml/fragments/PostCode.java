/*
 * Text fragment for a <postCode> element with no attribute object; the copy constructor clears a
 * fresh instance, then copies x into it.
 */
package sylafen.xml.fragments;

/** Text element <postCode>. */
public class PostCode extends TextFragment {

    public static final String postCode = "postCode";

    public PostCode() {
        super(postCode, null);
        clear();
    }

    public PostCode(PostCode x) {
        this();
        setPostCode(x);
    }

    public void setPostCode(PostCode x) {
        copy(x);
    }
}
