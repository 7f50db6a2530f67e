/*
 * Text fragment for the idPurp element with no attribute; it is cleared when built and copied
 * through copy.
 */
package sylafen.xml.fragments;

/** Text element <idPurp>. */
public class IdPurp extends TextFragment {

    public static final String idPurp = "idPurp";

    public IdPurp() {
        super(idPurp, null);
        clear();
    }

    public IdPurp(IdPurp x) {
        this();
        setIdPurp(x);
    }

    public void setIdPurp(IdPurp x) {
        copy(x);
    }
}
