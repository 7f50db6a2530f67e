/*
 * Text fragment for one <city> element, also held as a part by CntAddress.
 */
package sylafen.xml.fragments;

/** Text element <city>. */
public class City extends TextFragment {

    public static final String city = "city";

    public City() {
        super(city, null);
        clear();
    }

    public City(City x) {
        this();
        // Reached from CntAddress.setCity when that address already holds a City.
        setCity(x);
    }

    public void setCity(City x) {
        copy(x);
    }
}
