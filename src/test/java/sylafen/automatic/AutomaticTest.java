/*
 * Drives automatic mode end to end against the PostgreSQL demo database. Menu items are found
 * through the labels of the current language and clicked on the event thread. The test then waits
 * for any new generation threads before checking the editor, the saved files, the generated XML
 * and the zip archives against rows read directly from the database. The shared lists files and
 * errors feed and record the answers given by answerDialogs, which is passed to Fixture.start;
 * clear empties both before each test so one test's leftovers cannot answer another's dialogs. The
 * batch tests instead start a separate JVM, inspect its zip and log, and check how Usage parses
 * the same arguments.
 */
package sylafen.automatic;

import static org.junit.Assert.*;
import static sylafen.Fixture.find;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;
import java.util.zip.ZipFile;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Validator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sylafen.GenerationTypeDialog;
import sylafen.Sylafen;
import sylafen.Fixture;
import sylafen.Usage;
import sylafen.language.Language;
import sylafen.xml.XmlFragment;

/**
 * Automatic mode through the menus of the main window against the demo database
 * (src/test/resources/db). A timer answers the dialogs: choosers take the next file of
 * {@link #files}, the generation type is Both, "save changes?" gets No, errors are recorded.
 */
public class AutomaticTest {
    /**
     * The order matters: index i picks the i-th item of each Automatic submenu and of the generate
     * menu.
     */
    static final String[] FORMATS = {"edmed", "csr", "cdi", "edmerp"};
    static final String URL = "jdbc:postgresql://localhost:5432/sylafen";
    /**
     * Vectors are used because the test thread fills these lists while the dialog-answering code
     * reads them from another thread. files is consumed from its head, one file per chooser.
     */
    static final List<File> files = new Vector<File>();
    static final List<String> errors = new Vector<String>();
    static File home;
    static Sylafen sylafen;

    @BeforeClass
    public static void init() throws Exception {
        home = Fixture.copy();
        // Usage is set up with the copied home before the window starts.
        // batchModeGeneratesWithoutDialog restores this same state when it ends.
        Usage.newInstance(new String[]{"sylafen-home=" + home});
        sylafen = Fixture.start(home, AutomaticTest::answerDialogs);
    }

    @Before
    public void clear() {
        errors.clear();
        files.clear();
    }

    /**
     * Only showing dialogs are handled. A generation type dialog gets its Both button. Any other
     * dialog goes to Fixture.answer, together with a supplier that hands out the next queued file
     * (or null once files is empty) and with errors for recording messages.
     */
    static void answerDialogs() {
        for (Window w : Window.getWindows()) {
            if (!(w instanceof JDialog) || !w.isShowing()) continue;
            if (w instanceof GenerationTypeDialog) button(w, "generateBoth").doClick();
            else Fixture.answer(w, () -> files.isEmpty() ? null : files.remove(0), errors);
        }
    }

    /**
     * Buttons are found by their translated label. A failing label lookup surfaces as an
     * AssertionError rather than a checked exception, so callers and lambdas need no throws
     * clause.
     */
    static AbstractButton button(Component c, String key) {
        try {
            String label = Language.getInstance().getLabel(key);
            return find(c, AbstractButton.class, label);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    /** Item i (EDMED, CSR, CDI, EDMERP) of the Automatic submenu key, or the item key itself. */
    static JMenuItem item(String key, int i) {
        // The Automatic menu is reached from its Mapping item: the item's parent is the popup
        // menu, and the popup's invoker is the menu itself.
        JMenu automatic = (JMenu) ((JPopupMenu) sylafen.getAutomaticMapping().getParent()).getInvoker();
        AbstractButton b = button(automatic, key);
        // A negative index returns the found entry itself, as for Save As. Otherwise the entry is
        // a submenu and its i-th item is returned; for example, i = 2 gives the CDI item.
        return i < 0 ? (JMenuItem) b : ((JMenu) b).getItem(i);
    }

    /** Clicks on the event thread, the choosers taking these files, and waits for the generation thread. */
    static void click(JMenuItem item, File... chosen) throws Exception {
        // The threads alive before the click are remembered, so only threads started by the click
        // are waited for.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        files.addAll(List.of(chosen));
        // doClick(0) skips the pressed-look delay. invokeAndWait returns when the handler
        // finishes, which can be before a generation thread it started has ended.
        SwingUtilities.invokeAndWait(() -> item.doClick(0));
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only new threads with default names such as Thread-3 are joined, each for up to two
            // minutes.
            if (!before.contains(t) && t.getName().matches("Thread-\\d+")) t.join(120000);
        }
    }

    static File request(String format) {
        return new File("src/test/resources/automatic/" + format + ".request.xml");
    }

    /**
     * Loads the request into a fresh Automatic and writes it back. The result is the text the
     * editor is expected to hold, or to save, for that same file.
     */
    static String xml(File request, String format) throws Exception {
        Automatic automatic = new Automatic();
        automatic.set(format, RequestFileTest.root(request), true);
        return automatic.getXml().toString();
    }

    /** Rows of the demo database: id, title, west bound (or null). */
    static List<String[]> rows(String format) throws Exception {
        // Expected values come straight from the database. The edmerp table names its title column
        // title while the other formats use name, and the left join gives a null west bound for
        // rows that have no box.
        List<String[]> rows = new ArrayList<String[]>();
        try (Connection c = DriverManager.getConnection(URL, "sylafen", "sylafen");
             ResultSet r = c.createStatement().executeQuery("select d.id, d." + (format.equals("edmerp") ? "title" : "name")
                     + ", b.west from demo." + format + " d left join demo.box b on b.id = d.id")) {
            while (r.next()) rows.add(new String[]{r.getString(1), r.getString(2), r.getString(3)});
        }
        return rows;
    }

    @Test
    public void newOpenSaveAsKeepTheRequest() throws Exception {
        for (int i = 0; i < FORMATS.length; i++) {
            File saved = File.createTempFile(FORMATS[i], ".xml");
            // New loads the format's template from the copied home and has no file yet.
            click(item("menuNew", i));
            assertSame(RequestEditor.getInstance(), sylafen.getContentPane());
            assertNull(RequestEditor.getInstance().getFile());
            assertEquals(xml(new File(home, "sql/" + FORMATS[i] + ".automatic.xml"), FORMATS[i]), RequestEditor.getInstance().getXml());
            click(item("menuOpen", i), request(FORMATS[i]));
            // Save As takes no format index. Afterwards the window title must end with the
            // upper-case format and the saved path.
            click(item("menuSaveAs", -1), saved);
            assertTrue(sylafen.getTitle().endsWith(FORMATS[i].toUpperCase() + " : " + saved.getAbsolutePath()));
            assertEquals(xml(request(FORMATS[i]), FORMATS[i]), new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
            click(item("menuOpen", i), saved);
            assertEquals(saved, RequestEditor.getInstance().getFile());
            // Opening the saved file through the next format's menu must be refused with exactly
            // one bad-format error. (i + 1) % 4 wraps EDMERP back to EDMED.
            click(item("menuOpen", (i + 1) % 4), saved);
            assertEquals(FORMATS[i], 1, errors.size());
            assertTrue(errors.remove(0).contains(Language.getInstance().getLabel("msgAutomaticBadFormat")));
        }
    }

    @Test
    public void cancellingTheSaveAsOfTheSaveQuestionKeepsTheRequest() throws Exception {
        click(item("menuNew", 0));
        // With saveChanges set, answering the save question leads to a Save As chooser. files is
        // empty, so the chooser gets null and is cancelled. The EDMED request must then remain
        // with no error recorded. The flag is reset in finally so later tests keep the default
        // answer.
        Fixture.saveChanges = true;
        try {
            click(item("menuNew", 1));
        } finally {
            Fixture.saveChanges = false;
        }
        assertEquals("EDMED", RequestEditor.getInstance().getBindFormatTitle());
        assertEquals("[]", errors.toString());
    }

    @Test
    public void removeQueryRemovesTheSelectedQueryAlone() throws Exception {
        click(item("menuNew", 0));
        RequestEditor editor = RequestEditor.getInstance();
        Queries queries = editor.getAutomatic().getQueries();
        // Copies of both query lists are taken before any change, to compare with after each
        // removal.
        Vector<XmlFragment> singles = new Vector<XmlFragment>(queries.getSingle().getQuerys()), multis = new Vector<XmlFragment>(queries.getMultiFixed().getQuerys());
        JList<?> list = find(editor, JList.class);
        SwingUtilities.invokeAndWait(() -> {
            button(editor, "buttonAddSingleQuery").doClick();
            // The list holds one leading entry, then the single queries, then the multi fixed
            // queries. After one single is added, index singles.size() + 1 is that new single.
            // After its removal, the same index is the first multi query; with 2 singles, that is
            // index 3 both times.
            list.setSelectedIndex(singles.size() + 1);
            button(editor, "buttonRemoveQuery").doClick();
            assertEquals(1 + singles.size() + multis.size(), list.getModel().getSize());
            assertEquals(singles, queries.getSingle().getQuerys());
            assertEquals(multis, queries.getMultiFixed().getQuerys());
            list.setSelectedIndex(singles.size() + 1);
            JTable cols = find(editor, JTable.class); // a cell of the last row being typed goes with its query
            // The cell editor is still open when Remove is pressed. The typed text must end up in
            // the removed first multi query and in no query that remains.
            cols.editCellAt(cols.getRowCount() - 1, 1);
            ((JTextField) cols.getEditorComponent()).setText("typed");
            button(editor, "buttonRemoveQuery").doClick();
        });
        assertTrue(multis.get(0).getXml().toString().contains("typed"));
        assertFalse(queries.getXml().toString().contains("typed"));
        assertEquals(singles, queries.getSingle().getQuerys());
        assertEquals(multis.subList(1, multis.size()), queries.getMultiFixed().getQuerys());
    }

    @Test
    public void connectionCheckWithPostgresPreset() throws Exception {
        click(item("menuOpen", 1), request("csr"));
        // The panel's components are found by predicate on their type and contents. After the
        // PostgreSQL preset, the only empty plain text field is taken to be the user name.
        ConnectionPanel panel = find(RequestEditor.getInstance(), ConnectionPanel.class::isInstance);
        JTextArea messages = find(panel, JTextArea.class::isInstance);
        SwingUtilities.invokeAndWait(() -> {
            button(panel, "buttonPostgreSql").doClick();
            JTextField url = find(panel, c -> c instanceof JTextField && ((JTextField) c).getText().startsWith("jdbc:postgresql:"));
            assertNotNull(find(panel, c -> c instanceof JTextField && "org.postgresql.Driver".equals(((JTextField) c).getText())));
            url.setText(URL);
            ((JTextField) find(panel, c -> c instanceof JTextField && !(c instanceof JPasswordField) && ((JTextField) c).getText().isEmpty())).setText("sylafen");
            JPasswordField password = find(panel, JPasswordField.class::isInstance);
            password.setText("sylafen");
            button(panel, "buttonCheck").doClick();
            try {
                // Check writes the driver result and the connection result on two lines of the
                // message area. getLabel can throw a checked exception, which the Runnable lambda
                // has to wrap.
                assertEquals(Language.getInstance().getLabel("msgJdbcDriverOk") + "\n" + Language.getInstance().getLabel("msgJdbcConnectionOk"), messages.getText());
            } catch (Exception ex) {
                throw new AssertionError(ex);
            }
            password.setText("wrong");
            button(panel, "buttonCheck").doClick();
        });
        // The second check, with the wrong password, must show the server's authentication failure
        // in the message area.
        assertTrue(messages.getText(), messages.getText().contains("password authentication failed"));
    }

    @Test
    public void generatesEveryFormatFromTheDemoDatabase() throws Exception {
        for (int i = 0; i < FORMATS.length; i++) {
            File dir = Files.createTempDirectory(FORMATS[i]).toFile();
            // The generate item takes two chooser answers in turn: first the request file, then
            // the output folder.
            click(sylafen.getAutomaticGenerate().getItem(i), request(FORMATS[i]), dir);
            assertEquals(FORMATS[i], "[]", errors.toString());
            List<String[]> rows = rows(FORMATS[i]);
            Validator validator = i == 0 ? sylafen.getEdmed().getValidator() : i == 1 ? sylafen.getCsr().getValidator()
                    : i == 2 ? sylafen.getCdi().getValidator() : sylafen.getEdmerp().getValidator();
            // The zip holds one entry per row, and the folder holds those XML records plus the
            // zip. For example, 3 rows give 3 entries and 4 files.
            try (ZipFile zip = new ZipFile(new File(dir, "SeaDataNet_" + FORMATS[i].toUpperCase() + "_1.zip"))) {
                assertEquals(rows.size(), zip.size());
                assertEquals(rows.size() + 1, dir.list().length);
                for (String[] row : rows) {
                    File record = new File(dir, row[0] + ".xml");
                    validator.validate(new StreamSource(record));
                    String text = new String(Files.readAllBytes(record.toPath()), "UTF-8");
                    // Each record must contain its id and title. When a west bound exists, it is
                    // matched between tags so that the same digits inside a longer value do not
                    // count.
                    assertTrue(row[0], text.contains(row[0]) && text.contains(row[1]) && (row[2] == null || text.contains(">" + row[2] + "<")));
                    assertNotNull(zip.getEntry(row[0] + ".xml"));
                }
            }
            if (i == 2) { // the reference system of CDI_DEMO_1 with its full authority citation
                // Whitespace between tags is removed so that the expected fragment matches
                // whatever the indentation.
                String cdi = new String(Files.readAllBytes(new File(dir, "CDI_DEMO_1.xml").toPath()), "UTF-8").replaceAll(">\\s+<", "><");
                assertTrue(cdi, cdi.contains("<resAltTitle>L101</resAltTitle><resRefDate><refDate>2008-05-20T10:00:00</refDate>"
                        + "<refDateType><DateTypCd value=\"revision\" /></refDateType></resRefDate><resEd>2</resEd><citId>SDN:L101:2:</citId>"));
            }
        }
    }

    @Test
    public void groupsSharingOneQuery() throws Exception {
        File dir = Files.createTempDirectory("csr").toFile(), both = new File(dir.getParentFile(), "both.xml");
        StringBuilder cols = new StringBuilder();
        String[] sql = {"null", "revised", "'Ann Smith'", "author", "'Mooring A'", "'49.5 -8.25'", "null", "begin_date", "'John Brown'", "author", "'Net haul 1'", "null", "'Sieved'"};
        // The 13 SQL expressions go to variables var31 to var43 in order: var v takes sql[v - 31].
        // Together they form one extra multi fixed query on demo.csr, keyed by the record id.
        for (int v = 31; v <= 43; v++) cols.append("<col><var>var" + v + "</var><sql>" + sql[v - 31] + "</sql></col>");
        // The extra query is inserted before the closing multiFixed tag. A var26 column is also
        // added ahead of var23 in the query that already has var23. The record must then hold
        // values from both additions.
        Files.write(both.toPath(), new String(Files.readAllBytes(request("csr").toPath()), "UTF-8").replace(" </multiFixed>",
                "<query><select>" + cols + "</select><from>demo.csr</from><where>id = ':$'</where><orderBy></orderBy></query></multiFixed>")
                .replace("<col><var>var23</var>", "<col><var>var26</var><sql>'Irish Sea'</sql></col><col><var>var23</var>").getBytes("UTF-8"));
        click(sylafen.getAutomaticGenerate().getItem(1), both, dir);
        assertEquals("[]", errors.toString());
        String csr = new String(Files.readAllBytes(new File(dir, "CSR_DEMO_1.xml").toPath()), "UTF-8");
        assertTrue(csr, csr.contains("Mooring A") && csr.contains("Net haul 1") && csr.contains("Sieved") && csr.contains("Irish Sea"));
    }

    @Test
    public void requiredVariableWithoutValueStops() throws Exception {
        File dir = Files.createTempDirectory("edmed").toFile(), bad = new File(dir.getParentFile(), "nameless.xml");
        // Emptying the SQL of name leaves a required variable without a value. Generation must
        // report var2 once and write nothing into the folder.
        Files.write(bad.toPath(), new String(Files.readAllBytes(request("edmed").toPath()), "UTF-8").replace("<sql>name</sql>", "<sql></sql>").getBytes("UTF-8"));
        click(sylafen.getAutomaticGenerate().getItem(0), bad, dir);
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains(Language.getInstance().getLabel("msgValueRequiredFor") + "var2 "));
        assertEquals(0, dir.list().length);
    }

    @Test
    public void checkSendsAFaultyRequestBackToTheEditor() throws Exception {
        File dir = Files.createTempDirectory("csr").toFile(), bad = new File(dir.getParentFile(), "faulty.xml");
        // An unknown column makes the check fail. Instead of raising an error dialog, the program
        // returns to the request editor, which shows the failing SQL. The output folder queued for
        // the second chooser is never taken, so it stays in files.
        Files.write(bad.toPath(), new String(Files.readAllBytes(request("csr").toPath()), "UTF-8").replace("<sql>alt_name</sql>", "<sql>no_such_column</sql>").getBytes("UTF-8"));
        click(sylafen.getAutomaticGenerate().getItem(1), bad, dir);
        assertEquals("[]", errors.toString());
        assertTrue(sylafen.isBackToRequestEditor());
        assertSame(RequestEditor.getInstance(), sylafen.getContentPane());
        assertNotNull(find(RequestEditor.getInstance(), c -> c instanceof JTextArea && ((JTextArea) c).getText().contains("no_such_column")));
        assertEquals(List.of(dir), files);
    }

    /** Runs the program in batch mode in its own process, the request's SQL edited by edit. */
    static String[] batch(File dir, String continueWhenError, UnaryOperator<String> edit) throws Exception {
        // The request copy and the log are siblings of the output folder, named after it.
        File conf = new File(dir.getParentFile(), dir.getName() + ".request.xml"), log = new File(dir.getParentFile(), dir.getName() + ".log");
        Files.write(conf.toPath(), edit.apply(new String(Files.readAllBytes(request("cdi").toPath()), "UTF-8")).getBytes("UTF-8"));
        String[] args = {"sylafen-home=" + home, "batch-type=ZipFile", "batch-mode=CDI", "conf-file=" + conf,
            "output-dir=" + dir, "continue-when-error=" + continueWhenError, "log-file=" + log};
        // The launcher is run by the name java, so it is looked up on the PATH.
        List<String> command = new ArrayList<String>(List.of("java", "-cp", System.getProperty("java.class.path"), "sylafen.Sylafen"));
        command.addAll(List.of(args));
        // Output goes to batch.out in home. Only that the run ends within 180 seconds is checked,
        // not its exit code.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File(home, "batch.out")).start();
        assertTrue(process.waitFor(180, TimeUnit.SECONDS));
        // The arguments are returned so that callers can read the log path at index 6 and parse
        // the same arguments with Usage.
        return args;
    }

    @Test
    public void batchContinuesAfterAFailingRowAndLogsIt() throws Exception {
        File dir = Files.createTempDirectory("continue").toFile();
        // Only CDI_DEMO_2 gets an instrument value with no mapping. With continue-when-error true,
        // every other row is still zipped and the log carries a warning naming that value.
        String[] args = batch(dir, "true", sql -> sql.replace("<sql>instrument</sql>", "<sql>case when id = 'CDI_DEMO_2' then 'unmapped' else instrument end</sql>"));
        try (ZipFile zip = new ZipFile(new File(dir, "SeaDataNet_CDI_1.zip"))) {
            assertEquals(rows("cdi").size() - 1, zip.size());
            assertNull(zip.getEntry("CDI_DEMO_2.xml"));
        }
        String log = new String(Files.readAllBytes(new File(args[6].substring("log-file=".length())).toPath()), "UTF-8");
        assertTrue(log, log.contains("WARNING") && log.contains(Language.getInstance().getLabel("msgBatchNoMappingFor") + "unmapped"));
    }

    @Test
    public void batchModeGeneratesWithoutDialog() throws Exception {
        File dir = Files.createTempDirectory("batch").toFile();
        String[] args = batch(dir, "false", sql -> sql);
        // The conf-file argument is pointed at the original request after the run, so that Usage's
        // conf file can be compared with it.
        args[3] = "conf-file=" + request("cdi").getAbsolutePath();
        try (ZipFile zip = new ZipFile(new File(dir, "SeaDataNet_CDI_1.zip"))) {
            assertEquals(rows("cdi").size(), zip.size());
            for (String[] row : rows("cdi")) assertNotNull(zip.getEntry(row[0] + ".xml"));
        }
        // Batch mode leaves only the zip in the folder, whereas generation from the menu keeps the
        // XML records beside it.
        assertEquals(1, dir.list().length);
        try {
            assertTrue(Usage.newInstance(args));
            assertEquals(Usage.MODE.CDI, Usage.getMode());
            assertEquals(GenerationTypeDialog.GENERATION_TYPES.ZipFile, Usage.getGenerationType());
            assertEquals(request("cdi").getAbsoluteFile(), Usage.getConfFile().getAbsoluteFile());
            // The first four arguments lack output-dir and the rest, so parsing returns false and
            // Usage.bad reports it. Likewise, batch-type=zip names no generation type and is
            // refused.
            assertFalse(Usage.newInstance(List.of(args).subList(0, 4).toArray(new String[0])));
            assertTrue(Usage.bad());
            args[1] = "batch-type=zip";
            assertFalse(Usage.newInstance(args));
        } finally {
            // Restores the plain home setup so that later tests see the same Usage state as after
            // init.
            Usage.newInstance(new String[]{"sylafen-home=" + home});
        }
    }
}
