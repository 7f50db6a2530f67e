/*
 * Models the <vertEle> element with five children: VertMinVal, VertMaxVal, VertUoM, VertDatum and
 * VertLimit. They are copied one by one, handed to the base class in that order by parts(), and
 * found from DOM node names in part(Node). Each setter either drops its child on null or copies
 * into it, so no child object is taken from the caller.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <vertEle>. */
public class VertEle extends NodeFragment {

    private VertMinVal vertMinVal = new VertMinVal();
    private VertMaxVal vertMaxVal = new VertMaxVal();
    private VertUoM vertUoM = new VertUoM();
    private VertDatum vertDatum = new VertDatum();
    private VertLimit vertLimit = new VertLimit();

    public VertEle() {
        super("vertEle");
        // Runs after the five field initialisers, so clear() sees every child.
        clear();
    }

    public VertEle(VertEle x) {
        this();
        setVertEle(x);
    }

    public void setVertEle(VertEle x) {
        if (x == null) {
            clear();
            return;
        }
        // A null child in x becomes a null child here; a non-null one is copied, never shared.
        setVertMinVal(x.vertMinVal);
        setVertMaxVal(x.vertMaxVal);
        setVertUoM(x.vertUoM);
        setVertDatum(x.vertDatum);
        setVertLimit(x.vertLimit);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { vertMinVal, vertMaxVal, vertUoM, vertDatum, vertLimit };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Keys match the children's field names exactly, including the capital U and M in vertUoM.
        case "vertMinVal":
            return vertMinVal == null ? vertMinVal = new VertMinVal() : vertMinVal;
        case "vertMaxVal":
            return vertMaxVal == null ? vertMaxVal = new VertMaxVal() : vertMaxVal;
        case "vertUoM":
            return vertUoM == null ? vertUoM = new VertUoM() : vertUoM;
        case "vertDatum":
            return vertDatum == null ? vertDatum = new VertDatum() : vertDatum;
        case "vertLimit":
            return vertLimit == null ? vertLimit = new VertLimit() : vertLimit;
        }
        // Unknown node names yield null.
        return null;
    }

    public VertMinVal getVertMinVal() {
        return vertMinVal;
    }

    public void setVertMinVal(VertMinVal p) {
        // Example: after setVertMinVal(null), getVertMinVal() returns null until part(Node) meets
        // a vertMinVal node or a non-null setter call creates a copy.
        if (p == null) vertMinVal = null; else if (vertMinVal == null) vertMinVal = new VertMinVal(p); else vertMinVal.setVertMinVal(p);
    }

    public VertMaxVal getVertMaxVal() {
        return vertMaxVal;
    }

    public void setVertMaxVal(VertMaxVal p) {
        if (p == null) vertMaxVal = null; else if (vertMaxVal == null) vertMaxVal = new VertMaxVal(p); else vertMaxVal.setVertMaxVal(p);
    }

    public VertUoM getVertUoM() {
        return vertUoM;
    }

    public void setVertUoM(VertUoM p) {
        if (p == null) vertUoM = null; else if (vertUoM == null) vertUoM = new VertUoM(p); else vertUoM.setVertUoM(p);
    }

    public VertDatum getVertDatum() {
        return vertDatum;
    }

    public void setVertDatum(VertDatum p) {
        if (p == null) vertDatum = null; else if (vertDatum == null) vertDatum = new VertDatum(p); else vertDatum.setVertDatum(p);
    }

    public VertLimit getVertLimit() {
        return vertLimit;
    }

    public void setVertLimit(VertLimit p) {
        if (p == null) vertLimit = null; else if (vertLimit == null) vertLimit = new VertLimit(p); else vertLimit.setVertLimit(p);
    }
}
