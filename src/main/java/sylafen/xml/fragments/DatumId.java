/*
 * Holds a <datumId> element with an identAuth part and an identCode part. Children resolve to
 * fields by node name. Besides the usual copy setter, identAuth has a second setter that passes p
 * to the part's setDefault method, creating the part first if needed.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <datumId>. */
public class DatumId extends NodeFragment {

    private IdentAuth identAuth = new IdentAuth();
    private IdentCode4SDNIdent4vertDatum identCode4SDNIdent4vertDatum = new IdentCode4SDNIdent4vertDatum();

    public DatumId() {
        super("datumId");
        clear();
    }

    public DatumId(DatumId x) {
        this();
        setDatumId(x);
    }

    public void setDatumId(DatumId x) {
        if (x == null) {
            clear();
            return;
        }
        setIdentAuth(x.identAuth);
        setIdentCode4SDNIdent4vertDatum(x.identCode4SDNIdent4vertDatum);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { identAuth, identCode4SDNIdent4vertDatum };
    }

    /**
     * identCode resolves to the vertDatum-specific identCode field. Names other than identAuth and
     * identCode return null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "identAuth":
            return identAuth == null ? identAuth = new IdentAuth() : identAuth;
        case "identCode":
            return identCode4SDNIdent4vertDatum == null ? identCode4SDNIdent4vertDatum = new IdentCode4SDNIdent4vertDatum() : identCode4SDNIdent4vertDatum;
        }
        return null;
    }

    public IdentAuth getIdentAuth() {
        return identAuth;
    }

    public void setIdentAuth(IdentAuth p) {
        // This setter copies p's content and leaves the part's default as it was.
        // setDefaultIdentAuth is the one that goes through setDefault.
        if (p == null) identAuth = null; else if (identAuth == null) identAuth = new IdentAuth(p); else identAuth.setIdentAuth(p);
    }

    /** p becomes the default (and value) of this part. */
    public void setDefaultIdentAuth(IdentAuth p) {
        // Unlike setIdentAuth, a null field is refilled with an empty IdentAuth before setDefault,
        // so identAuth is non-null after this call.
        if (identAuth == null) identAuth = new IdentAuth();
        identAuth.setDefault(p);
    }

    public IdentCode4SDNIdent4vertDatum getIdentCode4SDNIdent4vertDatum() {
        return identCode4SDNIdent4vertDatum;
    }

    public void setIdentCode4SDNIdent4vertDatum(IdentCode4SDNIdent4vertDatum p) {
        // A null p drops identCode, and a later part(Node) call for identCode creates a fresh one.
        if (p == null) identCode4SDNIdent4vertDatum = null; else if (identCode4SDNIdent4vertDatum == null) identCode4SDNIdent4vertDatum = new IdentCode4SDNIdent4vertDatum(p); else identCode4SDNIdent4vertDatum.setIdentCode4SDNIdent4vertDatum(p);
    }
}
