/*
 * Models <porCatInfo> as a list of PortCatCit items, one new item per <portCatCit> child.
 * set(Node) empties the list before reading, so rereading a node gives no duplicates.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <porCatInfo>. */
public class PorCatInfo extends NodeFragment {

    private Vector<XmlFragment> portCatCits = new Vector<XmlFragment>();

    public PorCatInfo() {
        super("porCatInfo");
        clear();
    }

    public PorCatInfo(PorCatInfo x) {
        this();
        setPorCatInfo(x);
    }

    public void setPorCatInfo(PorCatInfo x) {
        if (x == null) {
            clear();
            return;
        }
        setPortCatCits(x.portCatCits);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { portCatCits };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "portCatCit":
            return add(portCatCits, new PortCatCit());
        }
        return null;
    }

    public Vector<XmlFragment> getPortCatCits() {
        return portCatCits;
    }

    public void setPortCatCits(Vector<XmlFragment> v) {
        // The list field is never reassigned, so a Vector from getPortCatCits remains the list
        // that getXml writes.
        copy(portCatCits, v);
    }
}
