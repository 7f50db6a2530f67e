/*
 * Models one SQL query as a Select of Col objects plus from, where and orderBy text leaves. It
 * reads and writes its XML form, deep-copies another query, and finds a variable's result column
 * by its position in the select list.
 */
package sylafen.automatic;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * One SQL query: select columns, from, where and order by.
 */
public class Query extends XmlFragment {

    private final Select select = new Select();
    private final Text from = new Text("from");
    private final Text where = new Text("where");
    private final Text orderBy = new Text("orderBy");

    public Query() {
    }

    public Query(Query query) {
        setQuery(query);
    }

    /**
     * Replaces this query's content with a copy of the other one's; each column goes through the
     * Col copy constructor, so editing the copy leaves the source untouched. The cast assumes
     * every element of the column vector is a Col.
     */
    public void setQuery(Query query) {
        select.getCols().clear();
        for (XmlFragment col : query.getSelect().getCols()) {
            select.getCols().add(new Col((Col) col));
        }
        from.setContent(query.getFrom().getContent());
        where.setContent(query.getWhere().getContent());
        orderBy.setContent(query.getOrderBy().getContent());
    }

    public Select getSelect() {
        return select;
    }

    public Text getFrom() {
        return from;
    }

    public Text getWhere() {
        return where;
    }

    public Text getOrderBy() {
        return orderBy;
    }

    /** A query without table or without column is not run. */
    public boolean isEmpty() {
        // A from of only blanks counts as empty, so " " with three columns is empty, as is "T"
        // with no column.
        return from.getContent().trim().isEmpty() || select.getCols().isEmpty();
    }

    /**
     * varIndex returns 0 only when no column matches, so this is true exactly when some column's
     * var equals var.
     */
    public boolean hasVar(String var) {
        return varIndex(var) > 0;
    }

    /** 1-based position of the column of this variable in the select, 0 when absent. */
    public int varIndex(String var) {
        // For columns var01, var05, varIndex("var05") matches at i = 1 and returns 2; only the
        // first match counts when names repeat.
        for (int i = 0; i < select.getCols().size(); i++) {
            if (((Col) select.getCols().get(i)).getVar().getContent().equals(var)) {
                return i + 1;
            }
        }
        return 0;
    }

    public void clear() {
        select.getCols().clear();
        from.clear();
        where.clear();
        orderBy.clear();
    }

    /**
     * Each child goes to the select when named select, otherwise to from, then where, then
     * orderBy, the first leaf whose tag matches taking it; a repeated element overwrites the
     * earlier one, and unknown children are ignored.
     */
    public void set(Node node) {
        clear();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n.getNodeName().equals("select")) {
                select.set(n);
            } else if (!from.read(n) && !where.read(n)) {
                orderBy.read(n);
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        return new StringBuffer(openTag("query")).append(composeXml(select, from, where, orderBy)).append(closeTag("query"));
    }
}
