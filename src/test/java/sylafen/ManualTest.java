package sylafen;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.Language;

/**
 * Manual mode through the menu items of the main window. A timer answers the modal dialogs:
 * the file chooser gets {@link #next}, "save changes?" gets No, error messages are recorded.
 */
public class ManualTest {
    static final String[] FORMATS = {"edmed", "csr", "cdi", "edmerp"};
    static final List<String> errors = new Vector<String>();
    static File home, next;
    static Sylafen sylafen;

    @BeforeClass
    public static void init() throws Exception {
        home = Fixture.copy();
        sylafen = Fixture.start(home, ManualTest::answerDialogs);
        assertEquals("start-up errors", "[]", errors.toString());
    }

    @Before
    public void clear() {
        errors.clear();
    }

    static void answerDialogs() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) Fixture.answer(w, () -> next, errors);
        }
    }

    /** Clicks a menu item on the event thread, the chooser getting the given file. */
    static void click(JMenuItem item, File file) throws Exception {
        next = file;
        SwingUtilities.invokeAndWait(() -> item.doClick(0));
    }

    static JMenuItem saveAs() throws Exception {
        JMenu manual = (JMenu) ((JPopupMenu) sylafen.getManualOpen().getParent()).getInvoker();
        for (Component c : manual.getMenuComponents()) {
            if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(Language.getInstance().getLabel("menuSaveAs"))) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError("no Save As item");
    }

    static File example(String format) {
        return new File("src/test/resources/manual/" + format + ".xml");
    }

    /** The XML tree as a string, without blanks between elements and without the date stamp. */
    static String canon(Node n) {
        if (n.getNodeType() == Node.TEXT_NODE) return n.getNodeValue().trim();
        if (n.getNodeType() != Node.ELEMENT_NODE || n.getNodeName().equals("mdDateSt")) return "";
        StringBuilder b = new StringBuilder("<" + n.getNodeName());
        NamedNodeMap atts = n.getAttributes();
        for (int i = 0; i < atts.getLength(); i++) b.append(' ').append(atts.item(i));
        b.append('>');
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) b.append(canon(c));
        return b.append("</").append(n.getNodeName()).append('>').toString();
    }

    static String canon(File f) throws Exception {
        return canon(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement());
    }

    @Test
    public void openSaveAsAndOpenAgainKeepTheValues() throws Exception {
        for (int i = 0; i < FORMATS.length; i++) {
            File saved = new File(home, FORMATS[i] + "1.xml"), again = new File(home, FORMATS[i] + "2");
            click(sylafen.getManualOpen().getItem(i), example(FORMATS[i]));
            click(saveAs(), saved);
            click(sylafen.getManualOpen().getItem(i), saved);
            click(saveAs(), again);
            assertEquals(FORMATS[i], "[]", errors.toString());
            assertTrue(sylafen.getTitle().endsWith(again.getAbsolutePath() + ".xml")); // Save As adds .xml
            assertEquals(FORMATS[i], canon(example(FORMATS[i])), canon(saved));
            assertEquals(FORMATS[i], canon(saved), canon(new File(again + ".xml")));
        }
    }

    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        File out = new File(home, "new.xml");
        click(sylafen.getManualNew().getItem(0), null);
        click(saveAs(), out);
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0), errors.get(0).endsWith(Language.getInstance().getLabel("msgIsRequired")));
        assertFalse(out.exists());
    }

    @Test
    public void fileOfAnotherFormatIsRefused() throws Exception {
        for (int i = 0; i < FORMATS.length; i++) {
            errors.clear();
            click(sylafen.getManualOpen().getItem(i), example(FORMATS[(i + 1) % FORMATS.length]));
            assertEquals(FORMATS[i], 1, errors.size());
            assertTrue(errors.get(0), errors.get(0).startsWith(Language.getInstance().getLabel("msgManualBadFormat")));
        }
    }

    @Test
    public void dataCentreTypeLocksOrFreesTheCdiLinkage() throws Exception {
        Properties conf = new Properties();
        File files = new File(new File(Conf.getInstance().getXsd("xsd.cdi")).getParentFile(), "files.properties");
        SwingUtilities.invokeAndWait(() -> sylafen.dataCenterType(0, true));
        click(sylafen.getManualNew().getItem(2), null);
        JTextField linkage = linkage();
        assertNotNull("SDN V1: linkage set to the task manager", linkage);
        assertFalse(linkage.isEnabled());
        SwingUtilities.invokeAndWait(() -> sylafen.dataCenterType(1, true));
        assertTrue(linkage.isEnabled());
        assertEquals("", linkage.getText());
        assertEquals("", sylafen.getCdi().getDefaultMetadata().getDistInfo4distributor().getDistTranOps4orDesc()
                .getOnLineSrc4orDesc().getLinkage().getContent());
        conf.load(new FileInputStream(files));
        assertEquals("1", conf.getProperty("DataCenterType"));
        SwingUtilities.invokeAndWait(() -> sylafen.dataCenterType(0, true));
        assertSame(linkage, linkage());
        assertEquals("[]", errors.toString());
    }

    /** The text field of the CDI form holding the task manager address, if any. */
    static JTextField linkage() throws Exception {
        return Fixture.find(sylafen.getCdi().getPanel(), c -> c instanceof JTextField && XmlGenerator.TASKMANAGER.equals(((JTextField) c).getText()));
    }
}
