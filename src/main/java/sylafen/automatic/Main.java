package sylafen.automatic;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * The main query (column 1 = record identifier). getQuery() always returns the same instance.
 */
public class Main extends XmlFragment {

    private final Query query = new Query();

    public Main() {
        clear();
    }

    public Main(Main main) {
        setMain(main);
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
        return new StringBuffer(openTag("main")).append(query.getXml()).append(closeTag("main"));
    }
}
