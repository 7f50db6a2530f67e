package sylafen.language;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * All the texts of the user interface, read from one language file such as languages/English.xml.
 * The file holds one entry element per key, the key in an attribute (keys may hold ':'), with the
 * label, tooltip, definition and format (syntax hint) texts as attributes.
 */
public class Language {

    private static Language instance = null;

    private File file = null;
    private Locale locale = null;
    private HashMap<String, Element> entries = new HashMap<String, Element>();

    private Language(File file, Locale locale) throws LanguageException {
        load(file, locale);
    }

    /**
     * Loads the language file; every later getInstance() returns this language.
     */
    public static void newInstance(String xmlPath, Locale locale) throws LanguageException {
        instance = new Language(new File(xmlPath), locale);
    }

    public static Language getInstance() throws LanguageException {
        if (instance == null) {
            throw new LanguageException("you may call Language.newInstance() first !");
        }
        return instance;
    }

    /**
     * Switches to the language file name.xml of the same folder.
     */
    public void change(String name, Locale locale) throws LanguageException {
        load(new File(file.getParentFile(), name + ".xml"), locale);
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLabel(String key) throws LanguageException {
        return get(key, "label");
    }

    public String getDefinition(String key) throws LanguageException {
        return get(key, "definition");
    }

    public String getFormat(String key) throws LanguageException {
        return get(key, "format");
    }

    /**
     * Tooltip of a label: the ISO element name, then the tooltip of the specific key
     * (its label when it has no tooltip).
     */
    public String getLabelToolTip(String element, String key) throws LanguageException {
        String toolTip = get(key, "tooltip");
        if (toolTip.isEmpty()) {
            toolTip = getLabel(key);
        }
        return "<" + element + "> " + toolTip;
    }

    private String get(String key, String text) throws LanguageException {
        Element entry = entries.get(key);
        if (entry == null) {
            throw new LanguageException(file.getName() + " : " + key + " not found !");
        }
        return entry.getAttribute(text);
    }

    private void load(File file, Locale locale) throws LanguageException {
        HashMap<String, Element> read = new HashMap<String, Element>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            NodeList nodes = factory.newDocumentBuilder().parse(file).getElementsByTagName("entry");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element entry = (Element) nodes.item(i);
                read.put(entry.getAttribute("key"), entry);
            }
        } catch (Exception ex) {
            throw new LanguageException(file.getPath() + " : " + ex.getMessage());
        }
        this.file = file;
        this.locale = locale;
        this.entries = read;
    }
}
