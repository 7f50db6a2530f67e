/*
 * Models a distributor element with one contact child and any number of distorFormat children held
 * in a list. Reading appends a fresh DistorFormat for each matching element. Copying replaces the
 * list with copies of the source's items.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <distributor>. */
public class Distributor extends NodeFragment {

    private DistorCont distorCont = new DistorCont();
    /**
     * This field is private and assigned only here, so it is never null. A null source empties the
     * list instead.
     */
    private Vector<XmlFragment> distorFormats = new Vector<XmlFragment>();

    public Distributor() {
        super("distributor");
        clear();
    }

    public Distributor(Distributor x) {
        this();
        setDistributor(x);
    }

    public void setDistributor(Distributor x) {
        if (x == null) {
            clear();
            return;
        }
        setDistorCont(x.distorCont);
        // Fragment.copy takes a snapshot of the source before emptying this list, so passing this
        // fragment's own list leaves its items in place.
        setDistorFormats(x.distorFormats);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { distorCont, distorFormats };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "distorCont":
            return distorCont == null ? distorCont = new DistorCont() : distorCont;
        case "distorFormat":
            // Each distorFormat element appends a new entry, so three such elements yield three
            // items in document order.
            return add(distorFormats, new DistorFormat());
        }
        return null;
    }

    public DistorCont getDistorCont() {
        return distorCont;
    }

    public void setDistorCont(DistorCont p) {
        if (p == null) distorCont = null; else if (distorCont == null) distorCont = new DistorCont(p); else distorCont.setDistorCont(p);
    }

    /**
     * Returns the live list, not a copy, so edits to it change this fragment.
     */
    public Vector<XmlFragment> getDistorFormats() {
        return distorFormats;
    }

    public void setDistorFormats(Vector<XmlFragment> v) {
        // Each item is rebuilt through its class's copy constructor. An item whose class has none
        // is added as the same object.
        copy(distorFormats, v);
    }
}
