/*
 * Holds a <delPoint> text element, built with a null second argument and copied through the
 * inherited copy().
 */
package sylafen.xml.fragments;

/** Text element <delPoint>. */
public class DelPoint extends TextFragment {

    public static final String delPoint = "delPoint";

    public DelPoint() {
        super(delPoint, null);
        clear();
    }

    public DelPoint(DelPoint x) {
        this();
        setDelPoint(x);
    }

    public void setDelPoint(DelPoint x) {
        copy(x);
    }
}
