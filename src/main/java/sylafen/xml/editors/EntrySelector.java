package sylafen.xml.editors;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A single-selection list of the entries of one local vocabulary list, kept as their XML elements
 * (any fragment reads them with set(Node)). Rows read "KEY - content".
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class EntrySelector extends JList {

    private final Vector<Element> entries;

    public EntrySelector(String SDN, String reference, int version, String element, JLabel filterLabel) throws ISO19115Exception {
        entries = load(SDN, reference, version, element);
        DefaultListModel model = new DefaultListModel();
        for (Element entry : entries) {
            model.addElement(getListLabel(entry));
        }
        setModel(model);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        addKeyListener(new StarListener(this, filterLabel));
    }

    /** The direct children named element of the entries node of a list file, in file order. */
    public static Vector<Element> load(String SDN, String reference, int version, String element) throws ISO19115Exception {
        Vector<Element> entries = new Vector<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = factory.newDocumentBuilder().parse(ListUpdater.getCurrentLocalFileName(SDN, reference, version));
            Node root = (Node) XPathFactory.newInstance().newXPath().evaluate(ListUpdater.getXpath(SDN, reference, version), document, XPathConstants.NODE);
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node.getNodeName().equals(element)) {
                    entries.add((Element) node);
                }
            }
        } catch (Exception ex) {
            throw new ISO19115Exception("vocabulary " + ListUpdater.getListName(SDN, reference, version) + " ERROR " + ex.getMessage());
        }
        return entries;
    }

    /** The element carrying the SDNIdent: the entry or its first descendant with one. */
    private static Element identElement(Element entry) {
        NodeList all = entry.getElementsByTagName("*");
        for (int i = -1; i < all.getLength(); i++) {
            Element element = i < 0 ? entry : (Element) all.item(i);
            if (element.hasAttribute("SDNIdent")) {
                return element;
            }
        }
        return entry;
    }

    public static String getIdent(Element entry) {
        return entry == null ? "" : identElement(entry).getAttribute("SDNIdent");
    }

    public static String getContent(Element entry) {
        return identElement(entry).getTextContent();
    }

    public static String getListLabel(Element entry) {
        return ListUpdater.getSDNIdentKey(getIdent(entry)) + " - " + getContent(entry);
    }

    /** The entry whose ident ends with :key, or whose content is key (ignoring case); null if none. */
    public Element find(String key) {
        if (key == null) {
            return null;
        }
        for (Element entry : entries) {
            if (getIdent(entry).endsWith(ListUpdater.SEPARATOR_LIST + key) || getContent(entry).equalsIgnoreCase(key)) {
                return entry;
            }
        }
        return null;
    }

    public Element getEntry() {
        return getSelectedIndex() < 0 ? null : entries.get(getSelectedIndex());
    }

    /** Selects the entry of the same term as ident (any version), or nothing. */
    public void select(String ident) {
        clearSelection();
        for (int i = 0; ident != null && i < entries.size(); i++) {
            if (ListUpdater.sameSDNIdents("SDN", getIdent(entries.get(i)), ident)) {
                setSelectedIndex(i);
                ensureIndexIsVisible(i);
                return;
            }
        }
    }
}
