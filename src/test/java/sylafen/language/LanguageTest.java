/*
 * Checks the Language singleton. It loads a labels file for a locale and answers label,
 * definition, format and tooltip lookups from it. change switches both file and locale, and
 * unknown keys and missing files are refused with LanguageException. The last test scans the main
 * sources for calls with literal keys and looks each key up in the shipped English file.
 */
package sylafen.language;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

public class LanguageTest {

    @Test
    public void answersEachMethodFromItsFile() throws Exception {
        Language.newInstance("src/test/resources/language/Test.xml", Locale.US);
        Language language = Language.getInstance();
        assertEquals("City", language.getLabel("city"));
        assertEquals("City of the address", language.getDefinition("city"));
        assertEquals("Free text", language.getFormat("city"));
        // The tooltip depends on the parent: for cntAddress it is not the plain definition of
        // city, and the parent key is shown in angle brackets in front.
        assertEquals("<cntAddress> City of the location", language.getLabelToolTip("cntAddress", "city"));
        assertEquals("<x> Schema location", language.getLabelToolTip("x", "xsi:noNamespaceSchemaLocation"));
        // A key with no format gives an empty string rather than an exception.
        assertEquals("", language.getFormat("xsi:noNamespaceSchemaLocation"));
        // change loads the other file and sets the locale in one call.
        language.change("Other", Locale.FRENCH);
        assertEquals("Ville", language.getLabel("city"));
        assertEquals(Locale.FRENCH, language.getLocale());
    }

    @Test
    public void refusesUnknownKeysAndMissingFiles() throws Exception {
        Language.newInstance("src/test/resources/language/Test.xml", Locale.US);
        try {
            Language.getInstance().getLabel("nothing");
            fail();
        } catch (LanguageException expected) {
        }
        try {
            Language.newInstance("src/test/resources/language/Missing.xml", Locale.US);
            fail();
        } catch (LanguageException expected) {
        }
    }

    /**
     * Every literal key that the sources ask Language for is in the shipped English.xml.
     */
    @Test
    public void englishHoldsEveryKeyTheSourcesUse() throws Exception {
        Language.newInstance("sylafen-home/languages/English.xml", Locale.US);
        // Group 1 takes the one literal argument of getLabel, getDefinition or getFormat, and
        // groups 2 and 3 take the two literal arguments of getLabelToolTip. A call whose argument
        // is a variable or a concatenation does not match and is not checked.
        Pattern call = Pattern.compile("(?:getLabel|getDefinition|getFormat)\\(\\s*\"([^\"]+)\"\\s*\\)|getLabelToolTip\\(\\s*\"([^\"]+)\"\\s*,\\s*\"([^\"]+)\"");
        TreeSet<String> missing = new TreeSet<String>();
        // try-with-resources closes the directory walk.
        try (Stream<java.nio.file.Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Casting the method reference to Iterable lets a for-each loop run over the stream.
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = call.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) {
                    for (int g = 1; g <= 3; g++) {
                        // Group 2 is skipped, so for getLabelToolTip("cntAddress", "city") only
                        // city is looked up; the parent key needs no entry, as the x parent above
                        // shows.
                        if (m.group(g) != null && g != 2) {
                            try {
                                Language.getInstance().getLabel(m.group(g));
                            } catch (LanguageException ex) {
                                missing.add(m.group(g));
                            }
                        }
                    }
                }
            }
        }
        // The failure message lists every missing key, sorted by the TreeSet.
        assertTrue(missing.toString(), missing.isEmpty());
    }
}
