/*
 * Models a distInfo element holding a distributor and a distTranOps part of type
 * DistTranOps4orDesc. part(Node) maps each of the two child names to its field and recreates the
 * field if it is null. The copy constructor and setDistInfo4distributor copy both parts in the
 * order distributor then distTranOps, then the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distInfo>. */
public class DistInfo4distributor extends NodeFragment {

    private Distributor distributor = new Distributor();
    private DistTranOps4orDesc distTranOps4orDesc = new DistTranOps4orDesc();

    public DistInfo4distributor() {
        super("distInfo");
        clear();
    }

    public DistInfo4distributor(DistInfo4distributor x) {
        this();
        setDistInfo4distributor(x);
    }

    public void setDistInfo4distributor(DistInfo4distributor x) {
        if (x == null) {
            clear();
            return;
        }
        setDistributor(x.distributor);
        setDistTranOps4orDesc(x.distTranOps4orDesc);
        // The hidden state is copied last, after both parts.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { distributor, distTranOps4orDesc };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "distributor":
            return distributor == null ? distributor = new Distributor() : distributor;
        case "distTranOps":
            // The element name "distTranOps" maps to the DistTranOps4orDesc field; the field name
            // does not match the element name.
            return distTranOps4orDesc == null ? distTranOps4orDesc = new DistTranOps4orDesc() : distTranOps4orDesc;
        }
        return null;
    }

    public Distributor getDistributor() {
        return distributor;
    }

    public void setDistributor(Distributor p) {
        // Null stores null. A missing distributor is built from p, and an existing one is updated
        // from p in place.
        if (p == null) distributor = null; else if (distributor == null) distributor = new Distributor(p); else distributor.setDistributor(p);
    }

    public DistTranOps4orDesc getDistTranOps4orDesc() {
        return distTranOps4orDesc;
    }

    public void setDistTranOps4orDesc(DistTranOps4orDesc p) {
        // Same rule for the distTranOps part: null drops it, a missing one is built from p, and an
        // existing one is refilled.
        if (p == null) distTranOps4orDesc = null; else if (distTranOps4orDesc == null) distTranOps4orDesc = new DistTranOps4orDesc(p); else distTranOps4orDesc.setDistTranOps4orDesc(p);
    }
}
