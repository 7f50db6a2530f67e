/*
 * Writes the same exTemp element as ExTemp, but its TM_GeometricPrimitive child is the 4date
 * variant. Setters copy values rather than sharing objects. part(Node) supplies or recreates the
 * child for the parser.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <exTemp>. */
public class ExTemp4date extends NodeFragment {

    private TM_GeometricPrimitive4date tM_GeometricPrimitive4date = new TM_GeometricPrimitive4date();

    public ExTemp4date() {
        // The tag is exTemp, not exTemp4date, so only the child's class tells this apart from
        // ExTemp.
        super("exTemp");
        clear();
    }

    public ExTemp4date(ExTemp4date x) {
        this();
        setExTemp4date(x);
    }

    public void setExTemp4date(ExTemp4date x) {
        if (x == null) {
            clear();
            return;
        }
        setTM_GeometricPrimitive4date(x.tM_GeometricPrimitive4date);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { tM_GeometricPrimitive4date };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Matches the plain name TM_GeometricPrimitive but builds the 4date class for it.
        case "TM_GeometricPrimitive":
            return tM_GeometricPrimitive4date == null ? tM_GeometricPrimitive4date = new TM_GeometricPrimitive4date() : tM_GeometricPrimitive4date;
        }
        return null;
    }

    public TM_GeometricPrimitive4date getTM_GeometricPrimitive4date() {
        return tM_GeometricPrimitive4date;
    }

    public void setTM_GeometricPrimitive4date(TM_GeometricPrimitive4date p) {
        // Null drops the child. Otherwise p's values go into the existing or a new child, never p
        // itself.
        if (p == null) tM_GeometricPrimitive4date = null; else if (tM_GeometricPrimitive4date == null) tM_GeometricPrimitive4date = new TM_GeometricPrimitive4date(p); else tM_GeometricPrimitive4date.setTM_GeometricPrimitive4date(p);
    }
}
