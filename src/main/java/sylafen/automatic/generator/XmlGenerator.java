/*
 * Turns each row of a configured main SQL query into one XML metadata record, checks it against a
 * schema, and writes it as a standalone .xml file, as an entry in numbered zip archives, or both.
 * bind must run before run, because generate reads the factory, configuration and output directory
 * that bind stores. run switches the application into automatic-generation mode around generate
 * and sends any failure to the progress panel and then to an error dialog or, in batch mode, to
 * the log. For each identifier, generate has the subclass reset its buffer and write the date and
 * identifier. It then passes every column of each single-row query to generateSingle and each
 * multi-row query's cursor to generateMultiFixed. Finally it reads the finished text back through
 * getBuffer and validates it with getValidator before writing.
 */
package sylafen.automatic.generator;

import java.awt.Cursor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Validator;

import sylafen.GeneratePanel;
import sylafen.GenerationTypeDialog;
import sylafen.Sylafen;
import sylafen.Usage;
import sylafen.automatic.Automatic;
import sylafen.automatic.Col;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

import org.w3c.dom.Document;

public abstract class XmlGenerator implements Runnable {

    /**
     * Public string values for use by other classes; none of them is read anywhere in this class.
     */
    public static String TRACKCHART = "track chart";
    public static String AUTHOR = "author";
    public static String POINTOFCONTACT = "pointOfContact";
    public static String ORIGINATOR = "originator";
    public static String CUSTODIAN = "custodian";
    public static String PUBLICATION = "publication";
    public static String PUBLISHER = "publisher";
    public static String PRINCIPALINVESTIGATOR = "principalInvestigator";
    public static String REVISION = "revision";
    public static String LARGERWORKCITATION = "largerWorkCitation";
    public static String PLATFORM = "platform";
    public static String OCEANS = "oceans";
    public static String EN = "en";
    public static String PLACE = "place";
    public static String PROJECT = "project";
    public static String PARAMETER = "parameter";
    public static String INSTRUMENT = "instrument";
    public static String UTF8 = "utf8";
    public static String SERIES = "series";
    public static String DATASET = "dataset";
    public static String DEPARTUREPLACE = "departure_place";
    public static String ARRIVALPLACE = "arrival_place";
    public static String DEPARTURECOUNTRY = "departure_country";
    public static String ARRIVALCOUNTRY = "arrival_country";
    public static String PLATFORMCLASS = "platform_class";
    public static String MARSDENSQUARE = "marsden_square";
    public static String PROGRAM = "program";
    public static String CREATION = "creation";
    public static String OPERATION = "operation";
    public static String COUNTINGUNIT = "counting_unit";
    public static String SOURCE = "source";
    public static String CAMPAIGN = "campaign";
    public static String DISTRIBUTOR = "distributor";
    public static String DOWNLOADREGISTRATION = "downloadRegistration";
    public static String TASKMANAGER = "http://www.sdn-taskmanager.org/";
    public static String PROJECTACRONYM = "project acronym";
    public static String PROJECTREFERENCE = "project reference";
    /**
     * Null until bind is called; generate dereferences all three, so calling run before bind
     * fails.
     */
    SqlFactory sqlFactory = null;
    Automatic automatic = null;
    File directory = null;

    protected void bind(File directory, Automatic automatic) {
        // The factory is looked up from the same configuration object that is stored next, so
        // queries run against that configuration.
        this.sqlFactory = SqlFactory.getInstance(automatic);
        this.automatic = automatic;
        this.directory = directory;
    }

    @Override
    public void run() {
        // The mode flag is reset on the normal path and in the catch. An early return from
        // generate (a batch cancel) also counts as normal, so the flag is still cleared.
        try {
            Sylafen.getInstance().generateModeAutomatic(true);
            generate();
            Sylafen.getInstance().generateModeAutomatic(false);
        } catch (Exception ex) {
            GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).failed(ex.getMessage());
            Sylafen.getInstance().generateModeAutomatic(false);
            // Interactive runs show the error to the user; batch runs only log the message under
            // the current record identifier.
            if (!Usage.batch()) {
                Sylafen.catchError(Sylafen.getInstance(), ex);
            } else {
                Sylafen.logIdentifier(Level.SEVERE, ex.getMessage());
            }
        }
    }

    public String getFrameComment(String comment) {
        return getFrameComment(comment, "-");
    }

    /**
     * Builds a three-line box whose borders match the text width when lineChar is one character.
     * For example, "ab" with "-" gives "+----+", "| ab |", "+----+": two border characters plus
     * one per text character, between the plus signs. No newline follows the last border line.
     */
    public String getFrameComment(String comment, String lineChar) {
        String frameComment = "";

        frameComment = frameComment + "+" + lineChar;
        for (int i = 0; i < comment.length(); i++) {
            frameComment = frameComment + lineChar;
        }
        frameComment = frameComment + lineChar + "+";
        frameComment = frameComment + "\n";
        frameComment = frameComment + "| ";
        frameComment = frameComment + comment;
        frameComment = frameComment + " |";
        frameComment = frameComment + "\n";
        frameComment = frameComment + "+" + lineChar;
        for (int i = 0; i < comment.length(); i++) {
            frameComment = frameComment + lineChar;
        }
        frameComment = frameComment + lineChar + "+";
        return frameComment;
    }

    public void generate() throws LanguageException, ISO19115Exception, IOException {

        // The timing and statement variables are filled only when SQL tracing is on and are
        // printed as a summary after the loop.
        long sqlTime1 = 0;
        long sqlTime2 = 0;
        long sqlTime = 0;
        String stmtMax = "";
        long sqlTimeMax = 0;
        String stmtMain = "";
        long sqlTimeMain = 0;
        double sqlSubqueryTime = 0;
        double sqlSubqueryCount = 0;

        boolean skipWrite = false;
        // Clears any cancel request left over from an earlier run, so it cannot stop this one at
        // its first check.
        Sylafen.cancelAutomatic(false);
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).clean4generate();
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).setSeaDataNetFormat(getSeadatanetFormat());
        // Fails before any query runs if the output directory cannot be written.
        if (!directory.canWrite()) {
            Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
            throw new ISO19115Exception(Language.getInstance().getLabel("msgUnwritableDirectory") + directory.getAbsolutePath());
        }
        Query query = null;
        Col col = null;
        int c = 0;
        String identifier = null;
        File outputFile = null;
        int max = 0;
        int fileInZipCount = 0;
        int zipCount = 0;
        RequestGarbage requestGarbage = new RequestGarbage();

        // The progress bar shows step 1 of 2 while the main query is counted, and is then
        // re-scaled to the row count.
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).setMax(2);
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).setValue(1);
        // The first execution only counts rows. For example, three identifiers give a maximum of 3
        // for the progress bar.
        this.sqlFactory.executeQuery(automatic.getQueries().getMain().getQuery(), null);
        while (this.sqlFactory.next(automatic.getQueries().getMain().getQuery())) {
            max++;
        }
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).setValue(2);
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).setMax(max);
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).setValue(0);
        if (Usage.isTraceSQL()) {
            sqlTime1 = (new Date()).getTime();
        }
        // The main query is run a second time so the record loop starts from the first row again;
        // its time is what the trace reports as the main query time.
        this.sqlFactory.executeQuery(automatic.getQueries().getMain().getQuery(), null);
        if (Usage.isTraceSQL()) {
            sqlTime2 = (new Date()).getTime();
            sqlTime = sqlTime2 - sqlTime1;
            sqlTimeMain = sqlTime;
            stmtMain = this.sqlFactory.mainStatementString;
            System.out.println(getFrameComment("MAIN QUERY ==> " + sqlTime + " milliseconds", "="));
            System.out.println(stmtMain + "\n\n");
        }
        ZipOutputStream zip = null;
        while (this.sqlFactory.next(automatic.getQueries().getMain().getQuery())) {
            requestGarbage.addEvent();
            // skipWrite is reset per record, so an error or batch cancel only suppresses writing
            // the current record.
            skipWrite = false;
            clearBuffer();
            generateMdDateSt();
            // Column 1 of the main query is the record identifier. It names the output file and
            // zip entry and is passed as the parameter to every subquery.
            identifier = this.sqlFactory.getString(automatic.getQueries().getMain().getQuery(), 1);
            if (Usage.isTraceSQL()) {
                System.out.println(getFrameComment(":$ = " + identifier, "="));
            }
            generateIdentifier(identifier);
            // Later warnings logged through logIdentifier are tagged with this record's
            // identifier.
            Sylafen.setLogIdentifier(identifier);
            // Single queries may return at most one row. Each selected column is matched by
            // position to its variable and handed to the subclass one at a time.
            for (XmlFragment fragment : automatic.getQueries().getSingle().getQuerys()) {
                query = (Query) fragment;
                if (!query.isEmpty()) {
                    if (Usage.isTraceSQL()) {
                        sqlTime1 = (new Date()).getTime();
                    }
                    this.sqlFactory.executeQuery(query, identifier);
                    if (Usage.isTraceSQL()) {
                        sqlTime2 = (new Date()).getTime();
                        sqlTime = sqlTime2 - sqlTime1;
                        if (sqlTime > sqlTimeMax) {
                            sqlTimeMax = sqlTime;
                            stmtMax = this.sqlFactory.queryStatementString;
                        }
                        sqlSubqueryTime = sqlSubqueryTime + (double) sqlTime;
                        sqlSubqueryCount = sqlSubqueryCount + 1;
                        System.out.println(getFrameComment("SINGLE QUERY ==> " + sqlTime + " milliseconds"));
                        System.out.println(this.sqlFactory.queryStatementString + "\n\n");
                    }
                    // With no row, generateSingle is not called for any column of this query, and
                    // the record is still written.
                    if (this.sqlFactory.next(query)) {
                        c = 0;
                        for (XmlFragment colFragment : query.getSelect().getCols()) {
                            col = (Col) colFragment;
                            // Column numbers start at 1. For example, cols var1 and var2 are read
                            // with getString(query, 1) and getString(query, 2).
                            c++;
                            try {
                                generateSingle(col.getVar().getContent(), this.sqlFactory.getString(query, c), this.sqlFactory.queryStatementString);
                            } catch (LanguageException ex) {
                                // In batch mode with continue-on-error, the problem is logged and
                                // the record is marked unwritable, but the remaining columns and
                                // queries still run. Otherwise the exception leaves generate and
                                // reaches run.
                                if (Usage.batch() && Usage.isContinueWhenError()) {
                                    Sylafen.logIdentifier(Level.WARNING, ex.getMessage());
                                    skipWrite = true;
                                } else {
                                    throw ex;
                                }
                            } catch (ISO19115Exception ex) {
                                if (Usage.batch() && Usage.isContinueWhenError()) {
                                    Sylafen.logIdentifier(Level.WARNING, ex.getMessage());
                                    skipWrite = true;
                                } else {
                                    throw ex;
                                }
                            }
                            // Cancellation is checked after every column. In batch mode without
                            // continue-on-error it closes the current archive and returns without
                            // reporting success. With continue-on-error it only skips this record,
                            // and because the flag was cleared, later records go on. Interactively
                            // it fails with a cancel message.
                            if (Sylafen.cancelledAutomatic()) {
                                Sylafen.cancelAutomatic(false);
                                Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
                                if (Usage.batch()) {
                                    if (!Usage.isContinueWhenError()) {
                                        if (zip != null) {
                                            zip.close();
                                            zip = null;
                                        }
                                        return;
                                    }
                                    skipWrite = true;
                                } else {
                                    throw new ISO19115Exception(Language.getInstance().getLabel("msgGenerateCancel"));
                                }
                            }
                        }
                    }
                    // A second row is an error in every mode. The archive is closed first, with
                    // close errors ignored, so the message names the offending statement.
                    if (this.sqlFactory.next(query)) {
                        Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
                        closeZip(zip);
                        throw new ISO19115Exception(Language.getInstance().getLabel("msgOnlyOneRowExpectedFor") + "\n" + this.sqlFactory.queryStatementString);
                    }
                }
            }
            // Multi-row queries are run here, but the subclass walks their rows itself through the
            // factory.
            for (XmlFragment fragment : automatic.getQueries().getMultiFixed().getQuerys()) {
                query = (Query) fragment;
                if (!query.isEmpty()) {
                    if (Usage.isTraceSQL()) {
                        sqlTime1 = (new Date()).getTime();
                    }
                    this.sqlFactory.executeQuery(query, identifier);

                    if (Usage.isTraceSQL()) {
                        sqlTime2 = (new Date()).getTime();
                        sqlTime = sqlTime2 - sqlTime1;
                        if (sqlTime > sqlTimeMax) {
                            sqlTimeMax = sqlTime;
                            stmtMax = this.sqlFactory.queryStatementString;
                        }
                        sqlSubqueryTime = sqlSubqueryTime + (double) sqlTime;
                        sqlSubqueryCount = sqlSubqueryCount + 1;
                        System.out.println(getFrameComment("MULTIPLE QUERY ==> " + sqlTime + " milliseconds"));
                        System.out.println(this.sqlFactory.queryStatementString + "\n\n");
                    }
                    try {
                        generateMultiFixed(this.sqlFactory, query);
                    } catch (LanguageException ex) {
                        if (Usage.batch() && Usage.isContinueWhenError()) {
                            Sylafen.logIdentifier(Level.WARNING, ex.getMessage());
                            skipWrite = true;
                        } else {
                            throw ex;
                        }
                    } catch (ISO19115Exception ex) {
                        if (Usage.batch() && Usage.isContinueWhenError()) {
                            Sylafen.logIdentifier(Level.WARNING, ex.getMessage());
                            skipWrite = true;
                        } else {
                            throw ex;
                        }
                    }
                }
                // Unlike the single-query check, this one sits outside the isEmpty test, so it
                // runs once per multi query even when that query is empty.
                if (Sylafen.cancelledAutomatic()) {
                    Sylafen.cancelAutomatic(false);
                    Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
                    if (Usage.batch()) {
                        if (!Usage.isContinueWhenError()) {
                            if (zip != null) {
                                zip.close();
                                zip = null;
                            }
                            return;
                        }
                        skipWrite = true;
                    } else {
                        throw new ISO19115Exception(Language.getInstance().getLabel("msgGenerateCancel"));
                    }
                }
            }
            // Skipped only when a tolerated batch error or batch cancel flagged this record.
            if (!skipWrite) {
                // The record is parsed back from its bytes in Sylafen.CHARSET and checked against
                // the subclass schema before anything is written. An invalid record stops the run,
                // and the message includes the full content.
                String fileContent = getBuffer().toString();
                try {
                    // test the content for validity
                    Document document = Sylafen.getInstance().getDocumentBuilder().parse(
                            new ByteArrayInputStream(fileContent.getBytes(Sylafen.CHARSET)));
                    // Schema errors and parse errors both reach the catch below.
                    getValidator().validate(new DOMSource(document));
                } catch (Exception ex) {
                    Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
                    closeZip(zip);
                    // The message carries the identifier and the whole generated text, so the
                    // failing record can be inspected.
                    throw new ISO19115Exception(Language.getInstance().getLabel("msgXmlIsNotValid") + " (" + identifier + ") \n" + ex.getMessage() + "\n\n" + fileContent);
                }
                try {
                    // write the xml-file
                    if (GenerationTypeDialog.getInstance().getSelectedGenerationType() == GenerationTypeDialog.GENERATION_TYPES.Both
                            || GenerationTypeDialog.getInstance().getSelectedGenerationType() == GenerationTypeDialog.GENERATION_TYPES.XmlFiles) {
                        // The file is named after the identifier, so a repeated identifier
                        // replaces the earlier file.
                        outputFile = new File(this.directory.getAbsolutePath() + File.separator
                                + identifier + ".xml");
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, Sylafen.CHARSET);
                        // On a write failure the partial file is closed and deleted, and the
                        // exception goes to the outer catch.
                        try {
                            outputStreamWriter.write(fileContent);
                            outputStreamWriter.close();
                        } catch (IOException ex) {
                            fileOutputStream.close();
                            outputFile.delete();
                            throw ex;
                        }
                    }
                    // write the zip-file
                    fileInZipCount++;
                    if (GenerationTypeDialog.getInstance().getSelectedGenerationType() == GenerationTypeDialog.GENERATION_TYPES.Both
                            || GenerationTypeDialog.getInstance().getSelectedGenerationType() == GenerationTypeDialog.GENERATION_TYPES.ZipFile) {
                        // Rollover example with a limit of 2: records 1 and 2 go into _1.zip.
                        // Record 3 raises the count to 3, closes that archive, resets the count to
                        // 1 and opens _2.zip.
                        if (fileInZipCount > Usage.getMaxFilesInZip()) {
                            zip.close();
                            zip = null;
                        }
                        // zipCount is 0 only before the first archive, so the first zip-bound
                        // record always opens archive 1.
                        if (zipCount == 0 || fileInZipCount > Usage.getMaxFilesInZip()) {
                            fileInZipCount = 1;
                            zipCount++;
                            String prefix = "";
                            if (Usage.getZipPrefix().length() > 0) {
                                prefix = Usage.getZipPrefix() + "_";
                            }
                            // The name is an optional prefix plus underscore, the format with
                            // spaces turned into underscores, and the archive number. For example,
                            // prefix "x" and format "A B" give "x_A_B_1.zip".
                            zip = new ZipOutputStream(new FileOutputStream(this.directory.getAbsolutePath() + File.separator
                                    + prefix
                                    + getSeadatanetFormat().replaceAll(" ", "_")
                                    + "_"
                                    + zipCount + ".zip"));
                        }
                        // ZipOutputStream rejects a second entry with the same name, so a repeated
                        // identifier within one archive ends up in the catch below.
                        zip.putNextEntry(new ZipEntry(identifier + ".xml"));
                        // Entries are written in Sylafen.CHARSET, the same encoding used for
                        // validation and for the plain XML files.
                        byte[] buf = fileContent.getBytes(Sylafen.CHARSET);
                        zip.write(buf, 0, buf.length);
                        zip.closeEntry();
                    }
                    // log the identifier
                    GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).add(identifier);
                } catch (Exception ex) {
                    Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
                    closeZip(zip);
                    throw new ISO19115Exception(Language.getInstance().getLabel("msgUnwritableFile") + this.directory.getAbsolutePath() + " : " + ex.getMessage());
                }
            }
        }
        // With no traced subqueries both totals are 0; the division is floating-point, so no
        // exception is thrown.
        if (Usage.isTraceSQL()) {
            System.out.println(getFrameComment("MAIN QUERY TIME ==> " + sqlTimeMain + " milliseconds", "="));
            System.out.println(stmtMain);
            System.out.println(getFrameComment("MAXIMUM SUBQUERY TIME ==> " + sqlTimeMax + " milliseconds", "="));
            System.out.println(stmtMax);
            double d = sqlSubqueryTime / sqlSubqueryCount;
            DecimalFormat twoDForm = new DecimalFormat("#.##");
            System.out.println(getFrameComment("AVERAGED SUBQUERY TIME ==> " + twoDForm.format(d) + " milliseconds", "="));
        }

        // Closing the last archive writes its directory; without this the final zip would be
        // unreadable.
        if (zip != null) {
            zip.close();
            zip = null;
        }
        Sylafen.getInstance().setCursor(Cursor.getDefaultCursor());
        // Success is reported only when the loop finishes, not on a batch cancel return.
        GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).successful();
    }

    /**
     * Null and empty values pass. Any other value must parse as a double: "1e3" passes, "abc"
     * throws. The message shows the value as var plus the index, and then the statement.
     */
    protected void decimal(int index, String value, String statement) throws LanguageException, ISO19115Exception {
        if (value != null) {
            if (!value.isEmpty()) {
                try {
                    Double.parseDouble(value);
                } catch (Exception ex) {
                    throw new ISO19115Exception(Language.getInstance().getLabel("msgNotDecimal") + "var" + index + "  " + value + " : \n"
                            + statement);
                }
            }
        }
    }

    /**
     * Same parsing rule as decimal, plus a sign check: "0" and "-2.5" parse but are rejected as
     * not positive, while "0.1" passes. Null and empty still pass.
     */
    protected void decimalPositive(int index, String value, String statement) throws LanguageException, ISO19115Exception {
        double d = 0;
        if (value != null) {
            if (!value.isEmpty()) {
                try {
                    d = Double.parseDouble(value);
                } catch (Exception ex) {
                    throw new ISO19115Exception(Language.getInstance().getLabel("msgNotDecimal") + "var" + index + "  " + value + " : \n"
                            + statement);
                }
                if (d <= 0) {
                    throw new ISO19115Exception(Language.getInstance().getLabel("msgNotPositive") + "var" + index + "  " + value + " : \n"
                            + statement);
                }
            }
        }
    }

    /**
     * Only null and the empty string fail; a value of spaces counts as present.
     */
    protected void require(int index, String value, String statement) throws LanguageException, ISO19115Exception {
        if (value != null) {
            if (!value.isEmpty()) {
                return;
            }
        }
        throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var" + index + " : \n" + statement);
    }

    /**
     * Used on error paths. Close failures are ignored so the original exception is the one that
     * propagates.
     */
    private static void closeZip(ZipOutputStream zip) {
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Shown on the progress panel and used in archive names, with spaces replaced by underscores.
     */
    protected abstract String getSeadatanetFormat();

    /**
     * Called first for each record. The buffer must be emptied here, or getBuffer would return
     * this record appended to the previous ones.
     */
    protected abstract void clearBuffer();

    /**
     * Called after clearBuffer and before generateIdentifier for every record.
     */
    protected abstract void generateMdDateSt();

    /**
     * Receives the main query's first column before any subquery output is added.
     */
    protected abstract void generateIdentifier(String identifier);

    /**
     * Called once per column of a single-row query's row. var is the column's variable content,
     * value is the text read at that position, and statement is the SQL text for error messages.
     */
    protected abstract void generateSingle(String var, String value, String statement) throws ISO19115Exception, LanguageException;

    /**
     * Receives the factory with the query already executed and must advance its rows itself with
     * the factory's next.
     */
    protected abstract void generateMultiFixed(SqlFactory sqlFactory, Query query) throws ISO19115Exception, LanguageException;

    /**
     * Its toString is taken as the whole record: it is parsed, validated and written in
     * Sylafen.CHARSET.
     */
    protected abstract StringBuffer getBuffer() throws ISO19115Exception, LanguageException;

    /**
     * Fetched and used once per written record to check the parsed document.
     */
    protected abstract Validator getValidator() throws ISO19115Exception, LanguageException;

}
