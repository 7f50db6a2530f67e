/*
 * Text fragment for one <coordinates> element, filled by copying another.
 */
package sylafen.xml.fragments;

/** Text element <coordinates>. */
public class Coordinates extends TextFragment {

    public static final String coordinates = "coordinates";

    public Coordinates() {
        super(coordinates, null);
        clear();
    }

    public Coordinates(Coordinates x) {
        this();
        // Built empty through this() and then overwritten from x.
        setCoordinates(x);
    }

    public void setCoordinates(Coordinates x) {
        copy(x);
    }
}
