/*
 * Text element <orDesc> with no attribute object; setOrDesc and the copy constructor delegate to
 * the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <orDesc>. */
public class OrDesc extends TextFragment {

    public static final String orDesc = "orDesc";

    public OrDesc() {
        super(orDesc, null);
        clear();
    }

    public OrDesc(OrDesc x) {
        this();
        setOrDesc(x);
    }

    public void setOrDesc(OrDesc x) {
        copy(x);
    }
}
