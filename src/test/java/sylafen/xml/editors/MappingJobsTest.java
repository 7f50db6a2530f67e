/*
 * Runs the program's main on a copied home and drives the vocabulary editors' mapping of database
 * values and the mapping menu items. A value goes through an editor's mapping method, which
 * resolves it from the vocabulary list or the mapping files kept by ListMapping. In CDI mode an
 * unknown value cancels the automatic run; in the main window it opens the editor, and the choice
 * made there is stored. waitFor and visibleDialog poll for windows that appear after the call
 * opening them has returned.
 */
package sylafen.xml.editors;

import static org.junit.Assert.*;
import static sylafen.Fixture.find;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import sylafen.Sylafen;
import sylafen.Fixture;
import sylafen.Usage;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.MappingEditor;

/**
 * Mapping of database values by the vocabulary editors, and the Automatic / Mapping menu, in the
 * running program (home copied to a temporary folder).
 */
public class MappingJobsTest {

    /**
     * The copied home, shared by all tests, which change its mapping files in turn.
     */
    private static File home;

    @BeforeClass
    public static void start() throws Exception {
        home = Fixture.copy();
        // Arguments are key=value pairs: the home folder and a log file inside it.
        Sylafen.main(new String[] {"sylafen-home=" + home, "log-file=" + new File(home, "test.log")});
        // getInstance() only once the start-up has built the window
        waitFor(() -> visibleDialog(Sylafen.class) != null);
        // The mapping folder is taken from the home given on the command line.
        assertEquals(new File(home, "mapping"), new File(ListMapping.getHomeList()));
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks every 100 ms for up to 100 rounds, about 10 s, then asserts once more so that a
        // timeout fails the test.
        for (int i = 0; i < 100 && !condition.call(); i++) Thread.sleep(100);
        assertTrue(condition.call());
    }

    /**
     * Returns the first visible window of the type, or null.
     */
    private static Window visibleDialog(Class<?> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isVisible()) return w;
        }
        return null;
    }

    @Test
    public void keywordMappingFoundDirectlyThroughTheMappingFileOrCancelledInBatch() throws Exception {
        KeywordEditor editor = (KeywordEditor) KeywordP021OneEditorFactory.getInstance().getXmlComponentEditor();
        // TEMP is found directly as the code of a list entry, and the editor is not left in use.
        editor.mapping("TEMP");
        assertEquals("Temperature of the water column", editor.getMappedKeyword().getContent());
        assertEquals("SDN:P021:35:TEMP", editor.getMappedKeyword().getSDNIdent4keyword().getValue());
        assertFalse(editor.inUse());
        // A description of an entry finds that entry as well.
        editor.mapping("salinity of the water column");
        assertEquals("SDN:P021:35:PSAL", editor.getMappedKeyword().getSDNIdent4keyword().getValue());

        // as a mapping download writes it
        ListMapping.setMappedValue("SDN", "P021", "sea_water_temperature", "TEMP");
        // Resolved through the stored mapping to TEMP, then to its list entry.
        editor.mapping("sea_water_temperature");
        assertEquals("SDN:P021:35:TEMP", editor.getMappedKeyword().getSDNIdent4keyword().getValue());

        StringBuilder log = new StringBuilder();
        // Collects the level and message of each record logged by the program's logger.
        Handler handler = new Handler() {
            public void publish(LogRecord r) { log.append(r.getLevel()).append(' ').append(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        Logger.getLogger(Sylafen.class.getName()).addHandler(handler);
        // Mode and cancel flag are static, so both are restored in finally for the tests that
        // follow.
        Usage.MODE mode = Usage.getMode();
        try {
            Usage.setMode(Usage.MODE.CDI);
            Sylafen.cancelAutomatic(false);
            // In CDI mode an unknown value maps to null, cancels the automatic run, logs which
            // list had no mapping, and leaves the editor not in use.
            editor.mapping("Zz unknown");
            assertNull(editor.getMappedKeyword());
            assertTrue(Sylafen.cancelledAutomatic());
            assertFalse(editor.inUse());
            assertTrue(log.toString(), log.toString().contains("No mapping for Zz unknown to the vocabulary list SDN:P021"));
        } finally {
            Usage.setMode(mode);
            Sylafen.cancelAutomatic(false);
            Logger.getLogger(Sylafen.class.getName()).removeHandler(handler);
        }
    }

    @Test
    public void inTheMainWindowAnUnknownValueOpensTheEditorAndTheChoiceIsStored() throws Exception {
        AccessConstsOneEditor editor = (AccessConstsOneEditor) AccessConstsOneEditorFactory.getInstance().getXmlComponentEditor();
        // mapping is called on this thread and waits for the choice. A helper thread therefore
        // waits for the editor, picks the second entry and presses OK on the event thread; if
        // anything fails, it hides the editor so that mapping can return.
        new Thread(() -> {
            try {
                waitFor(() -> editor.isVisible());
                SwingUtilities.invokeAndWait(() -> {
                    EntrySelector list = find(editor.getContentPane(), EntrySelector.class, null);
                    list.setSelectedIndex(1);
                    find(editor.getContentPane(), AbstractButton.class, "OK").doClick();
                });
            } catch (Exception ex) {
                editor.setVisible(false);
            }
        }).start();
        editor.mapping("licence sdn");
        assertEquals("SeaDataNet licence", editor.getMappedAccessConsts().getContent());
        assertFalse(editor.inUse());
        // Reloading the mapping files from disk shows the choice was stored as LS for the licence
        // list.
        ListMapping.newInstance(new File(home, "mapping").getPath());
        assertEquals("LS", ListMapping.getMapped("SDN", "L081", "licence sdn"));
        // No helper thread runs this time, so the value has to come from the stored mapping.
        editor.mapping("licence sdn");
        assertEquals("SDN:L081:3:LS", editor.getMappedAccessConsts().getSDNIdent4accessConsts().getValue());
    }

    @Test
    public void editMappingShowsTheTableAndSaveWritesMapping() throws Exception {
        Sylafen sylafen = Sylafen.getInstance();
        ListMapping.setMappedValue("SDN", "L05", "CTD SBE911", "130");
        // With its list file deleted, the L181 item is disabled after run.
        Files.delete(new File(home, "lists/SDN_L181_1.xml").toPath());
        sylafen.getMappingEditor().run();
        assertTrue(sylafen.getAutomaticEditMappingL05().isEnabled());
        assertFalse(sylafen.getAutomaticEditMappingL181().isEnabled());

        SwingUtilities.invokeAndWait(() -> sylafen.getAutomaticEditMappingL05().doClick());
        // Clicking the item puts the mapping editor in the window; its table holds a value and a
        // code per row.
        MappingEditor mappingEditor = (MappingEditor) sylafen.getContentPane();
        JTable table = find(mappingEditor, JTable.class, null);
        assertEquals("CTD SBE911", table.getValueAt(0, 0));
        assertEquals("130", table.getValueAt(0, 1));
        // Edits and save all run on the event thread: a row is added and filled and the first is
        // removed, so the file keeps only the new pair.
        SwingUtilities.invokeAndWait(() -> {
            find(mappingEditor, AbstractButton.class, "Add").doClick();
            table.setValueAt("XBT T-7", 1, 0);
            table.setValueAt("132", 1, 1);
            ((DefaultTableModel) table.getModel()).removeRow(0);
            mappingEditor.save();
        });
        Properties saved = new Properties();
        saved.load(new java.io.FileInputStream(new File(home, "mapping/SDN_L05.properties")));
        assertEquals(1, saved.size());
        assertEquals("132", saved.getProperty("XBT T-7"));
    }

    /** Automatic / Mapping / Import mapping with a folder chosen in the file chooser. */
    private static void importMapping(File chosen) throws Exception {
        Sylafen sylafen = Sylafen.getInstance();
        // Menu 1 holds the mapping items; the item is found by its English text.
        AbstractButton item = find(sylafen.getJMenuBar().getMenu(1), AbstractButton.class, "Import mapping");
        // invokeLater, because the modal chooser would otherwise block the caller until it is
        // closed.
        SwingUtilities.invokeLater(item::doClick);
        JFileChooser chooser = sylafen.getFileChooser();
        waitFor(chooser::isShowing);
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(chosen);
            chooser.approveSelection();
        });
    }

    @Test
    public void importMappingCopiesAnotherHomesMappingAndRefusesItsOwn() throws Exception {
        // Another home with one mapping file, for the C16 list.
        File other = Files.createTempDirectory("other-home").toFile();
        new File(other, "mapping").mkdir();
        Properties imported = new Properties();
        imported.setProperty("Mer du Nord", "12");
        try (FileOutputStream out = new FileOutputStream(new File(other, "mapping/SDN_C16.properties"))) {
            imported.store(out, null);
        }
        importMapping(other);
        // The import is waited for, since it ends after the chooser closes.
        waitFor(() -> "12".equals(ListMapping.getMapped("SDN", "C16", "Mer du Nord")));

        // Importing its own home is refused with a message dialog, which is found, checked and
        // then closed.
        importMapping(home);
        waitFor(() -> visibleDialog(JDialog.class) != null && find(visibleDialog(JDialog.class), JOptionPane.class, null) != null);
        JDialog error = (JDialog) visibleDialog(JDialog.class);
        assertTrue(String.valueOf(find(error, JOptionPane.class, null).getMessage()).startsWith("Import the mapping files of another Sylafen home"));
        SwingUtilities.invokeAndWait(error::dispose);
    }
}
