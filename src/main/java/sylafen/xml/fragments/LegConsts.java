/*
 * Models <LegConsts> as a list of AccessConsts items, one new item per <accessConsts> child.
 * set(Node) empties the list before reading, so loading a node twice does not double it. The list
 * part is never null, so getXml writes open and close tags even when the list is empty.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <LegConsts>. */
public class LegConsts extends NodeFragment {

    private Vector<XmlFragment> accessConstss = new Vector<XmlFragment>();

    public LegConsts() {
        super("LegConsts");
        clear();
    }

    public LegConsts(LegConsts x) {
        this();
        setLegConsts(x);
    }

    public void setLegConsts(LegConsts x) {
        if (x == null) {
            clear();
            return;
        }
        setAccessConstss(x.accessConstss);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { accessConstss };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "accessConsts":
            return add(accessConstss, new AccessConsts());
        }
        return null;
    }

    public Vector<XmlFragment> getAccessConstss() {
        return accessConstss;
    }

    /**
     * The list field is never reassigned, so a Vector taken from the getter stays the one that is
     * written.
     */
    public void setAccessConstss(Vector<XmlFragment> v) {
        copy(accessConstss, v);
    }
}
