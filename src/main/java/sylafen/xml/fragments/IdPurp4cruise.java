/*
 * A separate type for the same idPurp element name, with no attribute. Instances start cleared,
 * and setIdPurp4cruise copies through copy.
 */
package sylafen.xml.fragments;

/** Text element <idPurp>. */
public class IdPurp4cruise extends TextFragment {

    public static final String idPurp = "idPurp";

    public IdPurp4cruise() {
        super(idPurp, null);
        clear();
    }

    public IdPurp4cruise(IdPurp4cruise x) {
        this();
        setIdPurp4cruise(x);
    }

    public void setIdPurp4cruise(IdPurp4cruise x) {
        copy(x);
    }
}
