/*
 * Drives the main window through its menus against the stub server running in this JVM, then
 * checks the copied home's files, the mapping tables and the open record. The setup, run once per
 * class, copies a home, loads English labels, makes sure the conf points at the port where the
 * server then starts, and opens the window with answerDialogs as the timer callback. The home,
 * server, window and errors list are static and shared by all tests, so lists and mappings written
 * by one test remain for the next. Clicks run on the Swing event thread through invokeAndWait or
 * invokeLater, and the test thread polls with sleeps until the expected state appears.
 */
package sylafen.xml.vocabulary;

import static org.junit.Assert.*;
import static sylafen.Fixture.find;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import stubs.StubServer;
import sylafen.Conf;
import sylafen.EdmedBodcDownloader;
import sylafen.Sylafen;
import sylafen.Fixture;
import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.ResAltTitleFieldComponent;
import sylafen.xml.editors.MdHrLvNameFinder;

/**
 * The jobs served by the SOAP services, against the stub server of stubs/ started in this JVM on
 * the port of the conf keys wsdl.*: vocabulary update, mapping download, EDMED download, server
 * stopped. A timer answers the modal dialogs and records the error messages.
 */
public class UpdateTest {
    /**
     * Folder the stub server serves its answers from, relative to the working directory.
     */
    static final File DATA = new File("stubs/data");
    /**
     * A Vector, whose methods are synchronized, because the dialog callback adds messages while
     * the test thread reads them.
     */
    static final List<String> errors = new Vector<String>();
    static File home;
    static int port;
    static StubServer server;
    static Sylafen sylafen;

    @BeforeClass
    public static void init() throws Exception {
        home = Fixture.copy();
        // Labels are loaded first because buttons are found by their translated text.
        Language.newInstance(home + "/languages/English.xml", Locale.US);
        try {
            Conf.getInstance(); // made once per JVM: an earlier test class keeps the shipped keys
        } catch (ISO19115Exception none) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Path conf = new File(home, "conf/files.properties").toPath();
            Files.writeString(conf, Files.readString(conf).replace("localhost:8089", "localhost:" + port));
            Conf.newInstance(home + "/conf");
        }
        // The port is read back from wsdl.vocab in both branches, so the server starts where the
        // loaded conf points, even when an earlier test class made the Conf.
        port = new URL(Conf.getInstance().getProperty("wsdl.vocab")).getPort();
        Fixture.prepare(home);
        server = StubServer.start(port, DATA);
        // answerDialogs is handed to the window fixture as the callback that answers dialogs.
        sylafen = Fixture.window(UpdateTest::answerDialogs);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void clear() {
        // Each test counts only the messages its own steps produced.
        errors.clear();
    }

    static void answerDialogs() {
        for (Window w : Window.getWindows()) {
            // The EDMED download dialog is left open because the EDMED test fills and clicks it
            // itself. Every other showing dialog is answered with null, and its message is
            // recorded in errors.
            if (w instanceof JDialog && w.isShowing() && !(w instanceof EdmedBodcDownloader)) Fixture.answer(w, null, errors);
        }
    }

    /** The button or menu item showing the label of key. */
    static <T extends AbstractButton> T button(Component c, Class<T> type, String key) throws Exception {
        // key is a label key of Language, so the lookup follows the loaded language.
        return find(c, type, Language.getInstance().getLabel(key));
    }

    static void click(String menuKey) throws Exception {
        JMenuItem item = button(sylafen.getJMenuBar(), JMenuItem.class, menuKey);
        // doClick(0) runs on the event thread, and invokeAndWait holds the test thread until the
        // action handler returns.
        SwingUtilities.invokeAndWait(() -> item.doClick(0));
    }

    /** Option / Vocabulary update / Update once now, until the main window is back. */
    static void updateOnce() throws Exception {
        click("menuUpdateOnceNow");
        // Polls every 100 ms, up to 1200 times (two minutes), until the main window is shown
        // again.
        for (int i = 0; i < 1200 && !sylafen.isVisible(); i++) Thread.sleep(100);
        assertTrue(sylafen.isVisible());
    }

    static TreeMap<String, Long> listFiles() {
        // Maps each file name to its last-modified time, so comparing two snapshots reveals added,
        // removed or rewritten files.
        TreeMap<String, Long> files = new TreeMap<String, Long>();
        for (File f : new File(home, "lists").listFiles()) files.put(f.getName(), f.lastModified());
        return files;
    }

    static String list(String ref) throws Exception {
        // Reads the file of the version that the local lists now hold for ref.
        return Files.readString(ListUpdater.getLocalFile("SDN", ref, ListUpdater.getLocalVersion("SDN", ref).getVersion()).toPath());
    }

    @Test
    public void updateOnceDownloadsTheListsNewerOnTheServerThenLeavesThemAlone() throws Exception {
        TreeMap<String, Long> shipped = listFiles(); // C16, L231, EDMO and EDMERP are newer on the server
        updateOnce();
        assertEquals("[]", errors.toString());
        // The version, title and entries checked here come from the stub server's data.
        assertEquals(4, ListUpdater.getLocalVersion("SDN", "C16").getVersion());
        assertEquals("SeaDataNet sea areas", ListUpdater.getLocalVersion("SDN", "C16").getTitle());
        assertTrue(list("C16").contains("<keyword SDNIdent=\"SDN:C16:4:18\">Norwegian Sea</keyword>"));
        assertTrue(list("EDMO").contains("<rpOrgName SDNIdent=\"SDN:EDMO::141\">Hellenic Centre"));
        assertTrue(list("EDMO").contains("<city>Anavyssos</city>"));
        assertTrue(list("EDMERP").contains("SDN:EDMERP::11210\">EMODNET-CHEMISTRY - European Marine Observation and Data Network, chemistry lot (Italy)<"));
        assertTrue(listFiles().entrySet().containsAll(shipped.entrySet())); // current lists left alone
        // the forms' default mdHrLvName comes from the new L231
        assertEquals("SDN:L231:5:EDMERP", MdHrLvNameFinder.getInstance().getMdHrLvName("EDMERP").getSDNIdent4mdHrLvName().getValue());

        // A second run must find nothing newer and must rewrite no file.
        TreeMap<String, Long> before = listFiles();
        updateOnce();
        assertEquals("[]", errors.toString());
        assertEquals(before, listFiles());
    }

    @Test
    public void serverStoppedShowsTheErrorsAndTheProgramGoesOn() throws Exception {
        TreeMap<String, Long> before = listFiles();
        // With the server stopped, the SOAP calls of the update fail.
        server.stop();
        try {
            updateOnce();
        } finally {
            // Restarted in finally, so later tests have a server even if the update throws or
            // times out.
            server = StubServer.start(port, DATA);
        }
        // Exactly two errors are expected, for C16 and then EDMO, in that order.
        assertEquals(errors.toString(), 2, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("SOAP error for SDN:C16"));
        assertTrue(errors.get(1), errors.get(1).startsWith("SOAP error for SDN:EDMO"));
        // Failed downloads leave the local lists untouched.
        assertEquals(before, listFiles());
    }

    @Test
    public void downloadMappingEnablesTheListsOfC970AndWritesTheMapping() throws Exception {
        // The parent popup of the P021 item belongs to the menu whose selection updates which
        // mapping items are enabled.
        JMenuItem p021 = sylafen.getAutomaticDownloadMappingP021();
        JMenu menu = (JMenu) ((JPopupMenu) p021.getParent()).getInvoker();
        SwingUtilities.invokeAndWait(() -> menu.setSelected(true));
        // Polls every 100 ms, for up to ten seconds, until the L05 item is disabled.
        for (int i = 0; i < 100 && sylafen.getAutomaticDownloadMappingL05().isEnabled(); i++) Thread.sleep(100);
        assertFalse(sylafen.getAutomaticDownloadMappingL05().isEnabled()); // C970 maps L05 only to itself
        assertTrue(p021.isEnabled());
        assertTrue(sylafen.getAutomaticDownloadMappingC16().isEnabled());
        SwingUtilities.invokeAndWait(() -> menu.setSelected(false));

        SwingUtilities.invokeAndWait(() -> p021.doClick(0));
        // The download button is looked up in the main window's content pane, which is where the
        // P021 item leads.
        JButton download = button(sylafen.getContentPane(), JButton.class, "labelDownloadMapping");
        SwingUtilities.invokeAndWait(() -> download.doClick(0));
        File file = new File(home, "mapping/SDN_P021.properties");
        Properties mapping = new Properties();
        // The file is reloaded every 100 ms, for up to 30 s, until CNDCST01 is present; loading
        // into the same Properties keeps the keys read earlier.
        for (int i = 0; i < 300 && mapping.getProperty("CNDCST01") == null; i++) {
            Thread.sleep(100);
            if (file.isFile()) try (FileInputStream in = new FileInputStream(file)) {
                mapping.load(in);
            }
        }
        assertEquals("[]", errors.toString());
        assertEquals("TEMP", mapping.getProperty("TEMPPR01")); // exact matches
        assertEquals("TEMP", mapping.getProperty("TEMPST01"));
        assertEquals("PSAL", mapping.getProperty("PSALPR01"));
        assertEquals("PSAL", mapping.getProperty("CNDCST01")); // narrow match of one entry
        assertNull(mapping.getProperty("TEMPCU01")); // narrow match of two entries
        // The new mapping is also visible through ListMapping without a reload.
        assertEquals("TEMP", ListMapping.getMappedValue("SDN", "P021", "TEMPPR01"));
    }

    /** Manual / Download / EDMED from BODC, until the dialog opens; returns it. */
    static EdmedBodcDownloader openEdmedDownloader() throws Exception {
        JMenuItem item = button(sylafen.getJMenuBar(), JMenuItem.class, "menuEdmedFromBodc");
        // invokeLater lets the test thread go on to poll for the dialog instead of waiting for the
        // click's action to return.
        SwingUtilities.invokeLater(() -> item.doClick(0));
        // Polls every 100 ms, for up to ten seconds, for the showing download dialog.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof EdmedBodcDownloader && w.isShowing()) return (EdmedBodcDownloader) w;
            }
        }
        throw new AssertionError("EDMED download dialog not shown");
    }

    @Test
    public void edmedDownloadLoadsTheRecordIntoTheEditorAndRefusesAnEmptyLocalId() throws Exception {
        EdmedBodcDownloader dialog = openEdmedDownloader();
        MdContactNodeComponent contact = find(dialog, MdContactNodeComponent.class);
        JButton download = button(dialog, JButton.class, "menuDownload");
        // the contact picked from the local EDMO list
        Node edmo = (Node) XPathFactory.newInstance().newXPath().evaluate("/list/citRespParty[rpOrgName/@SDNIdent='SDN:EDMO::486']",
                new InputSource(ListUpdater.getCurrentLocalFileName("SDN", "EDMO", ListUpdater.getLocalVersion("SDN", "EDMO").getVersion())), XPathConstants.NODE);
        // The fields are set and download is clicked in one event-thread task, so the click sees
        // the filled form. Checked exceptions from set are wrapped in AssertionError.
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The contact is filled from EDMO entry 486 of the current local list, found by
                // the XPath above.
                contact.set(edmo);
                contact.getRole4authorNodeComponent().getRoleCd4authorFieldComponent().getValue4authorAttributeComponent().getTextField().setText("author");
            } catch (Exception ex) {
                throw new AssertionError(ex);
            }
            download.doClick(0);
        });
        // Without a local identifier, the download is refused with one message that ends in the
        // msgIsRequired label.
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0), errors.get(0).endsWith(Language.getInstance().getLabel("msgIsRequired")));

        errors.clear();
        EdmedBodcDownloader again = openEdmedDownloader();
        SwingUtilities.invokeAndWait(() -> {
            // A local identifier that the stub server knows.
            find(again, ResAltTitleFieldComponent.class).getTextField().setText("SISMER-TEMP-2009");
            download.doClick(0);
        });
        assertEquals("[]", errors.toString());
        // A successful download closes the dialog and opens the record as the EDMED document, with
        // the identifier in the window title.
        assertFalse(again.isShowing());
        assertEquals("EDMED", sylafen.getIso19115().getName());
        String xml = sylafen.getIso19115().getXml().toString();
        assertTrue(xml, xml.contains("Bay of Biscay temperature profiles 2009"));
        assertTrue(xml, xml.contains("SDN:EDMO::486"));
        assertTrue(sylafen.getTitle().contains("SISMER-TEMP-2009"));

        // a local identifier the service does not know keeps the open record
        EdmedBodcDownloader unknown = openEdmedDownloader();
        SwingUtilities.invokeAndWait(() -> {
            find(unknown, ResAltTitleFieldComponent.class).getTextField().setText("SISMER-NONE");
            download.doClick(0);
        });
        // An unknown identifier gives one error, and the record from the previous download stays
        // open.
        assertEquals(errors.toString(), 1, errors.size());
        xml = sylafen.getIso19115().getXml().toString();
        assertTrue(xml, xml.contains("Bay of Biscay temperature profiles 2009"));
    }
}
