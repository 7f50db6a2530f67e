/*
 * Models the <VectSpatRep> element with a single GeometObjs child. The child is resolved from the
 * node name geometObjs, with a lower-case g unlike the class name, and is copied together with the
 * hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <VectSpatRep>. */
public class VectSpatRep extends NodeFragment {

    private GeometObjs geometObjs = new GeometObjs();

    public VectSpatRep() {
        super("VectSpatRep");
        clear();
    }

    public VectSpatRep(VectSpatRep x) {
        this();
        setVectSpatRep(x);
    }

    public void setVectSpatRep(VectSpatRep x) {
        if (x == null) {
            clear();
            return;
        }
        setGeometObjs(x.geometObjs);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { geometObjs };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "geometObjs":
            return geometObjs == null ? geometObjs = new GeometObjs() : geometObjs;
        }
        return null;
    }

    public GeometObjs getGeometObjs() {
        return geometObjs;
    }

    public void setGeometObjs(GeometObjs p) {
        // If the child was nulled before, a new GeometObjs is copied from p; otherwise p is copied
        // into the current child, which keeps its identity.
        if (p == null) geometObjs = null; else if (geometObjs == null) geometObjs = new GeometObjs(p); else geometObjs.setGeometObjs(p);
    }
}
