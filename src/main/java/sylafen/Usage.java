/*
 * Parses command-line arguments of the form key=value into static configuration and decides
 * whether the program runs interactively (MAIN_APPLICATION), as a batch job (CDI, EDMED, CSR or
 * EDMERP), or not at all (NONE). newInstance builds a Usage through the private constructor, which
 * handles each argument in turn, validates the directories and files it names, and logs an error
 * or a usage text for anything wrong. It then picks the mode from the argument count and from
 * which options were set. Callers read the results through the static getters and through bad,
 * mainApplication and batch, which all read the static mode. Most state is static and outlives any
 * one instance, while the four instance-level ...Set flags serve only the decision inside the
 * constructor.
 */
package sylafen;

import java.io.File;
import java.util.logging.Level;

public class Usage {

    /**
     * Null until an output-dir= naming a writable directory is parsed; a failing value stores null
     * over any earlier one.
     */
    public static File getOutputDir() {
        return outputDir;
    }

    public static void setOutputDir(File argOutputDir) {
        Usage.outputDir = argOutputDir;
    }

    /**
     * Stays NONE unless a batch-type= value matched one of the three accepted constants.
     */
    public static GenerationTypeDialog.GENERATION_TYPES getGenerationType() {
        return Usage.generationType;
    }

    public static void setGenerationType(GenerationTypeDialog.GENERATION_TYPES argGenerationType) {
        Usage.generationType = argGenerationType;
    }

    /**
     * Read by mainApplication and batch; only the constructor and this setter change it.
     */
    public static MODE getMode() {
        return mode;
    }

    public static void setMode(MODE argBatchMode) {
        mode = argBatchMode;
    }

    /**
     * Null until a conf-file= naming a readable regular file is parsed; a failing value stores
     * null.
     */
    public static File getConfFile() {
        return confFile;
    }

    public static void setConfFile(File argConfFile) {
        Usage.confFile = argConfFile;
    }

    /**
     * Assigned only after the full directory check in the constructor, so it is null whenever any
     * part of that check failed.
     */
    public static File getSylafenDir() {
        return sylafenDir;
    }

    public static boolean isContinueWhenError() {
        return continueWhenError;
    }

    public static void setContinueWhenError(boolean aContinueWhenError) {
        Usage.continueWhenError = aContinueWhenError;
    }

    /**
     * Separates "given as false" from "not given": batch mode needs this to be true, while
     * continueWhenError alone reads false in both cases.
     */
    public static boolean isContinueWhenErrorSet() {
        return continueWhenErrorSet;
    }

    public static void setContinueWhenErrorSet(boolean aContinueWhenErrorSet) {
        Usage.continueWhenErrorSet = aContinueWhenErrorSet;
    }

    /**
     * True only after a trace=sql argument; trace=false or no trace argument leaves it false.
     */
    public static boolean isTraceSQL() {
        return traceSQL;
    }

    public static void setTraceSQL(boolean aTraceSQL) {
        Usage.traceSQL = aTraceSQL;
    }

    /**
     * Holds the last max-files-in-zip= value handled, or 1000 when the option is absent or its
     * number cannot be parsed.
     */
    public static int getMaxFilesInZip() {
        return maxFilesInZip;
    }

    public static void setMaxFilesInZip(int aMaxFilesInZip) {
        Usage.maxFilesInZip = aMaxFilesInZip;
    }

    public static String getZipPrefix() {
        return zipPrefix;
    }

    public static void setZipPrefix(String aZipPrefix) {
        Usage.zipPrefix = aZipPrefix;
    }

    /**
     * An instance method, but it writes the static sylafenDir shared by every instance.
     */
    public void setSylafenDir(File argSylafenDir) {
        Usage.sylafenDir = argSylafenDir;
    }

    /**
     * The four instance flags are read only by the length-based checks at the end of the
     * constructor, which count how many optional options were given.
     */
    public boolean isTraceSet() {
        return traceSet;
    }

    public void setTraceSet(boolean traceSet) {
        this.traceSet = traceSet;
    }

    public boolean isLogFileSet() {
        return logFileSet;
    }

    public void setLogFileSet(boolean logFileSet) {
        this.logFileSet = logFileSet;
    }

    public boolean isMaxFilesInZipSet() {
        return maxFilesInZipSet;
    }

    public void setMaxFilesInZipSet(boolean maxFilesInZipSet) {
        this.maxFilesInZipSet = maxFilesInZipSet;
    }

    public boolean isZipPrefixSet() {
        return zipPrefixSet;
    }

    public void setZipPrefixSet(boolean zipPrefixSet) {
        this.zipPrefixSet = zipPrefixSet;
    }

    /**
     * mainApplication and batch test only NONE and MAIN_APPLICATION by name, so every other
     * constant counts as a batch mode. batch-mode= values are matched through toString, which for
     * this enum is the constant name, so CDI is accepted and cdi is rejected.
     */
    public static enum MODE {
        NONE,
        MAIN_APPLICATION,
        CDI,
        EDMED,
        CSR,
        EDMERP
    };
    /**
     * Each argument is matched on one of these prefixes with startsWith, and its value is whatever
     * follows the prefix.
     */
    private static String SYLAFEN_HOME = "sylafen-home=";
    private static String BATCH_TYPE_OPTION = "batch-type=";
    private static String BATCH_MODE_OPTION = "batch-mode=";
    private static String CONF_FILE_OPTION = "conf-file=";
    private static String OUTPUT_DIR_OPTION = "output-dir=";
    private static String CONTINUE_WHEN_ERROR = "continue-when-error=";
    private static String LOG_FILE = "log-file=";
    private static String TRACE = "trace=";
    private static String MAX_FILES_IN_ZIP = "max-files-in-zip=";
    private static String ZIP_PREFIX = "zip-prefix=";
    /**
     * These values are compared exactly and case-sensitively with compareTo, so trace=SQL or
     * continue-when-error=TRUE counts as a bad argument.
     */
    private static String TRACE_SQL = "sql";
    private static String TRACE_FALSE = "false";
    private static String CONTINUE_WHEN_ERROR_TRUE = "true";
    private static String CONTINUE_WHEN_ERROR_FALSE = "false";
    /**
     * Also the value kept when a max-files-in-zip= number fails to parse.
     */
    private static int MAX_FILES_IN_ZIP_DEFAULT = 1000;
    private static File outputDir = null;
    /**
     * The constructor resets only mode, so every other static keeps the value from an earlier
     * newInstance call unless an argument overwrites it.
     */
    private static Usage.MODE mode = Usage.MODE.NONE;
    private static GenerationTypeDialog.GENERATION_TYPES generationType = GenerationTypeDialog.GENERATION_TYPES.NONE;
    private static File confFile = null;
    private static File sylafenDir = null;
    private static String zipPrefix = "";
    private static int maxFilesInZip = MAX_FILES_IN_ZIP_DEFAULT;
    private static boolean continueWhenError = false;
    private static boolean continueWhenErrorSet = false;
    /**
     * The last instance built by newInstance, and null before the first call.
     */
    private static Usage usage = null;
    private static boolean traceSQL = false;
    // used only for mainApplication mode to detect error if multiple argument set
    private boolean traceSet = false;
    private boolean logFileSet = false;
    private boolean maxFilesInZipSet = false;
    private boolean zipPrefixSet = false;

    /**
     * Only newInstance calls this. Both usage texts are built before parsing because the messages
     * for unexpected arguments embed one of them.
     */
    private Usage(String[] args) {
        Sylafen.setLogIdentifier("Sylafen");

        mainApplicationUsage = jarUsage;
        mainApplicationUsage += " " + SYLAFEN_HOME;
        mainApplicationUsage += " " + LOG_FILE;
        mainApplicationUsage += " " + TRACE;
        mainApplicationUsage += "\n\nwith\n\n";
        mainApplicationUsage += SYLAFEN_HOME + "sylafen directory\n";
        mainApplicationUsage += "optional : " + LOG_FILE + "name of logfile (default Sylafen.log)\n";
        mainApplicationUsage += "optional : " + TRACE + TRACE_FALSE + "(default) or " + TRACE_SQL + "\n";
        mainApplicationUsage += "optional : " + MAX_FILES_IN_ZIP + MAX_FILES_IN_ZIP_DEFAULT + " (default)\n";
        mainApplicationUsage += "optional : " + ZIP_PREFIX + " (no prefix by default)\n";

        batchApplicationUsage = jarUsage;
        batchApplicationUsage += " " + SYLAFEN_HOME;
        batchApplicationUsage += " " + BATCH_TYPE_OPTION;
        batchApplicationUsage += " " + BATCH_MODE_OPTION;
        batchApplicationUsage += " " + CONF_FILE_OPTION;
        batchApplicationUsage += " " + OUTPUT_DIR_OPTION;
        batchApplicationUsage += " " + CONTINUE_WHEN_ERROR;
        batchApplicationUsage += " " + LOG_FILE;
        batchApplicationUsage += " " + TRACE;
        batchApplicationUsage += " " + MAX_FILES_IN_ZIP;

        batchApplicationUsage += "\n\nwith\n\n";
        batchApplicationUsage += SYLAFEN_HOME + "sylafen directory\n";
        batchApplicationUsage += BATCH_TYPE_OPTION + "XmlFiles,ZipFile or Both\n";
        batchApplicationUsage += BATCH_MODE_OPTION + "CDI,EDMED,CSR or EDMERP\n";
        batchApplicationUsage += CONF_FILE_OPTION + "pathname of xml automatic configuration file\n";
        batchApplicationUsage += OUTPUT_DIR_OPTION + "output directory for generation\n";
        batchApplicationUsage += CONTINUE_WHEN_ERROR + CONTINUE_WHEN_ERROR_TRUE + " or " + CONTINUE_WHEN_ERROR_FALSE + "\n";
        batchApplicationUsage += "optional : " + LOG_FILE + "name of logfile (default Sylafen.log)\n";
        batchApplicationUsage += "optional : " + TRACE + TRACE_FALSE + "(default) or " + TRACE_SQL + "\n";
        batchApplicationUsage += "optional : " + MAX_FILES_IN_ZIP + MAX_FILES_IN_ZIP_DEFAULT + "(default)\n";
        batchApplicationUsage += "optional : " + ZIP_PREFIX + " (no prefix by default)\n";

        // The mode is reset here because it is static and a previous call may have left a batch or
        // main-application value.
        mode = MODE.NONE;

        // With no arguments the loop does nothing and no length branch below matches zero, so mode
        // stays NONE after this message.
        if (args.length < 1) { // no argument
            Sylafen.logIdentifier(Level.SEVERE, mainApplicationUsage);
        }

        //
        // check arguments
        //
        boolean badArgument = false;
        // Arguments are handled in order, so a repeated option is applied again and its last
        // occurrence decides the value, while badArgument stays true once any argument fails.
        for (String arg : args) {
            if (arg.startsWith(CONTINUE_WHEN_ERROR)) {
                // replaceFirst takes a regular expression, but every option prefix holds only
                // letters, hyphens and '=', so it removes the literal prefix that startsWith has
                // just found at the start.
                String bool = arg.replaceFirst(CONTINUE_WHEN_ERROR, "");
                if (bool.compareTo(CONTINUE_WHEN_ERROR_TRUE) == 0) {
                    continueWhenError = true;
                    continueWhenErrorSet = true;
                } else {
                    if (bool.compareTo(CONTINUE_WHEN_ERROR_FALSE) == 0) {
                        continueWhenError = false;
                        continueWhenErrorSet = true;
                    } else {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (" + CONTINUE_WHEN_ERROR_TRUE + " or " + CONTINUE_WHEN_ERROR_FALSE + " expected)");
                        // A bad value clears the flag even when an earlier valid occurrence had
                        // set it, so the batch check below then refuses the run.
                        continueWhenErrorSet = false;
                        badArgument = true;
                    }
                }
            } else {
                if (arg.startsWith(SYLAFEN_HOME)) {
                    File file = new File(arg.replaceFirst(SYLAFEN_HOME, ""));
                    if (!file.isDirectory()) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (not a directory, sylafen directory expected)");
                        file = null;
                        badArgument = true;
                    } else if (!file.canRead()) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : Unreadable directory : " + arg);
                        file = null;
                        badArgument = true;
                    }
                    // The sylafen directory must hold readable conf, sql and languages directories,
                    // writable lists and mapping directories, and a readable languages/English.xml
                    // file.
                    boolean confOk = false;
                    boolean listsOk = false;
                    boolean mappingOk = false;
                    boolean languagesOk = false;
                    boolean dicoOk = false;
                    boolean sqlOk = false;
                    // an invalid directory has no entries to check
                    File[] entries = (file != null) ? file.listFiles() : null;
                    // listFiles returns null on an I/O error, so the loop is given an empty array
                    // instead.
                    if (entries == null) {
                        entries = new File[0];
                    }
                    for (File entry : entries) {
                        if (entry.getName().compareTo("conf") == 0) {
                            if (!entry.isDirectory() || !entry.canRead()) {
                                Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (no readable conf directory");
                                file = null;
                                badArgument = true;
                            }
                            // Each Ok flag records only that the entry exists. A failed permission
                            // test is already logged and sets badArgument, so the entry is not
                            // reported again as missing.
                            confOk = true;
                        } else if (entry.getName().compareTo("lists") == 0) {
                            if (!entry.isDirectory() || !entry.canWrite()) {
                                Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (no writable lists directory");
                                file = null;
                                badArgument = true;
                            }
                            listsOk = true;
                        } else if (entry.getName().compareTo("mapping") == 0) {
                            if (!entry.isDirectory() || !entry.canWrite()) {
                                Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (no writable mapping directory");
                                file = null;
                                badArgument = true;
                            }
                            mappingOk = true;
                        } else if (entry.getName().compareTo("languages") == 0) {
                            if (!entry.isDirectory() || !entry.canRead()) {
                                Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (no readable languages directory");
                                file = null;
                                badArgument = true;
                            }
                            languagesOk = true;
                            File[] languageEntries = entry.listFiles();
                            // listFiles returns null when languages is not a directory, so its
                            // English.xml search is skipped and dicoOk stays false.
                            if (languageEntries == null) {
                                languageEntries = new File[0];
                            }
                            for (File languageEntry : languageEntries) {
                                if (languageEntry.getName().compareTo("English.xml") == 0) {
                                    if (!languageEntry.isFile() || !languageEntry.canRead()) {
                                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (no readable languages/English.xml file");
                                        file = null;
                                        badArgument = true;
                                    }
                                    dicoOk = true;
                                }
                            }
                        } else if (entry.getName().compareTo("sql") == 0) {
                            if (!entry.isDirectory() || !entry.canRead()) {
                                Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (no readable sql directory");
                                file = null;
                                badArgument = true;
                            }
                            sqlOk = true;
                        }
                    }
                    // When the directory itself was rejected, all five of these checks fire. For
                    // example, a sylafen-home path that is not a directory logs one "not a
                    // directory" line plus the conf, lists, mapping, languages and sql "not found"
                    // lines.
                    if (!confOk) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (conf directory not found)");
                        file = null;
                        badArgument = true;
                    }
                    if (!listsOk) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (lists directory not found)");
                        file = null;
                        badArgument = true;
                    }
                    if (!mappingOk) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (mapping directory not found)");
                        file = null;
                        badArgument = true;
                    }
                    if (!languagesOk) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (languages directory not found)");
                        file = null;
                        badArgument = true;
                    }
                    // Checked only when languages exists, since a missing languages directory
                    // already has its own message.
                    if (languagesOk && !dicoOk) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (languages/English.xml file not found)");
                        file = null;
                        badArgument = true;
                    }
                    if (!sqlOk) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " not a  sylafen directory (sql directory not found)");
                        file = null;
                        badArgument = true;
                    }
                    // Stores null when any check failed, replacing a directory set by an earlier
                    // sylafen-home argument.
                    setSylafenDir(file);
                } else if (arg.startsWith(BATCH_TYPE_OPTION)) {
                    String batchTypeValue = arg.replaceFirst(BATCH_TYPE_OPTION, "");
                    // Compared with each constant's toString form, matching the XmlFiles, ZipFile
                    // and Both names in the usage text.
                    if (batchTypeValue.compareTo(GenerationTypeDialog.GENERATION_TYPES.XmlFiles.toString()) == 0) {
                        generationType = GenerationTypeDialog.GENERATION_TYPES.XmlFiles;
                    } else if (batchTypeValue.compareTo(GenerationTypeDialog.GENERATION_TYPES.ZipFile.toString()) == 0) {
                        generationType = GenerationTypeDialog.GENERATION_TYPES.ZipFile;
                    } else if (batchTypeValue.compareTo(GenerationTypeDialog.GENERATION_TYPES.Both.toString()) == 0) {
                        generationType = GenerationTypeDialog.GENERATION_TYPES.Both;
                    } else {
                        {
                            Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (XmlFiles,ZipFile or Both expected)");
                            badArgument = true;
                        }
                    }
                } else if (arg.startsWith(BATCH_MODE_OPTION)) {
                    String batchModeValue = arg.replaceFirst(BATCH_MODE_OPTION, "");
                    // Only the four batch names are accepted, so batch-mode=MAIN_APPLICATION or
                    // batch-mode=NONE is a bad argument.
                    if (batchModeValue.compareTo(MODE.CDI.toString()) == 0) {
                        mode = MODE.CDI;
                    } else if (batchModeValue.compareTo(MODE.EDMED.toString()) == 0) {
                        mode = MODE.EDMED;
                    } else if (batchModeValue.compareTo(MODE.CSR.toString()) == 0) {
                        mode = MODE.CSR;
                    } else if (batchModeValue.compareTo(MODE.EDMERP.toString()) == 0) {
                        mode = MODE.EDMERP;
                    } else {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (CDI,EDMED,CSR or EDMERP expected)");
                        badArgument = true;
                    }
                } else if (arg.startsWith(CONF_FILE_OPTION)) {
                    File file = new File(arg.replaceFirst(CONF_FILE_OPTION, ""));
                    if (!file.isFile()) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (not a file)");
                        file = null;
                        badArgument = true;
                    } else if (!file.canRead()) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (not a readable file)");
                        file = null;
                        badArgument = true;
                    }
                    // Stores null on failure, which the batch check below treats as a missing conf
                    // file.
                    setConfFile(file);
                } else if (arg.startsWith(OUTPUT_DIR_OPTION)) {
                    File file = new File(arg.replaceFirst(OUTPUT_DIR_OPTION, ""));
                    if (!file.isDirectory()) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (not a directory)");
                        file = null;
                        badArgument = true;
                    } else if (!file.canWrite()) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (not a writable directory)");
                        file = null;
                        badArgument = true;
                    }
                    setOutputDir(file);
                } else if (arg.startsWith(LOG_FILE)) {
                    // Only records that the option appeared; getLoggerName reads its value
                    // separately from the raw arguments.
                    setLogFileSet(true);
                } else if (arg.startsWith(TRACE)) {
                    String traceValue = arg.replaceFirst(TRACE, "");
                    if (traceValue.compareTo(TRACE_SQL) == 0) {
                        traceSQL = true;
                        setTraceSet(true);
                    } else if (traceValue.compareTo(TRACE_FALSE) == 0) {
                        traceSQL = false;
                        setTraceSet(true);
                    } else {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " (" + TRACE_FALSE + "(default) or " + TRACE_SQL + " expected)");
                        setTraceSet(false);
                        badArgument = true;
                    }
                } else if (arg.startsWith(ZIP_PREFIX)) {
                    String zipPrefixValue = arg.replaceFirst(ZIP_PREFIX, "");
                    // An empty prefix is ignored without error and is not counted as an optional
                    // argument, so sylafen-home=d zip-prefix= prints the usage text.
                    if ((zipPrefixValue != null) && (zipPrefixValue.length() > 0)) {
                        zipPrefix = zipPrefixValue;
                        setZipPrefixSet(true);
                    }
                } else if (arg.startsWith(MAX_FILES_IN_ZIP)) {
                    // Starting from the default means a value that fails to parse leaves 1000 in
                    // max rather than zero.
                    int max = MAX_FILES_IN_ZIP_DEFAULT;
                    try {
                        max = Integer.parseInt(arg.replaceFirst(MAX_FILES_IN_ZIP, ""));
                    } catch (NumberFormatException ex) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " " + ex.getMessage());
                        setMaxFilesInZipSet(false);
                        badArgument = true;
                    }
                    // After a parse failure max is still 1000 and passes this test, so only a
                    // parsed zero or negative number is reported here, for example
                    // max-files-in-zip=-5.
                    if (max <= 0) {
                        Sylafen.logIdentifier(Level.SEVERE, "Bad argument : " + arg + " must be greater than zero");
                        setMaxFilesInZipSet(false);
                        badArgument = true;
                    }
                    // Runs on every path through this option, after any failure above, with
                    // badArgument carrying the rejection of the run.
                    setMaxFilesInZipSet(true);
                    setMaxFilesInZip(max);
                } else {
                    // Five or fewer arguments are treated as a main-application attempt and more
                    // as a batch one, the same split used below, so the message shows the matching
                    // usage text.
                    if (args.length <= 5) {
                        Sylafen.logIdentifier(Level.SEVERE, "Unexpected argument : " + arg + "\n" + mainApplicationUsage);
                    } else {
                        Sylafen.logIdentifier(Level.SEVERE, "Unexpected argument : " + arg + "\n" + batchApplicationUsage);
                    }
                    badArgument = true;
                }
            }
        }

        // The argument count alone chooses the form: six or more arguments always go through the
        // batch check, whatever they contain.
        if (args.length <= 5) { // main application mode
            //
            // MAIN_APPLICATION if argument is only one
            //
            if (args.length == 1) {
                // With badArgument true the mode is set here only to skip the usage text, because
                // the error is already logged; the check at the end then resets it to NONE.
                if (badArgument || args[0].startsWith(SYLAFEN_HOME)) {
                    mode = MODE.MAIN_APPLICATION;
                } else {
                    Sylafen.logIdentifier(Level.SEVERE, mainApplicationUsage);
                    mode = MODE.NONE;
                }
            } else if (args.length == 2) {
                //
                // sylafenDir and 1 other argument
                //
                if (badArgument || ((isTraceSet() || isLogFileSet() || isMaxFilesInZipSet() || isZipPrefixSet())
                        && (args[0].startsWith(SYLAFEN_HOME) || args[1].startsWith(SYLAFEN_HOME)))) {
                    // Reached when the other argument set one of the four optional flags and
                    // either argument is sylafen-home. For example, sylafen-home=d trace=sql
                    // qualifies, while sylafen-home=d conf-file=c with c a readable file sets no
                    // flag and prints the usage text.
                    mode = MODE.MAIN_APPLICATION;
                } else {
                    Sylafen.logIdentifier(Level.SEVERE, mainApplicationUsage);
                    mode = MODE.NONE;
                }
            } else if (args.length == 3) {
                //
                // sylafenDir and 2 other arguments
                //
                int other = 0;
                if (isTraceSet()) {
                    other++;
                }
                if (isLogFileSet()) {
                    other++;
                }
                if (isMaxFilesInZipSet()) {
                    other++;
                }
                if (isZipPrefixSet()) {
                    other++;
                }
                // Every argument besides one must be a recognised optional flag, and each flag is
                // counted once however often it appears. For example sylafen-home=d trace=sql
                // trace=false gives other 1, not 2, and prints the usage text.
                if (badArgument || (other == 2)) {
                    mode = MODE.MAIN_APPLICATION;
                } else {
                    Sylafen.logIdentifier(Level.SEVERE, mainApplicationUsage);
                    mode = MODE.NONE;
                }
            } else if (args.length == 4) {
                //
                // sylafenDir and 3 other arguments
                //
                int other = 0;
                if (isTraceSet()) {
                    other++;
                }
                if (isLogFileSet()) {
                    other++;
                }
                if (isMaxFilesInZipSet()) {
                    other++;
                }
                if (isZipPrefixSet()) {
                    other++;
                }
                if (badArgument || (other == 3)) {
                    mode = MODE.MAIN_APPLICATION;
                } else {
                    Sylafen.logIdentifier(Level.SEVERE, mainApplicationUsage);
                    mode = MODE.NONE;
                }
            } else if (args.length == 5) {
                //
                // sylafenDir and 4 other arguments
                //
                int other = 0;
                if (isTraceSet()) {
                    other++;
                }
                if (isLogFileSet()) {
                    other++;
                }
                if (isMaxFilesInZipSet()) {
                    other++;
                }
                if (isZipPrefixSet()) {
                    other++;
                }
                if (badArgument || (other == 4)) {
                    mode = MODE.MAIN_APPLICATION;
                } else {
                    Sylafen.logIdentifier(Level.SEVERE, mainApplicationUsage);
                    mode = MODE.NONE;
                }
            }
        } else { // batch mode: sylafenDir, batchType, confFile, outputDir and continueWhenError must be set
            // getSylafenDir is static, so this call never reads the usage field, which still holds
            // null or an earlier instance because newInstance assigns it only after this
            // constructor returns. Batch mode needs sylafen-home, batch-type, conf-file, output-dir
            // and a valid continue-when-error, and batch-mode must also match, since otherwise
            // mode is still NONE.
            if ((usage.getSylafenDir() == null) || (getGenerationType() == GenerationTypeDialog.GENERATION_TYPES.NONE)
                    || (getConfFile() == null) || (getOutputDir() == null) || !isContinueWhenErrorSet()) {
                // The batch usage text is logged only when no argument error has already been
                // reported.
                if (!badArgument) {
                    Sylafen.logIdentifier(Level.SEVERE, batchApplicationUsage);
                }
                mode = MODE.NONE;
            }
        }

        // Any bad argument ends as NONE, whatever mode the length checks above chose.
        if (badArgument) {
            mode = MODE.NONE;
        }

    }

    /**
     * The mode is NONE, MAIN_APPLICATION or a batch constant, so this is true exactly when the
     * mode is NONE, which includes any call before newInstance runs.
     */
    public static boolean bad() {
        return (!Usage.mainApplication() && !Usage.batch());
    }

    public static boolean mainApplication() {
        // getMode is static, so calling it through usage reads the static mode even while usage is
        // still null.
        return (usage.getMode() == MODE.MAIN_APPLICATION);
    }

    public static boolean batch() {
        // True for CDI, EDMED, CSR and EDMERP, the only values batch-mode= can set.
        return ((usage.getMode() != MODE.NONE)
                && (usage.getMode() != MODE.MAIN_APPLICATION));
    }

    /**
     * Needs no state from the constructor, so it can run before newInstance. The first log-file=
     * with a non-empty value wins; an empty value falls back to Sylafen.log while the constructor
     * still counts log-file as set.
     */
    static String getLoggerName(String[] args) {
        // if logFile is set then use this argument value
        for (String arg : args) {
            if (arg.startsWith(LOG_FILE)) {
                String result = arg.replaceFirst(LOG_FILE, "");
                if ((result != null) && (result.length() >0)) {
                    return result;
                }
            }
        }
        // default
        return "Sylafen.log";
    }

    /**
     * Shared first line of both usage texts; the constructor appends the option names and their
     * descriptions to it.
     */
    private static String jarUsage = "\n\nUsage : java -Djava.endorsed.dirs=\"<sylafen_dir>/dist/lib\" -jar \"<sylafen_dir>/dist/sylafen.jar\"";
    /**
     * Built by each constructor call and used there only for log messages.
     */
    private String mainApplicationUsage = null;
    private String batchApplicationUsage = null;

    /**
     * Replaces the stored instance with one built from args and returns true only for a batch
     * mode; callers tell main application from failure with mainApplication or bad.
     */
    public static boolean newInstance(String[] args) {
        usage = new Usage(args);
        return Usage.batch();
    }
}
