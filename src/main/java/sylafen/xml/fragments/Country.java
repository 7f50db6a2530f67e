/*
 * Text fragment for one <country> element, held as a part by CntAddress.
 */
package sylafen.xml.fragments;

/** Text element <country>. */
public class Country extends TextFragment {

    public static final String country = "country";

    public Country() {
        super(country, null);
        clear();
    }

    public Country(Country x) {
        this();
        setCountry(x);
    }

    public void setCountry(Country x) {
        // Delegates to the inherited copy(x).
        copy(x);
    }
}
