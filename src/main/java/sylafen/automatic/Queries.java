/*
 * Holds the three query groups of a request as one unit: set rebuilds each group from its child
 * element, and getXml writes them back inside a queries element.
 */
package sylafen.automatic;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * All queries of a request: main, single and multi-fixed.
 */
public class Queries extends XmlFragment {

    private final Main main = new Main();
    private final Single single = new Single();
    private final MultiFixed multiFixed = new MultiFixed();

    public Main getMain() {
        return main;
    }

    public Single getSingle() {
        return single;
    }

    public MultiFixed getMultiFixed() {
        return multiFixed;
    }

    public void clear() {
        main.clear();
        single.clear();
        multiFixed.clear();
    }

    /**
     * Clearing first means a group whose element is absent comes back empty, except main, whose
     * clear leaves one empty column; a repeated group element replaces the earlier one.
     */
    public void set(Node node) {
        clear();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            String name = list.item(i).getNodeName();
            if (name.equals("main")) {
                main.set(list.item(i));
            } else if (name.equals("single")) {
                single.set(list.item(i));
            } else if (name.equals("multiFixed")) {
                multiFixed.set(list.item(i));
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        // The groups are always written in the order main, single, multiFixed, whatever order they
        // were read in.
        return new StringBuffer(openTag("queries")).append(composeXml(main, single, multiFixed)).append(closeTag("queries"));
    }
}
