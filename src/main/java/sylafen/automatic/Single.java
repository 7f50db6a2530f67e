/*
 * Holds a vector of Query objects under one XML tag, "single" here and another tag for subclasses,
 * and reads and writes them as query child elements.
 */
package sylafen.automatic;

import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * Sub-queries giving at most one row per record; also the base of MultiFixed.
 */
public class Single extends XmlFragment {

    private final String tag;
    private final Vector<XmlFragment> querys = new Vector<XmlFragment>();

    public Single() {
        this("single");
    }

    /**
     * Lets a subclass keep this list behaviour under its own element name.
     */
    protected Single(String tag) {
        this.tag = tag;
    }

    /** Query objects. */
    public Vector<XmlFragment> getQuerys() {
        return querys;
    }

    public void clear() {
        querys.clear();
    }

    /**
     * Clearing first means a node without query children leaves the group empty; each query child
     * becomes a new Query in document order.
     */
    public void set(Node node) {
        clear();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i).getNodeName().equals("query")) {
                Query query = new Query();
                query.set(list.item(i));
                querys.add(query);
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        // Queries are written in vector order, the order the editor numbers them.
        return new StringBuffer(openTag(tag)).append(composeXml(querys)).append(closeTag(tag));
    }
}
