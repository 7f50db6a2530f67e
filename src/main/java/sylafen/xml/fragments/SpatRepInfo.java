/*
 * Node fragment for <spatRepInfo> with a single VectSpatRep child, resolved by part from a DOM
 * child of the same name; setSpatRepInfo copies that child and the hidden state, or clears on
 * null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <spatRepInfo>. */
public class SpatRepInfo extends NodeFragment {

    private VectSpatRep vectSpatRep = new VectSpatRep();

    public SpatRepInfo() {
        super("spatRepInfo");
        clear();
    }

    public SpatRepInfo(SpatRepInfo x) {
        this();
        setSpatRepInfo(x);
    }

    public void setSpatRepInfo(SpatRepInfo x) {
        if (x == null) {
            clear();
            return;
        }
        setVectSpatRep(x.vectSpatRep);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { vectSpatRep };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "VectSpatRep":
            // A child set to null is recreated on first match and reused after; any other node
            // name yields null.
            return vectSpatRep == null ? vectSpatRep = new VectSpatRep() : vectSpatRep;
        }
        return null;
    }

    public VectSpatRep getVectSpatRep() {
        return vectSpatRep;
    }

    public void setVectSpatRep(VectSpatRep p) {
        if (p == null) vectSpatRep = null; else if (vectSpatRep == null) vectSpatRep = new VectSpatRep(p); else vectSpatRep.setVectSpatRep(p);
    }
}
