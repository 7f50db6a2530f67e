/*
 * Holds an assocType element whose single child is the AscTypeCd code element. part(Node) returns
 * that child for the node name AscTypeCd, creating it if a setter had nulled it, and returns null
 * for any other name.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <assocType>. */
public class AssocType extends NodeFragment {

    private AscTypeCd ascTypeCd = new AscTypeCd();

    public AssocType() {
        super("assocType");
        clear();
    }

    public AssocType(AssocType x) {
        this();
        setAssocType(x);
    }

    public void setAssocType(AssocType x) {
        if (x == null) {
            clear();
            return;
        }
        setAscTypeCd(x.ascTypeCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { ascTypeCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "AscTypeCd":
            return ascTypeCd == null ? ascTypeCd = new AscTypeCd() : ascTypeCd;
        }
        return null;
    }

    public AscTypeCd getAscTypeCd() {
        return ascTypeCd;
    }

    /**
     * Null removes the child. Otherwise p's value is copied into the field, and p itself is never
     * stored.
     */
    public void setAscTypeCd(AscTypeCd p) {
        if (p == null) ascTypeCd = null; else if (ascTypeCd == null) ascTypeCd = new AscTypeCd(p); else ascTypeCd.setAscTypeCd(p);
    }
}
