/*
 * Drives the coupling table editor through its menu in the running program and checks the files it
 * writes. Each menu action goes through click, which stores in next the file the chooser will get
 * and then clicks the item on the event thread. Meanwhile answerDialogs, called over and over by
 * the fixture, closes dialogs and fills the options dialog from the static configuration, dm and
 * mapping fields. Messages shown by dialogs land in errors, which each test checks at its end, and
 * generated polls the progress panel until a run ends.
 */
package sylafen.downloadmanager;

import static org.junit.Assert.*;
import static sylafen.Fixture.find;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sylafen.GeneratePanel;
import sylafen.Sylafen;
import sylafen.Fixture;
import sylafen.language.Language;

/**
 * Tools > Coupling table through the menu items, against the demo database (db/10-demo.sql,
 * db/20-coupling.sql). A timer answers the dialogs: choosers get {@link #next}, "save?" gets No,
 * the options dialog gets {@link #configuration} and {@link #dm}, messages are recorded.
 */
public class CouplingTableTest {
    /**
     * Absolute, so the chooser gets a full path whatever the working directory is.
     */
    static final File DEMO = new File("src/test/resources/downloadmanager/coupling.xml").getAbsoluteFile();
    /**
     * Filled on the dialog-answering side and read by the tests, hence a Vector, whose methods are
     * synchronized.
     */
    static final List<String> errors = new Vector<String>();
    /**
     * Shared with answerDialogs: next is what the next chooser returns, configuration and dm fill
     * the options dialog, and mapping is the mapping file that modus 3 writes into each line.
     */
    static File home, next, configuration, dm, mapping;
    static Sylafen sylafen;
    static CouplingTableEditor editor;

    @BeforeClass
    public static void init() throws Exception {
        home = Fixture.copy();
        mapping = new File(home, "mapping.xml");
        // A minimal mapping file, so the options dialog points to a file that exists.
        Files.write(mapping.toPath(), "<mapping/>".getBytes());
        sylafen = Fixture.start(home, CouplingTableTest::answerDialogs);
        editor = CouplingTableEditor.getInstance();
    }

    @Before
    public void clear() {
        errors.clear();
        // Reset before each test, because the last test points dm at a missing folder and
        // configuration at another file.
        configuration = DEMO;
        dm = home;
    }

    static void answerDialogs() {
        for (Window w : Window.getWindows()) {
            // Any other showing dialog is answered first, one per call, and the options dialog is
            // handled only once none is left, so a message raised by its OK is closed before the
            // options are looked at again.
            if (!(w instanceof JDialog) || !w.isShowing() || w instanceof CouplingTableOptions) continue;
            Fixture.answer(w, () -> next, errors);
            return;
        }
        try {
            CouplingTableOptions options = CouplingTableOptions.getInstance();
            if (!options.isShowing()) return;
            // A recorded message means the last OK was refused; hiding the options keeps the next
            // call from pressing OK again with the same values.
            if (!errors.isEmpty()) {
                options.setVisible(false);
                return;
            }
            options.setConfigurationFile(configuration.getPath());
            options.getDirectory().setFileName(dm.getPath());
            // The format set here is the third field of the modus 1 and modus 2 lines checked
            // below.
            options.getFileFormat().setFormat("ODV");
            options.getMappingFile().setFileName(mapping.getPath());
            AbstractButton ok = find(options, AbstractButton.class, Language.getInstance().getLabel("buttonOk"));
            SwingUtilities.invokeLater(() -> ok.doClick(0)); // a refusal opens a modal dialog: not inside the timer
        } catch (Exception ex) {
            // Recording the failure makes the test's final errors check fail instead of losing it
            // in the answering call.
            errors.add(ex.toString());
        }
    }

    /** Clicks Tools > Coupling table > labels... on the event thread, the chooser getting file. */
    static void click(File file, String... keys) throws Exception {
        // Items are found by their translated labels, each key going one level down from the item
        // found before.
        Component item = find(sylafen.getJMenuBar(), JMenu.class, Language.getInstance().getLabel("menuCouplingTable"));
        for (String key : keys) {
            item = find(item, JMenuItem.class, Language.getInstance().getLabel(key));
        }
        // Set before the click, because the chooser may open while doClick is still running.
        next = file;
        JMenuItem menuItem = (JMenuItem) item;
        // invokeAndWait returns only once the item's action returns, which with a modal dialog
        // means after answerDialogs has closed it.
        SwingUtilities.invokeAndWait(() -> menuItem.doClick(0));
    }

    /** Runs c on the event thread; returns what it threw. */
    static Exception edt(Callable<?> c) throws Exception {
        // A one-element array because the lambda can only capture an effectively final local; it
        // is read after invokeAndWait has returned.
        Exception[] thrown = {null};
        SwingUtilities.invokeAndWait(() -> {
            try {
                c.call();
            } catch (Exception ex) {
                thrown[0] = ex;
            }
        });
        return thrown[0];
    }

    @Test
    public void newOpenSaveAsSave() throws Exception {
        click(null, "menuNew");
        // New replaces the window content with the editor and starts from an empty main query.
        assertTrue(CouplingTableEditor.isInstance(sylafen.getContentPane()));
        assertEquals("", editor.getMainQueryPanel().from.getText());
        File saved = new File(home, "saved.xml");
        click(DEMO, "menuOpen");
        assertEquals("demo.cdi", editor.getMainQueryPanel().from.getText());
        editor.getModus3Panel().where.setText("id = ':$' and 1 = 1");
        click(saved, "menuSaveAs");
        click(saved, "menuOpen");
        assertEquals("id = ':$' and 1 = 1", editor.getModus3Panel().where.getText());
        editor.getModus2Panel().orderBy.setText("temperature");
        // Save gets no chooser answer; reopening saved.xml afterwards shows it wrote to the file
        // of the last Save as.
        click(null, "menuSave");
        click(saved, "menuOpen");
        assertEquals("temperature", editor.getModus2Panel().orderBy.getText());
        // The select list comes from the demo configuration and survives the Open, Save as and
        // Save round.
        assertEquals("depth, temperature", editor.getModus2Panel().getSelect().getText());
        assertTrue(sylafen.getTitle().endsWith(saved.getAbsolutePath()));
        assertEquals("[]", errors.toString());
    }

    @Test
    public void importBringsConnectionAndMainQueryOfACdiRequest() throws Exception {
        click(new File("src/test/resources/automatic/cdi.request.xml"), "menuCouplingTableImport");
        assertEquals("[]", errors.toString());
        assertEquals("jdbc:postgresql://localhost:5432/sylafen", editor.getCouplingTableConfiguration().getBdd().getConnectURL().getContent());
        assertEquals("id", editor.getMainQueryPanel().getSelect().getText());
        assertEquals("demo.cdi", editor.getMainQueryPanel().from.getText());
        assertEquals("", editor.getModus2Panel().from.getText());
        // A request of another kind is refused with exactly one message, the bad-format label at
        // its end.
        click(new File("src/test/resources/automatic/edmed.request.xml"), "menuCouplingTableImport");
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0).endsWith(Language.getInstance().getLabel("msgAutomaticBadFormat")));
    }

    @Test
    public void connectionAndMainQueryChecks() throws Exception {
        click(DEMO, "menuOpen");
        assertNull(edt(() -> {
            editor.getConnectionPanel().doCheck();
            editor.getMainQueryPanel().doCheck();
            return null;
        }));
        // After a successful check, the main query keeps the last identifier it read.
        assertEquals("CDI_DEMO_1", editor.getMainQueryPanel().getLastIdentifier());
        // A where clause that is never true gives no row, which the check turns into an exception
        // whose message is also shown in the panel.
        editor.getMainQueryPanel().where.setText("1 = 0");
        Exception ex = edt(() -> {
            editor.getMainQueryPanel().doCheck();
            return null;
        });
        String noRow = Language.getInstance().getLabel("msgQueryError") + Language.getInstance().getLabel("msgNoValue");
        assertEquals(noRow, ex.getMessage());
        assertEquals(noRow, editor.getMainQueryPanel().getMessages().getText());
    }

    /** Waits for the end of the run; true when the progress panel shows success. */
    static boolean generated() throws Exception {
        GeneratePanel panel = GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE);
        // The result labels are found by their English text, not through a label key.
        JLabel success = find(panel, JLabel.class, "Coupling table generation successful");
        JLabel failed = find(panel, JLabel.class, "Coupling table generation failed");
        Component running = null;
        for (Component c : sylafen.getJMenuBar().getComponents()) {
            // The running indicator is the menu bar component that carries the generating tooltip.
            if (Language.getInstance().getLabel("tooltipGeneratingcoupling").equals(((JComponent) c).getToolTipText())) running = c;
        }
        // Polls every 50 ms for at most 200 rounds, about 10 s, while the indicator still shows or
        // neither result label has appeared.
        for (int i = 0; i < 200 && (running.isVisible() || !(success.isVisible() || failed.isVisible())); i++) {
            Thread.sleep(50);
        }
        // A run counts as done only when success shows and the indicator is gone; a timeout or the
        // failure label gives false.
        return success.isVisible() && !running.isVisible();
    }

    @Test
    public void eachModusWritesOneLinePerCdiIdentifier() throws Exception {
        String[] ids = {"CDI_DEMO_1", "CDI_DEMO_2", "CDI_DEMO_3"}, files = {"/data/CDI_DEMO_1.txt", "/data/CDI_DEMO_2.txt", "/data/CDI_DEMO_3.nc"};
        File coupling = new File(home, "coupling.txt");
        for (int modus = 1; modus <= 3; modus++) {
            // Deleted first, so a file left by the previous modus cannot pass for this run's
            // output.
            coupling.delete();
            click(null, "menuGenerate", "menuModus" + modus);
            assertTrue(errors.toString(), generated());
            List<String> lines = Files.readAllLines(coupling.toPath());
            assertEquals(3, lines.size());
            for (int i = 0; i < 3; i++) {
                // Modus 1 gives identifier;1;format;data file, and modus 3 puts the mapping file
                // path in place of the format. Modus 2 writes the modus 2 query with the
                // identifier put into its where clause, e.g. CDI_DEMO_2;2;ODV;select   depth,
                // temperature from   demo.measure where   id = 'CDI_DEMO_2' order by depth.
                String expected = modus == 1 ? ids[i] + ";1;ODV;" + files[i] : modus == 3 ? ids[i] + ";3;" + mapping.getPath() + ";" + files[i]
                        : ids[i] + ";2;ODV;select   depth, temperature from   demo.measure where   id = '" + ids[i] + "' order by depth";
                assertEquals(expected, lines.get(i));
            }
        }
        assertEquals("[]", errors.toString());
    }

    @Test
    public void couplingTableFileTabShowsTheFileOfTheChosenDirectory() throws Exception {
        File coupling = new File(home, "coupling.txt");
        click(null, "menuGenerate", "menuModus1");
        assertTrue(errors.toString(), generated());
        click(DEMO, "menuOpen");
        JTabbedPane tabs = find(editor, JTabbedPane.class);
        JTextArea text = find(editor.getCouplingTableFilePanel(), JTextArea.class);
        SwingUtilities.invokeAndWait(() -> {
            sylafen.setVisible(true);
            tabs.setSelectedIndex(tabs.getTabCount() - 1);
        });
        // The tab shows the coupling file written in dm, the folder given in the options dialog.
        assertEquals(new String(Files.readAllBytes(coupling.toPath()), "UTF-8"), text.getText());
        // getLineCount also counts the empty line after the final line break, so three entries
        // give 4.
        assertEquals(3, text.getLineCount() - 1);
        coupling.delete();
        SwingUtilities.invokeAndWait(() -> {
            // Leaving the tab and coming back reads the file again; it is gone now, so the area is
            // empty.
            tabs.setSelectedIndex(0);
            tabs.setSelectedIndex(tabs.getTabCount() - 1);
        });
        assertEquals("", text.getText());
        assertEquals("[]", errors.toString());
    }

    @Test
    public void unwritableDirectoryOrFailedModusCheckGeneratesNothing() throws Exception {
        // A folder that does not exist: OK in the options dialog is refused with the
        // unwritable-directory message, after which answerDialogs hides the options.
        dm = new File(home, "missing");
        click(null, "menuGenerate", "menuModus1");
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0).startsWith(Language.getInstance().getLabel("msgUnwritableDirectory")));

        errors.clear();
        dm = home;
        configuration = new File(home, "nomodus2.xml");
        click(DEMO, "menuOpen");
        // A configuration whose modus 2 has no table, saved as the file the options dialog will
        // use.
        editor.getModus2Panel().from.setText("");
        click(configuration, "menuSaveAs");
        // Removed, so the final check only sees a file this refused run would have written.
        new File(home, "coupling.txt").delete();
        click(null, "menuGenerate", "menuModus2");
        assertEquals(errors.toString(), 1, errors.size());
        assertEquals(Language.getInstance().getLabel("msgTableRequired"), errors.get(0));
        // After the refusal, the editor is still the window content.
        assertTrue(CouplingTableEditor.isInstance(sylafen.getContentPane()));
        assertFalse(new File(home, "coupling.txt").exists());
    }
}
