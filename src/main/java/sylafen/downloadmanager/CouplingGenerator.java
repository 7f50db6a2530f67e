/*
 * Builds the coupling table in two passes over the main query of the bound configuration: one to
 * count rows for the progress bar and one to build each line through the subclass's getLine. run
 * wraps generate, switching the application into coupling-table mode and back, and reports any
 * failure. bindCouplingTableConfiguration must be called before run or generate, which read both
 * fields it sets.
 */
package sylafen.downloadmanager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import sylafen.GeneratePanel;
import sylafen.Sylafen;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;

/**
 * Writes the coupling table file (coupling.txt in the directory of CouplingTableOptions): one line
 * "identifier;modus;format;value" per row of the main query. Subclasses give the part after
 * "identifier;".
 */
public abstract class CouplingGenerator implements Runnable {

    protected CouplingTableConfiguration couplingTableConfiguration = null;
    protected SqlFactoryCouplingTable sqlFactory = null;

    /**
     * Also fetches the SQL factory for this configuration, which generate uses for every query.
     */
    public void bindCouplingTableConfiguration(CouplingTableConfiguration couplingTableConfiguration) {
        this.couplingTableConfiguration = couplingTableConfiguration;
        this.sqlFactory = SqlFactoryCouplingTable.getInstance(couplingTableConfiguration);
    }

    @Override
    public void run() {
        // Coupling-table mode is turned off on both the normal and the failing path.
        try {
            Sylafen.getInstance().generateModeCouplingTable(true);
            generate();
            Sylafen.getInstance().generateModeCouplingTable(false);
        } catch (Exception ex) {
            GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE).failed(ex.getMessage());
            Sylafen.getInstance().generateModeCouplingTable(false);
            Sylafen.catchError(Sylafen.getInstance(), ex);
        }
    }

    /**
     * The file is written only once every line is built, so a failed or cancelled run leaves the
     * previous file as it was.
     */
    public void generate() throws Exception {
        GeneratePanel panel = GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE);
        // Clears any cancel request left from an earlier run so this one does not stop at once.
        Sylafen.cancelCouplingTable(false);
        panel.clean4generate();
        // clear() blanked the heading
        panel.setModeCouplingTable();
        FileNamePanel directory = CouplingTableOptions.getInstance().getDirectory();
        directory.check();
        File file = directory.getCouplingFile();
        Query main = couplingTableConfiguration.getMain().getQuery();
        // First pass only counts rows to size the progress bar; the query is run again below to
        // read them.
        int max = 0;
        sqlFactory.executeQuery(main, null);
        while (sqlFactory.next(main)) {
            max++;
        }
        panel.setMax(max);
        panel.setValue(0);
        StringBuffer lines = new StringBuffer();
        sqlFactory.executeQuery(main, null);
        while (sqlFactory.next(main)) {
            String identifier = sqlFactory.getString(main, 1);
            // Each line is the identifier, a ';', then the subclass's part; a getLine failure
            // aborts the run with nothing written.
            lines.append(identifier).append(';').append(getLine(identifier)).append('\n');
            panel.add(identifier);
            // Checked after every row, so a cancel stops the run within one row and resets the
            // flag for the next run.
            if (Sylafen.cancelledCouplingTable()) {
                Sylafen.cancelCouplingTable(false);
                throw new ISO19115Exception(Language.getInstance().getLabel("msgGenerateCancel"));
            }
        }
        try {
            // The writer is closed even when write fails; text is encoded with Sylafen.CHARSET.
            try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), Sylafen.CHARSET)) {
                writer.write(lines.toString());
            }
        } catch (Exception ex) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgUnwritableFile") + file.getAbsolutePath() + " : " + ex.getMessage());
        }
        panel.successful();
    }

    /** "modus;format;value" of identifier. */
    protected abstract String getLine(String identifier) throws Exception;
}
