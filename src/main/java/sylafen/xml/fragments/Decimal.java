/*
 * Holds a <Decimal> text element. Its whole state is copied from another instance by the inherited
 * copy().
 */
package sylafen.xml.fragments;

/** Text element <Decimal>. */
public class Decimal extends TextFragment {

    public static final String Decimal = "Decimal";

    public Decimal() {
        // The constant of the same name as the class is used as the element name.
        super(Decimal, null);
        clear();
    }

    public Decimal(Decimal x) {
        this();
        setDecimal(x);
    }

    public void setDecimal(Decimal x) {
        copy(x);
    }
}
