/*
 * Text fragment for the idAbs element with no attribute, cleared when built; copies go through
 * copy.
 */
package sylafen.xml.fragments;

/** Text element <idAbs>. */
public class IdAbs extends TextFragment {

    public static final String idAbs = "idAbs";

    public IdAbs() {
        super(idAbs, null);
        clear();
    }

    public IdAbs(IdAbs x) {
        this();
        setIdAbs(x);
    }

    public void setIdAbs(IdAbs x) {
        copy(x);
    }
}
