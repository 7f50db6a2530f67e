/*
 * Starts Language and then Conf on the shipped sylafen-home, in the same order as Fixture.start.
 * It then checks a numeric property, the path built for an XSD key, and that ISO19115Exception is
 * thrown both for an unknown key and when getValidator is asked for a plain property key.
 */
package sylafen;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;

public class ConfTest {

    @Test
    public void readsShippedPropertiesAndRefusesMissingOnes() throws Exception {
        Language.newInstance("sylafen-home/languages/English.xml", Locale.US);
        Conf.newInstance("sylafen-home/conf");
        Conf conf = Conf.getInstance();
        // The shipped DataCenterType must be numeric text, and it must parse to 0.
        assertEquals(0, Integer.parseInt(conf.getProperty("DataCenterType")));
        assertEquals("sylafen-home/conf/cdi.xsd", conf.getXsd("xsd.cdi"));
        try {
            conf.getProperty("noSuchKey");
            fail();
        } catch (ISO19115Exception expected) {
            // The message ends with " is not correct", after the text that names the key.
            assertTrue(expected.getMessage().endsWith(" is not correct"));
        }
        try {
            conf.getValidator("DataCenterType");
            fail();
        } catch (ISO19115Exception expected) {
        }
    }
}
