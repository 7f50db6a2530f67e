package sylafen.downloadmanager;

/**
 * Modus 2 coupling table: each line carries the data format and the Modus 2 SQL statement of the
 * identifier, on one line.
 */
public class Modus2Generator extends CouplingGenerator {

    public static enum MODE {RUN};
    private static Modus2Generator modus2Generator = null;

    private Modus2Generator() {
    }

    public static Modus2Generator getInstance() {
        if (modus2Generator == null) {
            modus2Generator = new Modus2Generator();
        }
        return modus2Generator;
    }

    /** RUN is the only mode: a run always writes the file. */
    public void setMode(MODE mode) {
    }

    @Override
    protected String getLine(String identifier) throws Exception {
        return "2;" + CouplingTableOptions.getInstance().getFileFormat().getFormat() + ";"
                + sqlFactory.getStatementString(couplingTableConfiguration.getModus2().getQuery(), identifier).replaceAll("\\s*\n\\s*", " ");
    }
}
