/*
 * Tests the local vocabulary lists and the mapping tables on a fresh temporary copy of the lists
 * and mapping folders of sylafen-home, so the shipped files are never changed. Before each test,
 * the static home paths of ListUpdater and ListMapping are pointed at the copy, and every list and
 * mapping call below reads that shared static state. P021Updater replaces the vocabulary service's
 * answers with fixed ones, so a download can be tested without a network. The mapping tests call
 * newInstance again to check that values written through ListMapping survive a reload from the
 * files.
 */
package sylafen.xml.vocabulary;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sylafen.xml.fragments.ThesaName;

/**
 * The local vocabulary lists (lists/) and the mapping tables (mapping/).
 */
public class ListsTest {

    /**
     * Temporary home of the current test; a new one is made before each test.
     */
    private File home;

    @Before
    public void copyHome() throws Exception {
        // Each test gets its own copy, so a download or mapping written by one test is not seen by
        // the next.
        home = Files.createTempDirectory("sylafen-lists").toFile();
        for (String dir : new String[] {"lists", "mapping"}) {
            Path to = new File(home, dir).toPath();
            Files.createDirectories(to);
            // Only the files directly inside each folder are copied.
            for (File f : new File("sylafen-home", dir).listFiles()) {
                Files.copy(f.toPath(), to.resolve(f.getName()));
            }
        }
        // Both settings are static, so they must be reset before each test or they would still
        // point at a previous test's folder. newInstance also reloads the mapping tables from the
        // copy.
        ListUpdater.setHomeList(new File(home, "lists").getPath());
        ListMapping.newInstance(new File(home, "mapping").getPath());
    }

    /** A list updater whose service holds version 36 of P021 with one term. */
    private static class P021Updater extends ListUpdater {
        /**
         * Version 36 is one above the shipped P021 edition 35 checked further down, so newerThan
         * treats it as newer. The title holds an ampersand to check escaping in the written list,
         * and Date(0) is read back as time 0.
         */
        public Version getCurrentVersion(String SDN, String reference) {
            Version v = new Version();
            v.setVersion(36);
            v.setTitle("BODC Parameter Discovery Vocabulary & more");
            v.setDate(new java.util.Date(0));
            return v;
        }
        /**
         * No count is offered, so getCount returns -1.
         */
        public boolean hasCount() {
            return false;
        }
        public int getCount() {
            return -1;
        }
        /**
         * Writes one entry whose ident is the list name for the version plus SLEV, giving
         * "SDN:P021:36:SLEV". Its text holds < and >, which the written file must escape.
         */
        public void writeVocabularyEntries(OutputStreamWriter w, String SDN, String reference, Version v) throws sylafen.xml.ISO19115Exception {
            try {
                w.write(entry("keyword", getListName(SDN, reference, v.getVersion()) + "SLEV", "Sea level <m>"));
            } catch (java.io.IOException ex) {
                // Write errors are passed on as the checked ISO19115Exception that the method
                // declares.
                throw new sylafen.xml.ISO19115Exception(ex.getMessage());
            }
        }
    }

    @Test
    public void everyShippedListHasVersionTitleDateAndEntriesTheReadersFind() throws Exception {
        // Each pair is a list reference and the tag of its entry elements.
        String[][] lists = {{"C16", "keyword"}, {"C174", "keyword"}, {"C320", "keyword"}, {"C371", "keyword"}, {"C381", "keyword"},
            {"L05", "keyword"}, {"L061", "keyword"}, {"L071", "keyword"}, {"L181", "keyword"}, {"P021", "keyword"}, {"P081", "keyword"},
            {"EDMERP", "keyword"}, {"C77", "resTitle"}, {"L021", "GeoObjTypCd"}, {"L031", "uomName"}, {"L081", "accessConsts"},
            {"L101", "identCode"}, {"L111", "identCode"}, {"L241", "formatName"}, {"L231", "mdHrLvName"}, {"EDMO", "citRespParty"}};
        for (String[] list : lists) {
            Version v = ListUpdater.getLocalVersion("SDN", list[0]);
            // NO_VERSION marks a list with no local file, as for X99 further down.
            assertTrue(list[0], v.getVersion() != Version.NO_VERSION && !v.getTitle().isEmpty() && v.getDate() != null);
            // getCurrentLocalFileName returns a file URI string, which DocumentBuilder.parse
            // accepts as a system id.
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ListUpdater.getCurrentLocalFileName("SDN", list[0], v.getVersion()));
            // The list's XPath selects the element that holds its entries.
            Element root = (Element) XPathFactory.newInstance().newXPath().evaluate(ListUpdater.getXpath("SDN", list[0], v.getVersion()), d, XPathConstants.NODE);
            NodeList entries = root.getElementsByTagName(list[1]);
            assertTrue(list[0], entries.getLength() >= 3);
            String ident = ((Element) entries.item(0)).getAttribute("SDNIdent");
            // Only lists other than EDMO are checked for idents that begin with the list name.
            if (!list[0].equals("EDMO")) {
                assertTrue(ident, ident.startsWith(ListUpdater.getListName("SDN", list[0], v.getVersion())));
            }
        }
        // Local files are named SDN_<reference>_<version>.xml inside the lists folder.
        assertEquals(new File(home, "lists/SDN_L241_12.xml").toURI().toString(), ListUpdater.getCurrentLocalFileName("SDN", "L241", 12));
        String l231 = new String(Files.readAllBytes(new File(home, "lists/SDN_L231_4.xml").toPath()), "UTF-8");
        for (String key : new String[] {"EDMED", "CSR", "CDI", "EDMERP"}) {
            // L231 version 4 holds one entry for each of the four document kinds.
            assertTrue(key, l231.contains("SDNIdent=\"SDN:L231:4:" + key + "\""));
        }
        assertEquals(Version.NO_VERSION, ListUpdater.getLocalVersion("SDN", "X99").getVersion());
        // The thesaurus name is read from the local P021 file, edition 35.
        ThesaName thesaName = ListUpdater.getThesaName("SDN", "P021");
        assertEquals("BODC Parameter Discovery Vocabulary", thesaName.getResTitle().getContent());
        assertEquals("35", thesaName.getResEd().getContent());
    }

    @Test
    public void aDownloadedNewerVersionIsChosenOverTheOlderOne() throws Exception {
        ListUpdater updater = new P021Updater();
        Version local = ListUpdater.getLocalVersion("SDN", "P021");
        Version current = updater.getCurrentVersion("SDN", "P021");
        // Checked both ways, so newerThan is not simply true for any pair.
        assertTrue(current.newerThan(local));
        assertFalse(local.newerThan(current));
        // download writes the version given by the service; the old local version is passed along
        // with it.
        updater.download("SDN", "P021", local, current);
        Version now = ListUpdater.getLocalVersion("SDN", "P021");
        assertEquals(36, now.getVersion());
        assertEquals("BODC Parameter Discovery Vocabulary & more", now.getTitle());
        // The title and date now come from the downloaded file, not from the shipped one.
        assertEquals(0L, now.getDate().getTime());
        String xml = new String(Files.readAllBytes(ListUpdater.getLocalFile("SDN", "P021", 36).toPath()), "UTF-8");
        assertTrue(xml, xml.contains("<keyword SDNIdent=\"SDN:P021:36:SLEV\">Sea level &lt;m&gt;</keyword>"));
        // The older version's file stays on disk after the download.
        assertTrue(new File(home, "lists/SDN_P021_35.xml").isFile());
    }

    @Test
    public void identsKeysAndSameTermAcrossVersions() {
        // The key is everything after the third colon, so a later colon inside the key is kept; a
        // value with no prefix is returned unchanged.
        assertEquals("TEMP", ListUpdater.getSDNIdentKey("SDN:P021:35:TEMP"));
        assertEquals("TEMP - Temperature: water", ListUpdater.getSDNIdentKey("SDN:P021:35:TEMP - Temperature: water"));
        assertEquals("43", ListUpdater.getSDNIdentKey(ListUpdater.getListName("SDN", "EDMO", 7) + "43"));
        assertEquals("TEMP", ListUpdater.getSDNIdentKey("TEMP"));
        // Two idents name the same term when the list and key match, whatever the version.
        assertTrue(ListUpdater.sameSDNIdents("SDN", "SDN:P021:35:TEMP", "SDN:P021:36:TEMP"));
        assertFalse(ListUpdater.sameSDNIdents("SDN", "SDN:P021:35:TEMP", "SDN:P021:35:PSAL"));
        assertFalse(ListUpdater.sameSDNIdents("SDN", "SDN:P021:35:TEMP", "SDN:P081:35:TEMP"));
        // Two plain values that are not idents are not treated as the same term.
        assertFalse(ListUpdater.sameSDNIdents("SDN", "unrestricted", "restricted"));
    }

    @Test
    public void aMappingWrittenIsReadBackFromItsFile() throws Exception {
        // L05 ends with two values once bottle is removed.
        ListMapping.setMappedValue("SDN", "L05", "CTD SBE911", "130");
        ListMapping.addMappedValue("SDN", "L05", "XBT", "132");
        ListMapping.addMappedValue("SDN", "L05", "bottle", "134");
        ListMapping.removeMapped("SDN", "L05", "bottle");
        ListMapping.setMappedIdent("SDN", "L241", "odv4", "SDN:L241:12:ODV");
        // The value is read from memory before any commit.
        assertEquals("132", ListMapping.getMapped("SDN", "L05", "XBT"));
        // commitMapped writes the L05 table to mapping/SDN_L05.properties, checked just below.
        ListMapping.commitMapped("SDN", "L05");
        Properties file = new Properties();
        file.load(new java.io.FileInputStream(new File(home, "mapping/SDN_L05.properties")));
        assertEquals(2, file.size());

        // Reloading from the files shows what was written. The L241 mapping is read back even
        // though commitMapped was never called for L241.
        ListMapping.newInstance(new File(home, "mapping").getPath());
        assertEquals("130", ListMapping.getMappedIdent("SDN", "L05", "CTD SBE911"));
        assertEquals("132", ListMapping.getMappedValue("SDN", "L05", "XBT"));
        assertNull(ListMapping.getMapped("SDN", "L05", "bottle"));
        // getMappedIdent returns the key of the full ident stored, "ODV" from "SDN:L241:12:ODV".
        assertEquals("ODV", ListMapping.getMappedIdent("SDN", "L241", "odv4"));
        assertNull(ListMapping.getMapped("SDN", "L05", null));
        // After clear and a reload, the L05 table is empty.
        ListMapping.clear("SDN", "L05");
        ListMapping.newInstance(new File(home, "mapping").getPath());
        assertNull(ListMapping.getMapped("SDN", "L05", "XBT"));
    }

    @Test
    public void importMappingAddsTheFilesOfAnotherHome() throws Exception {
        // biscay is mapped to 99 locally and to 16 in the imported file, so the test shows which
        // value wins. north sea exists only locally and baltic only in the import.
        ListMapping.setMappedValue("SDN", "C16", "north sea", "12");
        ListMapping.setMappedValue("SDN", "C16", "biscay", "99");
        File other = Files.createTempDirectory("other-home").toFile();
        File mapping = new File(other, "mapping");
        mapping.mkdir();
        Properties imported = new Properties();
        imported.setProperty("biscay", "16");
        imported.setProperty("baltic", "13");
        try (FileOutputStream out = new FileOutputStream(new File(mapping, "SDN_C16.properties"))) {
            imported.store(out, null);
        }
        // A file that is not a mapping table is also offered to importMapping.
        new File(mapping, "notes.txt").createNewFile();
        for (File f : mapping.listFiles()) {
            ListMapping.getInstance().importMapping(f);
        }
        // Reloading from disk proves the import was written into the home mapping folder.
        ListMapping.newInstance(new File(home, "mapping").getPath());
        assertEquals("12", ListMapping.getMapped("SDN", "C16", "north sea"));
        // For a key present on both sides, the imported value replaces the local one.
        assertEquals("16", ListMapping.getMapped("SDN", "C16", "biscay"));
        assertEquals("13", ListMapping.getMapped("SDN", "C16", "baltic"));
        // The file that is not a mapping table is not copied.
        assertFalse(new File(home, "mapping/notes.txt").exists());
        // the program refuses its own folder by comparing the chosen <dir>/mapping with getHomeList()
        assertEquals(0, new File(home.getAbsolutePath() + File.separator + "mapping").compareTo(new File(ListMapping.getHomeList())));
    }
}
