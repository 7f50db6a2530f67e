/*
 * Wraps a single TM_GeometricPrimitive child in an exTemp element. The child is built at
 * construction and copied by value in the setter. part(Node) recreates it on demand when the
 * parser meets its name.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <exTemp>. */
public class ExTemp extends NodeFragment {

    private TM_GeometricPrimitive tM_GeometricPrimitive = new TM_GeometricPrimitive();

    public ExTemp() {
        super("exTemp");
        clear();
    }

    public ExTemp(ExTemp x) {
        this();
        setExTemp(x);
    }

    public void setExTemp(ExTemp x) {
        if (x == null) {
            clear();
            return;
        }
        setTM_GeometricPrimitive(x.tM_GeometricPrimitive);
        // The hidden flag is copied after the child.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tM_GeometricPrimitive };
    }

    /**
     * Returns the existing child, or a new one if a setter had set it to null. Other names yield
     * null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TM_GeometricPrimitive":
            return tM_GeometricPrimitive == null ? tM_GeometricPrimitive = new TM_GeometricPrimitive() : tM_GeometricPrimitive;
        }
        return null;
    }

    public TM_GeometricPrimitive getTM_GeometricPrimitive() {
        return tM_GeometricPrimitive;
    }

    public void setTM_GeometricPrimitive(TM_GeometricPrimitive p) {
        // Null removes the child. Otherwise p's values are copied, and the argument object itself
        // is never kept.
        if (p == null) tM_GeometricPrimitive = null; else if (tM_GeometricPrimitive == null) tM_GeometricPrimitive = new TM_GeometricPrimitive(p); else tM_GeometricPrimitive.setTM_GeometricPrimitive(p);
    }
}
