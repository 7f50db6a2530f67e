/*
 * Checks how Automatic loads and writes requests without any window. Only the English language
 * file is loaded, XML is parsed with the standard DOM parser, and each format's tree node supplies
 * the variable lists that its template must match. root turns a file or a string into the element
 * Automatic.set takes, tree picks the tree node for a format name, and vars gathers the variable
 * names of every select column in a query group.
 */
package sylafen.automatic;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

/** Request files without the main window: templates, round trip, refusals. */
public class RequestFileTest {

    static final String[] FORMATS = {"edmed", "csr", "cdi", "edmerp"};

    @BeforeClass
    public static void language() throws Exception {
        // The language is loaded once because the refusal test compares exception messages with
        // its labels.
        Language.newInstance("sylafen-home/languages/English.xml", Locale.US);
    }

    static Element root(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
    }

    static Element root(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    static FormatTreeNode tree(String format) throws Exception {
        return format.equals("edmed") ? new EdmedTreeNode() : format.equals("csr") ? new CsrTreeNode()
                : format.equals("cdi") ? new CdiTreeNode() : new EdmerpTreeNode();
    }

    /**
     * TreeSet sorts the names and drops duplicates, so comparisons ignore query order and a
     * variable repeated across queries counts once.
     */
    static TreeSet<String> vars(Single single) {
        TreeSet<String> vars = new TreeSet<String>();
        for (XmlFragment q : single.getQuerys()) {
            for (XmlFragment c : ((Query) q).getSelect().getCols()) {
                vars.add(((Col) c).getVar().getContent());
            }
        }
        return vars;
    }

    /** Each template lists exactly the format's variables, with no SQL, and loads as a valid request. */
    @Test
    public void templatesListEveryVariable() throws Exception {
        for (String format : FORMATS) {
            Automatic automatic = new Automatic();
            assertTrue(automatic.set(format, root(new File("sylafen-home/sql/" + format + ".automatic.xml")), true));
            FormatTreeNode tree = tree(format);
            assertTrue(format + tree.getError(), tree.configurationValid(automatic));
            TreeSet<String> expected = new TreeSet<String>();
            for (VarNode v : tree.getSingleVars()) {
                expected.add(v.getVar());
            }
            assertEquals(format, expected, vars(automatic.getQueries().getSingle()));
            expected.clear();
            for (VarNode v : tree.getMultiFixedVars()) {
                expected.add(v.getVar());
            }
            assertEquals(format, expected, vars(automatic.getQueries().getMultiFixed()));
            assertTrue(automatic.getQueries().getMain().getQuery().isEmpty());
            // With (?s) letting the pattern span lines, this matches any sql element whose content
            // starts with a character other than '<', that is, non-empty SQL. An empty <sql></sql>
            // does not match, and no template may contain a match.
            assertFalse(automatic.getXml().toString().matches("(?s).*<sql>[^<].*"));
        }
    }

    /** Written and read back, a request keeps connection, SQL (escaped) and query order. */
    @Test
    public void requestRoundTrip() throws Exception {
        Automatic automatic = new Automatic();
        automatic.set("cdi", root(new File("src/test/resources/automatic/cdi.request.xml")), false);
        Query single = (Query) automatic.getQueries().getSingle().getQuerys().firstElement();
        // The where clause holds both < and &, which must be escaped in the written XML and read
        // back unchanged.
        single.getWhere().setContent("d.id = ':$' and d.size < 5 & 1");
        String xml = automatic.getXml().toString();
        Automatic copy = new Automatic();
        assertTrue(copy.set("cdi", root(xml), false));
        // Loading the written text and writing it again must give exactly the same string.
        assertEquals(xml, copy.getXml().toString());
        assertEquals("org.postgresql.Driver", copy.getBdd().getClassName().getContent());
        assertEquals("d.id = ':$' and d.size < 5 & 1",
                ((Query) copy.getQueries().getSingle().getQuerys().firstElement()).getWhere().getContent());
        Query multi = (Query) copy.getQueries().getMultiFixed().getQuerys().lastElement();
        // var38 is the third select column (index 2) of the last multi fixed query, and var24 is
        // not among that query's columns.
        assertEquals(2, multi.varIndex("var38"));
        assertFalse(multi.hasVar("var24"));
        assertTrue(xml.startsWith("<?xml") && xml.contains("<automatic format=\"CDI\">"));
    }

    /** A request of another format is refused untouched; a file without automatic root is not a request. */
    @Test
    public void otherFormatAndBadRootRefused() throws Exception {
        Automatic automatic = new Automatic();
        automatic.set("csr", root(new File("src/test/resources/automatic/csr.request.xml")), false);
        // set returns false for a request of another format and leaves the loaded csr request in
        // place, with its main query still filled.
        assertFalse(automatic.set("edmed", root(new File("src/test/resources/automatic/csr.request.xml")), false));
        assertEquals("csr", automatic.getFormat());
        assertFalse(automatic.getQueries().getMain().getQuery().isEmpty());
        try {
            // A null root is refused with an ISO19115Exception whose message is the bad-format
            // label.
            automatic.set("csr", null, false);
            fail();
        } catch (ISO19115Exception expected) {
            assertEquals(Language.getInstance().getLabel("msgAutomaticBadFormat"), expected.getMessage());
        }
    }
}
