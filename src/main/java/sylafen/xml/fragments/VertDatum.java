/*
 * Models the <vertDatum> element around one DatumId child, looked up by the node name datumId and
 * copied by setVertDatum together with the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <vertDatum>. */
public class VertDatum extends NodeFragment {

    private DatumId datumId = new DatumId();

    public VertDatum() {
        super("vertDatum");
        clear();
    }

    public VertDatum(VertDatum x) {
        this();
        setVertDatum(x);
    }

    public void setVertDatum(VertDatum x) {
        // A null source calls clear() and returns before the hidden flag is touched.
        if (x == null) {
            clear();
            return;
        }
        setDatumId(x.datumId);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { datumId };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "datumId":
            return datumId == null ? datumId = new DatumId() : datumId;
        }
        return null;
    }

    public DatumId getDatumId() {
        return datumId;
    }

    public void setDatumId(DatumId p) {
        // Copies rather than stores p, so later changes to p do not reach this element.
        if (p == null) datumId = null; else if (datumId == null) datumId = new DatumId(p); else datumId.setDatumId(p);
    }
}
