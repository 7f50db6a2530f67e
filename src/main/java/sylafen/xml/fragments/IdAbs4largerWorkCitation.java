/*
 * A second type for the same idAbs element name, with no attribute. Instances start cleared, and
 * setIdAbs4largerWorkCitation copies through copy.
 */
package sylafen.xml.fragments;

/** Text element <idAbs>. */
public class IdAbs4largerWorkCitation extends TextFragment {

    public static final String idAbs = "idAbs";

    public IdAbs4largerWorkCitation() {
        super(idAbs, null);
        clear();
    }

    public IdAbs4largerWorkCitation(IdAbs4largerWorkCitation x) {
        // Starts cleared, then takes x's content.
        this();
        setIdAbs4largerWorkCitation(x);
    }

    public void setIdAbs4largerWorkCitation(IdAbs4largerWorkCitation x) {
        copy(x);
    }
}
