package sylafen.xml.vocabulary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

import sylafen.xml.ISO19115Exception;

/**
 * Mapping tables: one properties file per list in mapping/, &lt;SDN&gt;_&lt;ref&gt;.properties, key = a value
 * found in the database, value = the key of a list entry. Value and Ident methods share the table
 * (idents are stored as their bare key). add/remove stage changes that commitMapped writes.
 */
public class ListMapping {

    private static ListMapping listMapping = null;
    private static String homeList = null;
    private static final HashMap<String, Properties> tables = new HashMap<>();

    public static void newInstance(String dir) {
        homeList = new File(dir).getAbsolutePath();
        tables.clear();
        listMapping = new ListMapping();
    }

    public static ListMapping getInstance() throws ISO19115Exception {
        if (listMapping == null) {
            throw new ISO19115Exception("you may call ListMapping.newInstance() first !");
        }
        return listMapping;
    }

    /** The mapping directory. */
    public static String getHomeList() {
        return homeList;
    }

    public static String getFileName(String SDN, String reference) {
        return SDN + "_" + reference + ".properties";
    }

    /** Name of a mapping, as messages show it. */
    public static String getName(String SDN, String reference) {
        return SDN + ListUpdater.SEPARATOR_LIST + reference + " (" + getFileName(SDN, reference) + ")";
    }

    /** The table of a mapping file name, read once. */
    private static synchronized Properties getTable(String fileName) throws ISO19115Exception {
        Properties table = tables.get(fileName);
        if (table == null) {
            getInstance();
            table = new Properties();
            File file = new File(homeList, fileName);
            if (file.isFile()) {
                load(table, file);
            }
            tables.put(fileName, table);
        }
        return table;
    }

    public static Properties getTable(String SDN, String reference) throws ISO19115Exception {
        return getTable(getFileName(SDN, reference));
    }

    private static void load(Properties table, File file) throws ISO19115Exception {
        try (InputStream in = new FileInputStream(file)) {
            table.load(in);
        } catch (Exception ex) {
            throw new ISO19115Exception("mapping " + file.getName() + " ERROR " + ex.getMessage());
        }
    }

    private static synchronized void save(String fileName) throws ISO19115Exception {
        File file = new File(homeList, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            getTable(fileName).store(out, null);
        } catch (Exception ex) {
            throw new ISO19115Exception("mapping " + file.getName() + " ERROR " + ex.getMessage());
        }
    }

    /** The list key mapped to key, null if none. */
    public static String getMapped(String SDN, String reference, String key) throws ISO19115Exception {
        return key == null ? null : getTable(SDN, reference).getProperty(key);
    }

    public static String getMappedValue(String SDN, String reference, String key) throws ISO19115Exception {
        return getMapped(SDN, reference, key);
    }

    public static String getMappedIdent(String SDN, String reference, String key) throws ISO19115Exception {
        return getMapped(SDN, reference, key);
    }

    /** Stores key → value and writes the file. */
    public static void setMappedValue(String SDN, String reference, String key, String value) throws ISO19115Exception {
        addMappedValue(SDN, reference, key, value);
        commitMapped(SDN, reference);
    }

    /** Stores key → the key of the full ident and writes the file. */
    public static void setMappedIdent(String SDN, String reference, String key, String SDNIdent) throws ISO19115Exception {
        setMappedValue(SDN, reference, key, ListUpdater.getSDNIdentKey(SDNIdent));
    }

    public static void addMappedValue(String SDN, String reference, String key, String value) throws ISO19115Exception {
        getTable(SDN, reference).setProperty(key, value);
    }

    public static void removeMapped(String SDN, String reference, String key) throws ISO19115Exception {
        getTable(SDN, reference).remove(key);
    }

    public static void commitMapped(String SDN, String reference) throws ISO19115Exception {
        save(getFileName(SDN, reference));
    }

    public static void clear(String SDN, String reference) throws ISO19115Exception {
        getTable(SDN, reference).clear();
        commitMapped(SDN, reference);
    }

    /** Replaces a whole table (mapping editor) and writes it. */
    public static void setTable(String SDN, String reference, Properties table) throws ISO19115Exception {
        Properties stored = getTable(SDN, reference);
        stored.clear();
        stored.putAll(table);
        commitMapped(SDN, reference);
    }

    /** Adds the entries of a mapping file of another home to the table of the same name. */
    public void importMapping(File file) throws ISO19115Exception {
        if (!file.isFile() || !file.getName().endsWith(".properties")) {
            return;
        }
        Properties imported = new Properties();
        load(imported, file);
        getTable(file.getName()).putAll(imported);
        save(file.getName());
    }
}
