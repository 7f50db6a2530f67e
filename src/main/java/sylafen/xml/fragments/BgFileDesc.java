/*
 * Text fragment for one <bgFileDesc> element, copied through its setter.
 */
package sylafen.xml.fragments;

/** Text element <bgFileDesc>. */
public class BgFileDesc extends TextFragment {

    public static final String bgFileDesc = "bgFileDesc";

    public BgFileDesc() {
        super(bgFileDesc, null);
        clear();
    }

    public BgFileDesc(BgFileDesc x) {
        // this() runs first, so copy(x) acts on an instance that has already been through clear().
        this();
        setBgFileDesc(x);
    }

    public void setBgFileDesc(BgFileDesc x) {
        copy(x);
    }
}
