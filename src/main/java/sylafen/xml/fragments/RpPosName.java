/*
 * Text fragment for <rpPosName> with no attribute; the copy constructor and setter both take state
 * from another instance via copy.
 */
package sylafen.xml.fragments;

/** Text element <rpPosName>. */
public class RpPosName extends TextFragment {

    public static final String rpPosName = "rpPosName";

    public RpPosName() {
        super(rpPosName, null);
        clear();
    }

    public RpPosName(RpPosName x) {
        this();
        setRpPosName(x);
    }

    public void setRpPosName(RpPosName x) {
        copy(x);
    }
}
