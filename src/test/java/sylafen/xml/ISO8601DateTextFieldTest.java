/*
 * Checks the date field that shows a date in a display pattern and gives it back as ISO 8601 text
 * through getString. It converts both ways and refuses text the pattern does not fit with
 * ISO19115Exception.
 */
package sylafen.xml;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;

import sylafen.language.Language;

public class ISO8601DateTextFieldTest {

    @Test
    public void turnsDisplayDateIntoIso8601AndRefusesBadOnes() throws Exception {
        Language.newInstance("sylafen-home/languages/English.xml", Locale.US);
        ISO8601DateTextField field = new ISO8601DateTextField(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"));
        field.setText("31/12/2009 23:05:00");
        assertEquals("2009-12-31T23:05:00", field.getString());
        field.setString("2001-02-03T04:05:06");
        // setString goes the other way, so 2001-02-03T04:05:06 shows as 03/02/2001 04:05:06.
        assertEquals("03/02/2001 04:05:06", field.getText());
        // Month 13 must be refused, although a default SimpleDateFormat is lenient and would roll
        // it into the next year.
        field.setText("31/13/2009 23:05:00");
        try {
            field.getString();
            fail();
        } catch (ISO19115Exception expected) {
        }
        ISO8601DateTextField year = new ISO8601DateTextField(new SimpleDateFormat("yyyy"), new SimpleDateFormat("yyyy"));
        // DateFormat.parse(String) alone stops at 2009 and ignores the trailing x, so the expected
        // refusal shows that the whole text is checked.
        year.setText("2009x");
        try {
            year.getString();
            fail();
        } catch (ISO19115Exception expected) {
        }
    }
}
