package sylafen.downloadmanager.fragments;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.automatic.Col;
import sylafen.automatic.Query;
import sylafen.xml.XmlFragment;

/**
 * Modus 2 of a coupling table configuration: the query that extracts the data of one CDI
 * identifier (":$"). getQuery() always returns the same instance.
 */
public class Modus2 extends XmlFragment {

    private final String tag;
    private final Query query = new Query();

    public Modus2() {
        this("modus2");
    }

    public Modus2(Modus2 modus2) {
        this();
        setModus2(modus2);
    }

    protected Modus2(String tag) {
        this.tag = tag;
        clear();
    }

    public void setModus2(Modus2 modus2) {
        query.setQuery(modus2.getQuery());
    }

    public Query getQuery() {
        return query;
    }

    /** Leaves one empty column: the panels read the first one. */
    public void clear() {
        query.clear();
        query.getSelect().getCols().add(new Col());
    }

    public void set(Node node) {
        clear();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i).getNodeName().equals("query")) {
                query.set(list.item(i));
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        return new StringBuffer(openTag(tag)).append(query.getXml()).append(closeTag(tag));
    }
}
