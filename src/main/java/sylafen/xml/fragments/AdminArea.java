/*
 * Models the text element adminArea with no attribute: it passes null where AccessConsts passes
 * its attribute object, and copies go through copy(x).
 */
package sylafen.xml.fragments;

/** Text element <adminArea>. */
public class AdminArea extends TextFragment {

    public static final String adminArea = "adminArea";

    public AdminArea() {
        super(adminArea, null);
        clear();
    }

    public AdminArea(AdminArea x) {
        this();
        setAdminArea(x);
    }

    public void setAdminArea(AdminArea x) {
        copy(x);
    }
}
