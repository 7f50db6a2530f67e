/*
 * Writes the same exTemp element as ExTemp, but its TM_GeometricPrimitive child is the 4year
 * variant. Setters copy values rather than sharing objects. part(Node) supplies or recreates the
 * child for the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <exTemp>. */
public class ExTemp4year extends NodeFragment {

    private TM_GeometricPrimitive4year tM_GeometricPrimitive4year = new TM_GeometricPrimitive4year();

    public ExTemp4year() {
        // The tag is exTemp, not exTemp4year, so only the child's class tells this apart from
        // ExTemp.
        super("exTemp");
        clear();
    }

    public ExTemp4year(ExTemp4year x) {
        this();
        setExTemp4year(x);
    }

    public void setExTemp4year(ExTemp4year x) {
        if (x == null) {
            clear();
            return;
        }
        setTM_GeometricPrimitive4year(x.tM_GeometricPrimitive4year);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tM_GeometricPrimitive4year };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Matches the plain name TM_GeometricPrimitive but builds the 4year class for it.
        case "TM_GeometricPrimitive":
            return tM_GeometricPrimitive4year == null ? tM_GeometricPrimitive4year = new TM_GeometricPrimitive4year() : tM_GeometricPrimitive4year;
        }
        return null;
    }

    public TM_GeometricPrimitive4year getTM_GeometricPrimitive4year() {
        return tM_GeometricPrimitive4year;
    }

    public void setTM_GeometricPrimitive4year(TM_GeometricPrimitive4year p) {
        // Null drops the child. Otherwise p's values go into the existing or a new child, never p
        // itself.
        if (p == null) tM_GeometricPrimitive4year = null; else if (tM_GeometricPrimitive4year == null) tM_GeometricPrimitive4year = new TM_GeometricPrimitive4year(p); else tM_GeometricPrimitive4year.setTM_GeometricPrimitive4year(p);
    }
}
