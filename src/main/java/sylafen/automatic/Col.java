/*
 * Pairs a variable name with its SQL expression as two Text leaves, reads both from a col
 * element's children and writes them back as one col element.
 */
package sylafen.automatic;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * One column of a select: the SQL expression and the variable (varNN) it fills.
 */
public class Col extends XmlFragment {

    private final Text var = new Text("var");
    private final Text sql = new Text("sql");

    public Col() {
    }

    public Col(String var, String sql) {
        this.var.setContent(var);
        this.sql.setContent(sql);
    }

    /**
     * The copy gets its own Text leaves filled with the source's contents, so later edits to
     * either Col do not reach the other.
     */
    public Col(Col col) {
        this(col.getVar().getContent(), col.getSql().getContent());
    }

    public Text getVar() {
        return var;
    }

    public Text getSql() {
        return sql;
    }

    /**
     * Each child is offered to var first and to sql only if var did not take it; other children
     * are ignored, and a repeated element overwrites the earlier one.
     */
    public void set(Node node) {
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (!var.read(list.item(i))) {
                sql.read(list.item(i));
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        return new StringBuffer(openTag("col")).append(composeXml(var, sql)).append(closeTag("col"));
    }
}
