/*
 * Exercises the leaf editing components one at a time, each backed by a fragment. Getters build
 * the fragment from the text and setters show it, while integrity and the getters throw
 * ISO19115Exception on bad input. refused runs such a check and compares the message exactly with
 * a text built from labels of the English file, which is loaded once for the class.
 */
package sylafen.xml.components;

import static org.junit.Assert.*;

import java.util.Locale;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.KeywordP021;
import sylafen.xml.fragments.RefDate4dateTime;

/** The rules the leaf components (fields, attributes, dates, tables) rest on. */
public class LeafComponentsTest {

    @BeforeClass
    public static void language() throws Exception {
        Language.newInstance("sylafen-home/languages/English.xml", Locale.US);
    }

    private static String label(String key) throws Exception {
        return Language.getInstance().getLabel(key);
    }

    /**
     * The fail inside the try throws AssertionError, which the catch does not take, so an accepted
     * value still fails the test.
     */
    private static void refused(String message, Check check) throws Exception {
        try {
            check.run();
            fail("accepted: " + message);
        } catch (ISO19115Exception e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so getters such as
     * title::getResTitle4cruise fit even though their result is dropped.
     */
    private interface Check {
        void run() throws Exception;
    }

    @Test
    public void requiredEmptyFieldsAreRefused() throws Exception {
        ResTitle4cruiseFieldComponent title = new ResTitle4cruiseFieldComponent();
        java.awt.Color background = title.getTextField().getBackground();
        // An empty required field is refused with its label followed by the is-required label, and
        // its background changes; a valid text brings the old background back.
        refused(label("resTitle4cruise") + label("msgIsRequired"), title::getResTitle4cruise);
        assertNotEquals(background, title.getTextField().getBackground());
        title.getTextField().setText("Cruise");
        assertEquals("Cruise", title.getResTitle4cruise().getContent());
        assertEquals(background, title.getTextField().getBackground());
        // With no fragment set and the field not required, the getter gives an empty fragment
        // instead of refusing.
        title.setResTitle4cruise(null);
        title.setRequired(false);
        assertEquals("", title.getResTitle4cruise().getContent());

        Value4DateTypCdAttributeComponent value = new Value4DateTypCdAttributeComponent();
        refused(label("value4DateTypCd") + label("msgIsRequired"), value::getValue4DateTypCd);

        // a text + attribute field passes its flag on to its attribute
        KeywordC320FieldComponent keyword = new KeywordC320FieldComponent();
        keyword.getTextField().setText("France");
        // The text alone is not enough: the attribute is still empty and required, so the message
        // names SDNIdent4keyword.
        refused(label("SDNIdent4keyword") + label("msgIsRequired"), keyword::getKeywordC320);
        // Clearing the flag on the field clears it on its attribute too, so the empty attribute is
        // accepted.
        keyword.setRequired(false);
        assertEquals("", keyword.getKeywordC320().getSDNIdent4keyword().getValue());
    }

    @Test
    public void dateFieldsShowTheirPatternAndGiveIso8601() throws Exception {
        RefDate4dateTimeFieldComponent date = new RefDate4dateTimeFieldComponent();
        RefDate4dateTime refDate = new RefDate4dateTime();
        refDate.setContent("2010-03-04T05:06:07");
        date.setRefDate4dateTime(refDate);
        // The display pattern is dd/MM/yyyy HH:mm:ss, so 2010-03-04T05:06:07 shows as 04/03/2010
        // 05:06:07.
        assertEquals("04/03/2010 05:06:07", date.getTextField().getText());
        date.getTextField().setText("05/03/2010 05:06:07");
        assertEquals("2010-03-05T05:06:07", date.getRefDate4dateTime().getContent());

        End4yearFieldComponent end = new End4yearFieldComponent();
        // A year field refuses 19x0, which is not a year.
        end.getTextField().setText("19x0");
        try {
            end.getEnd4year();
            fail();
        } catch (ISO19115Exception expected) {
        }
        end.getTextField().setText("2000");
        assertEquals("2000", end.getEnd4year().getContent());
    }

    @Test
    public void integrityChecksPassAnEmptyFormAndRefuseBadValues() throws Exception {
        TM_Period4dateNodeComponent period = new TM_Period4dateNodeComponent();
        // An empty period has nothing to compare, so it passes.
        period.integrity();
        period.getBegin4dateFieldComponent().getTextField().setText("02/01/2010 00:00:00");
        period.getEnd4dateFieldComponent().getTextField().setText("01/01/2010 00:00:00");
        // An end on 1 January before a begin on 2 January is refused on the end field.
        refused(label("end4date") + label("msgIsNotCorrect"), period::integrity);
        period.getEnd4dateFieldComponent().getTextField().setText("03/01/2010 00:00:00");
        period.integrity();

        TransSizeFieldComponent size = new TransSizeFieldComponent();
        size.integrity();
        size.getTextField().setText("-2");
        // Number messages end with the raw text: the label plus -2, then the label plus a.
        refused(label("msgNotPositive") + "-2", size::integrity);
        size.getTextField().setText("a");
        refused(label("msgNotDecimal") + "a", size::integrity);

        GeoEle4GeoBndBoxTableComponent boxes = new GeoEle4GeoBndBoxTableComponent();
        boxes.integrity(false);
        // Adds one empty row; column 1 is east and column 3 north, as the messages below show.
        boxes.addRowActionPerformed(null);
        boxes.getTable().setValueAt("+12.5", 0, 0);
        boxes.getTable().setValueAt("45", 0, 2);
        boxes.integrity(true); // a point
        // When a point is not allowed, the missing east bound is required.
        refused(label("eastBL") + label("msgIsRequired"), () -> boxes.integrity(false));
        boxes.getTable().setValueAt("13", 0, 1);
        // Three bounds are neither a box nor a point; the message lists the filled values, each
        // followed by a space.
        refused(label("msgNotBoxNotPoint") + "+12.5 13 45 ", () -> boxes.integrity(true));
        boxes.getTable().setValueAt("95", 0, 3);
        // A north bound of 95 lies outside the latitude range and is refused with its value.
        refused(label("northBL") + label("msgIsNotCorrect") + " : 95", () -> boxes.integrity(false));
    }

    @Test
    public void tablesShowTheirLiveListAndRefuseDuplicates() throws Exception {
        GeoEle4GeoBndBoxTableComponent boxes = new GeoEle4GeoBndBoxTableComponent();
        GeoEle4GeoBndBox box = new GeoEle4GeoBndBox();
        Vector<XmlFragment> list = new Vector<XmlFragment>();
        list.add(box);
        boxes.setGeoEle4GeoBndBoxs(list);
        boxes.getTable().setValueAt("10", 0, 0);
        assertEquals("", box.getGeoBndBox().getWestBL().getContent()); // the table holds copies
        // The getter returns the list the table works on: removing from it empties the table,
        // adding a row grows it, and removing a model row shrinks it again.
        Vector<XmlFragment> rows = boxes.getGeoEle4GeoBndBoxs();
        assertEquals("10", ((GeoEle4GeoBndBox) rows.get(0)).getGeoBndBox().getWestBL().getContent());
        rows.removeAllElements();
        assertEquals(0, boxes.getTable().getRowCount());
        boxes.addRowActionPerformed(null);
        assertEquals(1, rows.size());
        ((DefaultTableModel) boxes.getTable().getModel()).removeRow(0); // an editor's cancel
        assertTrue(rows.isEmpty());

        KeywordP021TableComponent keywords = new KeywordP021TableComponent();
        // An empty keyword table is refused as required.
        refused(label("keywordP021") + label("msgIsRequired"), keywords::getKeywordP021s);
        Vector<XmlFragment> two = new Vector<XmlFragment>();
        two.add(keyword("Temperature", "SDN:P021::TEMP"));
        two.add(keyword("Salinity", "SDN:P021::PSAL"));
        keywords.setKeywordP021s(two);
        // A keyword equal to the one in row 0 is refused at row 1 with false; a new keyword
        // replaces row 1 and returns true.
        assertFalse(keywords.setKeywordP021(keyword("Temperature", "SDN:P021::TEMP"), 1));
        assertTrue(keywords.setKeywordP021(keyword("Oxygen", "SDN:P021::DOXY"), 1));
        // Column 1 shows the keyword's identifier.
        assertEquals("SDN:P021::DOXY", keywords.getTable().getValueAt(1, 1));
        assertTrue(keywords.getKeywordP021s().get(1) instanceof KeywordP021);
    }

    /**
     * Builds a keyword from its text and the value of its SDNIdent4keyword attribute.
     */
    private static KeywordP021 keyword(String content, String sdnIdent) {
        KeywordP021 keyword = new KeywordP021();
        keyword.setContent(content);
        keyword.getSDNIdent4keyword().setValue(sdnIdent);
        return keyword;
    }
}
