/*
 * Holds the ordered Col list of a query, rebuilt from the col children of a select element and
 * written back in the same order.
 */
package sylafen.automatic;

import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * Columns of a query, in select order (result columns are read by this position).
 */
public class Select extends XmlFragment {

    private final Vector<XmlFragment> cols = new Vector<XmlFragment>();

    public Vector<XmlFragment> getCols() {
        return cols;
    }

    /**
     * Only col children are kept, each parsed by a fresh Col; a select with none leaves the list
     * empty.
     */
    public void set(Node node) {
        cols.clear();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i).getNodeName().equals("col")) {
                Col col = new Col();
                col.set(list.item(i));
                cols.add(col);
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        // Writing the vector in order keeps each column at the position that varIndex and result
        // reading depend on.
        return new StringBuffer(openTag("select")).append(composeXml(cols)).append(closeTag("select"));
    }
}
