/*
 * Element <dataExt> keeping a list of GeoEle4geoId items; part() appends a fresh item for each
 * "geoEle" child, and the copy setter copies the list and hidden state from a non-null source.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt4geoId extends NodeFragment {

    private Vector<XmlFragment> geoEle4geoIds = new Vector<XmlFragment>();

    public DataExt4geoId() {
        super("dataExt");
        clear();
    }

    public DataExt4geoId(DataExt4geoId x) {
        this();
        setDataExt4geoId(x);
    }

    public void setDataExt4geoId(DataExt4geoId x) {
        if (x == null) {
            clear();
            return;
        }
        setGeoEle4geoIds(x.geoEle4geoIds);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geoEle4geoIds };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "geoEle":
            // Each geoEle node adds one more list entry, so two such children give two items.
            return add(geoEle4geoIds, new GeoEle4geoId());
        }
        return null;
    }

    public Vector<XmlFragment> getGeoEle4geoIds() {
        return geoEle4geoIds;
    }

    public void setGeoEle4geoIds(Vector<XmlFragment> v) {
        // The field is passed to copy, not reassigned, so the held Vector keeps its identity.
        copy(geoEle4geoIds, v);
    }
}
