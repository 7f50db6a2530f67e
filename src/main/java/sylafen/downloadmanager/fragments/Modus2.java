package sylafen.downloadmanager.fragments;

import sylafen.automatic.Main;

/**
 * Modus 2 of a coupling table configuration: the query that extracts the data of one CDI
 * identifier (":$"). Same content as Main, under its own tag.
 */
public class Modus2 extends Main {

    public Modus2() {
        this("modus2");
    }

    public Modus2(Modus2 modus2) {
        this();
        setModus2(modus2);
    }

    protected Modus2(String tag) {
        super(tag);
    }

    public void setModus2(Modus2 modus2) {
        setMain(modus2);
    }
}
