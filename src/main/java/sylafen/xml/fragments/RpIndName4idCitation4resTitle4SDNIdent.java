/*
 * Text fragment for <rpIndName> with no attribute fragment; the copy constructor builds an empty
 * instance, then the setter copies the given one into it through copy.
 */
package sylafen.xml.fragments;

/** Text element <rpIndName>. */
public class RpIndName4idCitation4resTitle4SDNIdent extends TextFragment {

    public static final String rpIndName = "rpIndName";

    public RpIndName4idCitation4resTitle4SDNIdent() {
        super(rpIndName, null);
        clear();
    }

    public RpIndName4idCitation4resTitle4SDNIdent(RpIndName4idCitation4resTitle4SDNIdent x) {
        this();
        setRpIndName4idCitation4resTitle4SDNIdent(x);
    }

    public void setRpIndName4idCitation4resTitle4SDNIdent(RpIndName4idCitation4resTitle4SDNIdent x) {
        copy(x);
    }
}
