package sylafen.xml.vocabulary;

import java.util.Date;

/**
 * Version, date and title of one vocabulary list (local or on the server).
 */
public class Version {

    public static final int NO_VERSION = -1;
    private int version = NO_VERSION;
    private Date date = null;
    private String title = "";

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True when this version number is higher than the other one (any version beats NO_VERSION).
     */
    public boolean newerThan(Version other) {
        return other == null || version > other.getVersion();
    }
}
