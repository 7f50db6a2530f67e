/*
 * Tests manual mode end to end on a temporary copy of sylafen-home, with one main window shared by
 * all tests. Menu items and buttons are clicked on the event thread through invokeAndWait.
 * Meanwhile the 50 ms timer set up by Fixture.start calls answerDialogs, which answers whatever
 * dialog is showing. Three static fields carry state between a test and the timer: next is the
 * file for the next file chooser, choose is the key to pick in the next vocabulary chooser, and
 * errors collects every message shown. A test sets next or choose before its click, then checks
 * that errors is "[]" and compares the saved XML through canon.
 */
package sylafen;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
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
import sylafen.xml.components.CitRespPartys4pointOfContactTableComponent;
import sylafen.xml.components.DistorContNodeComponent;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.TextFieldComponent;
import sylafen.xml.editors.VocabularyEditor;

/**
 * Manual mode through the menu items of the main window. A timer answers the modal dialogs:
 * the file chooser gets {@link #next}, "save changes?" gets No, error messages are recorded.
 */
public class ManualTest {
    /**
     * The index in this array is the index of the item in the Open and New menus, and the name of
     * the example file. getManualOpen().getItem(2) opens a CDI record, for instance.
     */
    static final String[] FORMATS = {"edmed", "csr", "cdi", "edmerp"};
    /**
     * The timer adds to this list on the event thread while the test thread reads it, so a
     * synchronized Vector is used.
     */
    static final List<String> errors = new Vector<String>();
    static File home, next;
    static String choose;
    static Sylafen sylafen;

    @BeforeClass
    public static void init() throws Exception {
        // A copy, so that saved files and the DataCenterType written by
        // dataCentreTypeLocksOrFreesTheCdiLinkage never touch the shipped folder.
        home = Fixture.copy();
        sylafen = Fixture.start(home, ManualTest::answerDialogs);
        assertEquals("start-up errors", "[]", errors.toString());
    }

    @Before
    public void clear() {
        // errors is static, so each test starts empty and is not failed by messages left from an
        // earlier one.
        errors.clear();
    }

    static void answerDialogs() {
        for (Window w : Window.getWindows()) {
            // isShowing skips hidden windows left from earlier dialogs. Vocabulary choosers are
            // matched first so that they get choose and not the generic answer.
            if (w instanceof VocabularyEditor && w.isShowing()) choose(w);
            else if (w instanceof JDialog && w.isShowing()) Fixture.answer(w, () -> next, errors);
        }
    }

    /** In an open chooser, takes the row of the entry {@link #choose} ("key - term"), then Ok. */
    static void choose(Window w) {
        JList<?> list = Fixture.find(w, JList.class);
        for (int i = 0; i < list.getModel().getSize(); i++) {
            // There is no break, so if several entries start with "key - ", the last one is
            // selected. The " - " suffix keeps choose "43" from matching an entry "432 - ...".
            if (String.valueOf(list.getModel().getElementAt(i)).startsWith(choose + " - ")) list.setSelectedIndex(i);
        }
        try {
            // The Ok button is found by its localized label. If it is missing, find returns null
            // and the NullPointerException lands in errors, which fails the test's "[]" check.
            Fixture.find(w, AbstractButton.class, Language.getInstance().getLabel("buttonOk")).doClick();
        } catch (Exception ex) {
            errors.add(ex.toString());
        }
    }

    /** Clicks the edit button of a field of a form; its chooser takes the entry of key. */
    static void pick(TextFieldComponent field, String key) throws Exception {
        // Set before the click, because the timer reads choose when the chooser appears.
        choose = key;
        JButton edit = Fixture.find(field, JButton.class);
        assertTrue(field.getClass().getSimpleName(), edit.isVisible());
        // If the chooser is modal, doClick returns only after the timer has closed it, so the
        // chosen term is in the field once invokeAndWait returns.
        SwingUtilities.invokeAndWait(() -> edit.doClick(0));
    }

    /** The SDNIdent shown below a field. */
    static String ident(TextFieldComponent field) {
        // find tests field itself first, so c != field is needed to reach the nested component
        // that holds the SDNIdent.
        return ((TextFieldComponent) Fixture.find(field, c -> c != field && c instanceof TextFieldComponent)).getTextField().getText();
    }

    /** Clicks a menu item on the event thread, the chooser getting the given file. */
    static void click(JMenuItem item, File file) throws Exception {
        // Set before the click, because the timer reads next once the file chooser shows. Null
        // makes Fixture.answer cancel the chooser.
        next = file;
        SwingUtilities.invokeAndWait(() -> item.doClick(0));
    }

    static JMenuItem saveAs() throws Exception {
        // The Manual menu is reached as the invoker of the popup that holds the Open submenu.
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
        // mdDateSt is dropped with all its content, because saving writes a new date stamp.
        // Comments and other non-element nodes give "".
        if (n.getNodeType() != Node.ELEMENT_NODE || n.getNodeName().equals("mdDateSt")) return "";
        StringBuilder b = new StringBuilder("<" + n.getNodeName());
        NamedNodeMap atts = n.getAttributes();
        // Attributes are appended in the order of the parsed map. Both files go through the same
        // parser, so equal trees give equal strings.
        for (int i = 0; i < atts.getLength(); i++) b.append(' ').append(atts.item(i));
        b.append('>');
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) b.append(canon(c));
        return b.append("</").append(n.getNodeName()).append('>').toString();
    }

    static String canon(File f) throws Exception {
        // The default factory is not namespace-aware, so element names are compared exactly as
        // written, prefixes included.
        return canon(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement());
    }

    @Test
    public void openSaveAsAndOpenAgainKeepTheValues() throws Exception {
        for (int i = 0; i < FORMATS.length; i++) {
            // again has no .xml, so this checks that Save As adds it, as asserted at 693.
            File saved = new File(home, FORMATS[i] + "1.xml"), again = new File(home, FORMATS[i] + "2");
            click(sylafen.getManualOpen().getItem(i), example(FORMATS[i]));
            click(saveAs(), saved);
            click(sylafen.getManualOpen().getItem(i), saved);
            click(saveAs(), again);
            assertEquals(FORMATS[i], "[]", errors.toString());
            assertTrue(sylafen.getTitle().endsWith(again.getAbsolutePath() + ".xml")); // Save As adds .xml
            // Two checks: the first save keeps the example, and a second round trip changes
            // nothing more.
            assertEquals(FORMATS[i], canon(example(FORMATS[i])), canon(saved));
            assertEquals(FORMATS[i], canon(saved), canon(new File(again + ".xml")));
        }
    }

    @Test
    public void recordsWithoutABoxOrAnAreaKeepTheirPeriod() throws Exception {
        String[] geo = {"GeoBndBox", "geoId"};
        // Format 2 (cdi) is left out. Only edmed, csr and edmerp are stripped here.
        for (int i : new int[] {0, 1, 3}) {
            // without = 0 would be the unchanged round trip already covered by the first test. For
            // example, without 2 skips g = 0 (2 & 1 is 0) and removes geoId for g = 1.
            for (int without = 1; without <= 3; without++) { // bit 0: no box, bit 1: no area
                String xml = new String(Files.readAllBytes(example(FORMATS[i]).toPath()), "UTF-8");
                for (int g = 0; g < 2; g++) {
                    // Without DOTALL, . does not cross line breaks, so this only strips a dataExt
                    // written on one line in the example. The reluctant .*? stops at the nearest
                    // </dataExt>.
                    if ((without & 1 << g) != 0) xml = xml.replaceAll("<dataExt><geoEle><" + geo[g] + ">.*?</dataExt>", "<dataExt></dataExt>");
                }
                File input = new File(home, FORMATS[i] + "-without" + without + ".xml"), saved = new File(home, FORMATS[i] + "-saved" + without + ".xml");
                Files.write(input.toPath(), xml.getBytes("UTF-8"));
                click(sylafen.getManualOpen().getItem(i), input);
                click(saveAs(), saved);
                assertEquals(FORMATS[i] + without, "[]", errors.toString());
                // an empty area list is not written
                assertEquals(FORMATS[i] + without, canon(input).replace("<dataExt></dataExt></dataIdInfo>", "</dataIdInfo>"), canon(saved));
            }
        }
    }

    @Test
    public void singleListFieldsTakeTheEntryChosenInTheirList() throws Exception {
        // The columns are: format index, stem of the field class, key given to the chooser,
        // expected term, and expected SDNIdent. For example, stem KeywordC174 selects
        // KeywordC174FieldComponent, key 06MT, and expects "Meteor" with "SDN:C174:45:06MT".
        String[][] picks = {{"1", "KeywordC174", "06MT", "Meteor", "SDN:C174:45:06MT"}, {"1", "KeywordC381", "FR0052", "Brest", "SDN:C381:4:FR0052"},
            {"1", "KeywordC320", "FR", "France", "SDN:C320:2:FR"}, {"1", "KeywordL061", "30", "ship", "SDN:L061:5:30"},
            {"2", "KeywordL05one", "132", "bathythermographs", "SDN:L05:12:132"}, {"2", "KeywordL061", "41", "moored surface buoy", "SDN:L061:5:41"},
            {"2", "IdentCode4SDNIdent", "4230", "European Datum 1950", "SDN:L101:2:4230"}, {"2", "IdentCode4SDNIdent4vertDatum", "D02", "Lowest astronomical tide", "SDN:L111:2:D02"}};
        for (int format = 1; format <= 2; format++) {
            File saved = new File(home, FORMATS[format] + "-chosen.xml");
            click(sylafen.getManualOpen().getItem(format), example(FORMATS[format]));
            for (String[] p : picks) {
                // "" + format turns the index into text so it can be compared with the first
                // column.
                if (p[0].equals("" + format)) pick(field(format, p[1]), p[2]);
            }
            click(saveAs(), saved);
            // The form is reopened from the saved file, so the checks below read values back from
            // disk and not the ones left in the form.
            click(sylafen.getManualOpen().getItem(format), saved);
            assertEquals("[]", errors.toString());
            for (String[] p : picks) {
                if (!p[0].equals("" + format)) continue;
                assertEquals(p[1], p[3], field(format, p[1]).getTextField().getText());
                assertEquals(p[1], p[4], ident(field(format, p[1])));
            }
        }
    }

    static TextFieldComponent field(int format, String stem) throws Exception {
        // Only 1 selects the CSR panel; any other index falls to CDI.
        JPanel panel = format == 1 ? sylafen.getCsr().getPanel() : sylafen.getCdi().getPanel();
        // The stem must name an existing class, or Class.forName throws ClassNotFoundException.
        // The first matching component in the panel is used.
        return (TextFieldComponent) Fixture.find(panel, Class.forName("sylafen.xml.components." + stem + "FieldComponent")::isInstance);
    }

    @Test
    public void organisationChooserFillsNameCodeAndContact() throws Exception {
        click(sylafen.getManualOpen().getItem(2), example("cdi"));
        pick(Fixture.find(sylafen.getCdi().getPanel(), DistorContNodeComponent.class).getRpOrgNameFieldComponent(), "632");
        pick(Fixture.find(sylafen.getCdi().getPanel(), MdContactNodeComponent.class).getRpOrgNameFieldComponent(), "632");
        File saved = new File(home, "maris.xml");
        click(saveAs(), saved);
        assertEquals("[]", errors.toString());
        String xml = canon(saved);
        for (String party : new String[] {"distorCont", "mdContact"}) {
            // matches needs the whole string to fit, hence the .* at both ends and the escaped
            // parentheses. The chooser must fill name, SDNIdent and address together.
            assertTrue(xml, xml.matches(".*<" + party + "><rpOrgName SDNIdent=\"SDN:EDMO::632\">Marine Information Service \\(MARIS\\)</rpOrgName>"
                    + "<rpCntInfo>.*<city>Voorburg</city><adminArea></adminArea><postCode>2273 JJ</postCode><country>Netherlands</country>.*"));
        }

        // With next null and saveChanges unset, the "save changes?" question for the CDI record
        // gets No before the new EDMED form opens.
        click(sylafen.getManualNew().getItem(0), null);
        MdContactNodeComponent completedBy = Fixture.find(sylafen.getEdmed().getPanel(), MdContactNodeComponent.class);
        pick(completedBy.getRpOrgNameFieldComponent(), "43");
        assertEquals("SDN:EDMO::43", ident(completedBy.getRpOrgNameFieldComponent()));
        assertEquals("Liverpool", completedBy.getRpCntInfoNodeComponent().getCntAddressNodeComponent().getCityFieldComponent().getTextField().getText());
    }

    @Test
    public void pointsOfContactKeepTheTypedPersonWithTheChosenOrganisation() throws Exception {
        click(sylafen.getManualOpen().getItem(1), example("csr"));
        CitRespPartys4pointOfContactTableComponent contacts = Fixture.find(sylafen.getCsr().getPanel(), CitRespPartys4pointOfContactTableComponent.class);
        JTable table = contacts.getTable();
        String[][] rows = {{"Jane Doe", "43", "British Oceanographic Data Centre", "SDN:EDMO::43"}, {"John Roe", "632", "Marine Information Service (MARIS)", "SDN:EDMO::632"}};
        // The table is emptied first, so the rows below are the only ones.
        SwingUtilities.invokeAndWait(() -> contacts.setCitRespPartys4pointOfContacts(null));
        for (String[] row : rows) {
            // The plus button opens a chooser right away. Key 486 is taken for the new row and is
            // replaced by row[1] later.
            choose = "486";
            SwingUtilities.invokeAndWait(() -> button(contacts, "plus_16").doClick(0));
            int r = table.getRowCount() - 1;
            assertTrue(table.isCellEditable(r, 0));
            // The organisation column cannot be typed into; it changes only through the chooser.
            assertFalse(table.isCellEditable(r, 1));
            SwingUtilities.invokeAndWait(() -> table.setValueAt(row[0], r, 0));
            choose = row[1]; // another organisation for the row
            SwingUtilities.invokeAndWait(() -> button(contacts, "edit-find-replace").doClick(0));
        }
        File saved = new File(home, "contacts.xml");
        click(saveAs(), saved);
        click(sylafen.getManualOpen().getItem(1), saved);
        assertEquals("[]", errors.toString());
        assertEquals(2, table.getRowCount());
        for (int r = 0; r < 2; r++) {
            // Table column 0 is the person, and columns 1 and 2 match rows[r][2] and rows[r][3].
            // The key in rows[r][1] is not shown. For r = 0, c = 1 expects "British Oceanographic
            // Data Centre".
            for (int c = 0; c < 3; c++) assertEquals(rows[r][c == 0 ? 0 : c + 1], table.getValueAt(r, c));
        }
    }

    static JButton button(Component c, String image) {
        // Buttons have no text, so they are told apart by the file name at the end of their icon's
        // string form.
        return Fixture.find(c, b -> b instanceof JButton && String.valueOf(((JButton) b).getIcon()).endsWith("/" + image + ".png"));
    }

    @Test
    public void cancellingTheSaveAsOfTheSaveQuestionKeepsTheRecord() throws Exception {
        click(sylafen.getManualOpen().getItem(0), example("edmed"));
        sylafen.manualMode(null); // a record without a file, as after New: Yes saves it through Save As
        // Yes leads to Save As. Because next is null, that chooser is cancelled, and the test
        // checks the record stays open.
        Fixture.saveChanges = true;
        try {
            click(sylafen.getManualNew().getItem(1), null);
        } finally {
            // Restored even on failure, so that later tests still answer No.
            Fixture.saveChanges = false;
        }
        assertTrue(sylafen.getTitle(), sylafen.getTitle().endsWith(File.separator + "edmed.xml"));
        assertEquals("[]", errors.toString());
    }

    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        File out = new File(home, "new.xml");
        click(sylafen.getManualNew().getItem(0), null);
        click(saveAs(), out);
        // An empty EDMED form must give exactly one message, ending with the "is required" label.
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0), errors.get(0).endsWith(Language.getInstance().getLabel("msgIsRequired")));
        // A refused save writes no file.
        assertFalse(out.exists());
    }

    @Test
    public void fileOfAnotherFormatIsRefused() throws Exception {
        for (int i = 0; i < FORMATS.length; i++) {
            // Cleared inside the loop, because each format must give exactly one message.
            errors.clear();
            // Each item gets the next format's example. With modulo, edmerp (3) gets edmed (0).
            click(sylafen.getManualOpen().getItem(i), example(FORMATS[(i + 1) % FORMATS.length]));
            assertEquals(FORMATS[i], 1, errors.size());
            assertTrue(errors.get(0), errors.get(0).startsWith(Language.getInstance().getLabel("msgManualBadFormat")));
        }
    }

    @Test
    public void dataCentreTypeLocksOrFreesTheCdiLinkage() throws Exception {
        Properties conf = new Properties();
        // files.properties is found next to the CDI XSD, in the conf folder of the copy.
        File files = new File(new File(Conf.getInstance().getXsd("xsd.cdi")).getParentFile(), "files.properties");
        SwingUtilities.invokeAndWait(() -> sylafen.dataCenterType(0, true));
        click(sylafen.getManualNew().getItem(2), null);
        JTextField linkage = linkage();
        // Type 0 fills the CDI linkage with XmlGenerator.TASKMANAGER, which is what linkage()
        // searches for.
        assertNotNull("SDN V1: linkage set to the task manager", linkage);
        assertFalse(linkage.isEnabled());
        SwingUtilities.invokeAndWait(() -> sylafen.dataCenterType(1, true));
        assertTrue(linkage.isEnabled());
        assertEquals("", linkage.getText());
        // Type 1 clears both the field and the linkage in the default CDI metadata.
        assertEquals("", sylafen.getCdi().getDefaultMetadata().getDistInfo4distributor().getDistTranOps4orDesc()
                .getOnLineSrc4orDesc().getLinkage().getContent());
        conf.load(new FileInputStream(files));
        // The type set with true must be written to files.properties.
        assertEquals("1", conf.getProperty("DataCenterType"));
        SwingUtilities.invokeAndWait(() -> sylafen.dataCenterType(0, true));
        // Going back to type 0 refills the same text field and does not build a new one.
        assertSame(linkage, linkage());
        assertEquals("[]", errors.toString());
    }

    /** The text field of the CDI form holding the task manager address, if any. */
    static JTextField linkage() throws Exception {
        // The field is found by its text, so this returns null while it holds anything else.
        return Fixture.find(sylafen.getCdi().getPanel(), c -> c instanceof JTextField && XmlGenerator.TASKMANAGER.equals(((JTextField) c).getText()));
    }
}
