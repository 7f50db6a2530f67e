/*
 * Turns one identifier into a coupling table line by running the Modus 3 query through the
 * inherited sqlFactory and requiring exactly one result row, whose first column is the file. The
 * singleton's mode picks the middle field of the line: RUN1, the file format, or RUN3, the
 * default, the mapping file name.
 */
package sylafen.downloadmanager;

import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;

/**
 * Modus 1 and 3 coupling table: the Modus 3 query gives the data file of each identifier (one
 * row). Modus 1 lines carry the data format, Modus 3 lines the ODV mapping file.
 */
public class Modus3Generator extends CouplingGenerator {

    public static enum MODE {RUN1, RUN3};
    private static Modus3Generator modus3Generator = null;
    /**
     * Kept on the single shared instance across calls until setMode changes it.
     */
    private MODE mode = MODE.RUN3;

    private Modus3Generator() {
    }

    public static Modus3Generator getInstance() {
        if (modus3Generator == null) {
            modus3Generator = new Modus3Generator();
        }
        return modus3Generator;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    @Override
    protected String getLine(String identifier) throws Exception {
        Query query = couplingTableConfiguration.getModus3().getQuery();
        sqlFactory.executeQuery(query, identifier);
        // No row at all is an error; the message shows the statement text that executeQuery stored
        // for non-main queries.
        if (!sqlFactory.next(query)) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError") + Language.getInstance().getLabel("msgNoValue")
                    + "\n\n" + SqlFactoryCouplingTable.queryStatementString);
        }
        String file = sqlFactory.getString(query, 1);
        // A second row is also an error, so the query must return exactly one row.
        if (sqlFactory.next(query)) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgOnlyOneRowExpectedFor") + "\n" + SqlFactoryCouplingTable.queryStatementString);
        }
        if (mode == MODE.RUN1) {
            return "1;" + CouplingTableOptions.getInstance().getFileFormat().getFormat() + ";" + file;
        }
        // Example: with mapping file m.xml and file a.nc the line is "3;m.xml;a.nc".
        return "3;" + CouplingTableOptions.getInstance().getMappingFile().getFileName() + ";" + file;
    }
}
