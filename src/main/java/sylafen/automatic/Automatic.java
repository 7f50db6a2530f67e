package sylafen.automatic;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

/**
 * A request file: root automatic (attribute format), its connection and its queries.
 */
public class Automatic extends XmlFragment {

    private final Bdd bdd = new Bdd();
    private final Queries queries = new Queries();
    private String format = "";

    public Bdd getBdd() {
        return bdd;
    }

    public Queries getQueries() {
        return queries;
    }

    /** Format the request was loaded for (edmed, csr, cdi, edmerp, couplingtable). */
    public String getFormat() {
        return format;
    }

    public void clear() {
        bdd.clear();
        queries.clear();
    }

    /**
     * Loads the root element read for this format. A null node is a bad file; a file written for
     * another format is refused (false, nothing changed), except the default template which is taken as it is.
     */
    public boolean set(String format, Node node, boolean isDefaultFile) throws ISO19115Exception, LanguageException {
        if (node == null) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgAutomaticBadFormat"));
        }
        String fileFormat = ((Element) node).getAttribute("format");
        if (!isDefaultFile && !fileFormat.isEmpty() && !fileFormat.equalsIgnoreCase(format)) {
            return false;
        }
        clear();
        this.format = format;
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            String name = list.item(i).getNodeName();
            if (name.equals("bdd")) {
                bdd.set(list.item(i));
            } else if (name.equals("queries")) {
                queries.set(list.item(i));
            }
        }
        return true;
    }

    @Override
    public StringBuffer getXml() {
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xml.append(openTag("automatic", att("format", format.toUpperCase()).trim()));
        xml.append(composeXml(bdd, queries));
        return xml.append(closeTag("automatic"));
    }
}
