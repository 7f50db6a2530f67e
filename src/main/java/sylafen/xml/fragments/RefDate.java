/*
 * Text fragment for a <refDate> element with no attribute object; ResRefDate and
 * ResRefDate4thesaName each hold one as their date part.
 */
package sylafen.xml.fragments;

/** Text element <refDate>. */
public class RefDate extends TextFragment {

    public static final String refDate = "refDate";

    public RefDate() {
        super(refDate, null);
        clear();
    }

    public RefDate(RefDate x) {
        this();
        setRefDate(x);
    }

    public void setRefDate(RefDate x) {
        copy(x);
    }
}
