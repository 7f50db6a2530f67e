package sylafen.automatic;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * The main query (column 1 = record identifier). getQuery() always returns the same instance.
 * Also the base of the coupling table's Modus2 and Modus3, under their own tag.
 */
public class Main extends XmlFragment {

    private final String tag;
    private final Query query = new Query();

    public Main() {
        this("main");
    }

    public Main(Main main) {
        this();
        setMain(main);
    }

    protected Main(String tag) {
        this.tag = tag;
        clear();
    }

    public void setMain(Main main) {
        query.setQuery(main.getQuery());
    }

    public Query getQuery() {
        return query;
    }

    /** Leaves one empty column: editors read the first one. */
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
