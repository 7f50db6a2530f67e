package sylafen.downloadmanager.fragments;

/**
 * Modus 1 and 3 of a coupling table configuration: the query that gives the data file name of one
 * CDI identifier (":$"). Same content as Modus2, under its own tag.
 */
public class Modus3 extends Modus2 {

    public Modus3() {
        super("modus3");
    }

    public Modus3(Modus3 modus3) {
        this();
        setModus3(modus3);
    }

    public void setModus3(Modus3 modus3) {
        setModus2(modus3);
    }
}
