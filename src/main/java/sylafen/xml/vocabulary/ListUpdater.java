package sylafen.xml.vocabulary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.ExtEleInfo;
import sylafen.xml.fragments.IdentAuth;
import sylafen.xml.fragments.ThesaName;
import sylafen.xml.fragments.ThesaName4counting_unit;

/**
 * Local vocabulary lists: one file per list and version, lists/&lt;SDN&gt;_&lt;ref&gt;_&lt;version&gt;.xml, whose
 * root &lt;list&gt; carries the version, date and title and holds the entries. Subclasses fetch a
 * list from its service and write its entries.
 */
public abstract class ListUpdater {

    /** Separator inside SDN idents: SDN:L241:12:KEY */
    public static final String SEPARATOR_LIST = ":";
    /** Date of a list (server listLastMod, root attribute date). */
    public static final DateFormat dateFormatSSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final String ROOT = "list";
    private static String homeList = null;

    public static void setHomeList(String dir) {
        homeList = new File(dir).getAbsolutePath();
    }

    public static String getHomeList() {
        return homeList;
    }

    public static File getLocalFile(String SDN, String reference, int version) {
        return new File(homeList, SDN + "_" + reference + "_" + version + ".xml");
    }

    /** URI of a list file, as DocumentBuilder.parse takes it. */
    public static String getCurrentLocalFileName(String SDN, String reference, int version) {
        return getLocalFile(SDN, reference, version).toURI().toString();
    }

    /** The node whose children are the entries. */
    public static String getXpath(String SDN, String reference, int version) {
        return "/" + ROOT;
    }

    /** Prefix of the idents of a list: SDN:L241:12: (EDMO and EDMERP idents carry no version). */
    public static String getListName(String SDN, String reference, int version) {
        boolean noVersion = reference.equals("EDMO") || reference.equals("EDMERP");
        return SDN + SEPARATOR_LIST + reference + SEPARATOR_LIST + (noVersion ? "" : String.valueOf(version)) + SEPARATOR_LIST;
    }

    /** The key of an ident: what follows SDN:REF:VERSION: (or the last separator). */
    public static String getSDNIdentKey(String SDNIdent) {
        String[] fields = SDNIdent.split(SEPARATOR_LIST, 4);
        if (fields.length == 4) {
            return fields[3];
        }
        return fields[fields.length - 1];
    }

    /** Same term of the same list, whatever the version. */
    public static boolean sameSDNIdents(String SDN, String a, String b) {
        if (a == null || b == null) {
            return a == b;
        }
        String[] fa = a.split(SEPARATOR_LIST, 4);
        String[] fb = b.split(SEPARATOR_LIST, 4);
        if (fa.length < 4 || fb.length < 4) {
            return a.equals(b);
        }
        return fa[0].equals(fb[0]) && fa[1].equals(fb[1]) && fa[3].equals(fb[3]);
    }

    /** Highest version stored in lists/, or a Version holding NO_VERSION. */
    public static Version getLocalVersion(String SDN, String reference) throws ISO19115Exception {
        Version version = new Version();
        String prefix = SDN + "_" + reference + "_";
        String[] names = homeList == null ? null : new File(homeList).list();
        if (names == null) {
            return version;
        }
        for (String name : names) {
            if (name.startsWith(prefix) && name.endsWith(".xml")) {
                String number = name.substring(prefix.length(), name.length() - 4);
                if (number.matches("\\d+") && Integer.parseInt(number) > version.getVersion()) {
                    version.setVersion(Integer.parseInt(number));
                }
            }
        }
        if (version.getVersion() != Version.NO_VERSION) {
            File file = getLocalFile(SDN, reference, version.getVersion());
            try (InputStream in = new FileInputStream(file)) {
                XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
                reader.nextTag();
                version.setTitle(reader.getAttributeValue(null, "title"));
                String date = reader.getAttributeValue(null, "date");
                if (date != null && !date.isEmpty()) {
                    version.setDate(dateFormatSSS.parse(date));
                }
                reader.close();
            } catch (Exception ex) {
                throw new ISO19115Exception("vocabulary " + file.getName() + " ERROR " + ex.getMessage());
            }
        }
        return version;
    }

    /** Thesaurus citation of a local list: title, reference, date, version, list name. */
    public static ThesaName getThesaName(String SDN, String reference) throws ISO19115Exception {
        return citation(new ThesaName(), SDN, reference);
    }

    /** Fills a citation of a local list (thesaurus or authority) with its title, reference, date, version and list name. */
    private static <C extends ThesaName> C citation(C citation, String SDN, String reference) throws ISO19115Exception {
        Version version = getLocalVersion(SDN, reference);
        citation.getResTitle().setContent(version.getTitle());
        citation.getResAltTitle().setContent(reference);
        citation.getResRefDate4dateTime().getRefDate4dateTime().setContent(getDate(version));
        citation.getResRefDate4dateTime().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue("revision");
        citation.getResEd().setContent(String.valueOf(version.getVersion()));
        citation.getCitId().setContent(getListName(SDN, reference, version.getVersion()));
        return citation;
    }

    public static ThesaName4counting_unit getThesaName4counting_unit(String SDN, String reference) throws ISO19115Exception {
        Version version = getLocalVersion(SDN, reference);
        ThesaName4counting_unit thesaName = new ThesaName4counting_unit();
        thesaName.getResTitle().setContent(version.getTitle());
        thesaName.getResAltTitle().setContent(reference);
        thesaName.getResRefDate4thesaName().getRefDate().setContent(getDate(version));
        thesaName.getResRefDate4thesaName().getDateTypCd4thesaName().getValue4DateTypCd4thesaName().setValue("revision");
        thesaName.getResEd().setContent(String.valueOf(version.getVersion()));
        thesaName.getCitId().setContent(getListName(SDN, reference, version.getVersion()));
        return thesaName;
    }

    /** Extended element information naming a local list used by the document. */
    public static XmlFragment getExtEleInfo(String SDN, String reference) throws ISO19115Exception {
        Version version = getLocalVersion(SDN, reference);
        ExtEleInfo extEleInfo = new ExtEleInfo();
        extEleInfo.getExtEleName().setContent(getListName(SDN, reference, version.getVersion()));
        extEleInfo.getExtShortName().setContent(reference);
        extEleInfo.getExtEleDef().setContent(version.getTitle());
        extEleInfo.getExtEleRule().setContent("version " + version.getVersion() + " " + getDate(version));
        return extEleInfo;
    }

    /** Authority citation of a local list (L101, L111). */
    public static IdentAuth getIdentAuth(String SDN, String reference) throws ISO19115Exception {
        return citation(new IdentAuth(), SDN, reference);
    }

    private static String getDate(Version version) {
        return version.getDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(version.getDate());
    }

    /** One entry line: &lt;element SDNIdent="ident"&gt;content&lt;/element&gt;. */
    public static String entry(String element, String SDNIdent, String content) {
        return "<" + element + " SDNIdent=\"" + escape(SDNIdent) + "\">" + escape(content) + "</" + element + ">\n";
    }

    public static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Latest version of the list on its service. */
    public abstract Version getCurrentVersion(String SDN, String reference) throws ISO19115Exception;

    /** No updater counts its entries ahead. */
    public boolean hasCount() {
        return false;
    }

    public int getCount() {
        return -1;
    }

    /** Writes the entries of the current list (only the entry elements, not the root). */
    public abstract void writeVocabularyEntries(OutputStreamWriter outputStreamWriter, String SDN, String reference, Version version) throws ISO19115Exception;

    /**
     * Writes lists/&lt;SDN&gt;_&lt;ref&gt;_&lt;current version&gt;.xml: the root with version, date and title,
     * then the entries of writeVocabularyEntries. The file appears only once complete.
     */
    public void download(String SDN, String reference, Version local, Version current) throws ISO19115Exception {
        File file = getLocalFile(SDN, reference, current.getVersion());
        File part = new File(file.getPath() + ".part");
        try {
            try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(part), StandardCharsets.UTF_8)) {
                writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + ROOT + " SDN=\"" + SDN + "\" reference=\"" + reference
                        + "\" version=\"" + current.getVersion() + "\" date=\""
                        + (current.getDate() == null ? "" : dateFormatSSS.format(current.getDate()))
                        + "\" title=\"" + escape(current.getTitle()) + "\">\n");
                writeVocabularyEntries(writer, SDN, reference, current);
                writer.write("</" + ROOT + ">\n");
            }
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (ISO19115Exception ex) {
            part.delete();
            throw ex;
        } catch (Exception ex) {
            part.delete();
            throw new ISO19115Exception("vocabulary " + file.getName() + " ERROR " + ex.getMessage());
        }
    }
}
