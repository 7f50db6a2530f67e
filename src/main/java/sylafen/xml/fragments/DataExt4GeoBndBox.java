/*
 * Element <dataExt> whose geoEle children collect in a Vector of XmlFragment. Each "geoEle" node
 * passed to part() adds a fresh GeoEle4GeoBndBox through add(), so repeated children accumulate
 * instead of sharing one field.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt4GeoBndBox extends NodeFragment {

    private Vector<XmlFragment> geoEle4GeoBndBoxs = new Vector<XmlFragment>();

    public DataExt4GeoBndBox() {
        super("dataExt");
        clear();
    }

    public DataExt4GeoBndBox(DataExt4GeoBndBox x) {
        this();
        setDataExt4GeoBndBox(x);
    }

    public void setDataExt4GeoBndBox(DataExt4GeoBndBox x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoEle4GeoBndBoxs(x.geoEle4GeoBndBoxs);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoEle4GeoBndBoxs };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "geoEle":
            // A new item is made for every call; none is reused.
            return add(geoEle4GeoBndBoxs, new GeoEle4GeoBndBox());
        }
        return null;
    }

    public Vector<XmlFragment> getGeoEle4GeoBndBoxs() {
        // Returns the live Vector, so changes made through it change this fragment.
        return geoEle4GeoBndBoxs;
    }

    public void setGeoEle4GeoBndBoxs(Vector<XmlFragment> v) {
        // copy cannot replace the field itself, so the Vector object held here stays the same one.
        copy(geoEle4GeoBndBoxs, v);
    }
}
