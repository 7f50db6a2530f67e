/*
 * Node fragment for <scaleDist> holding a decimal value and a unit of measure. part maps a DOM
 * child named value to the Value4Decimal field and one named uom to the Uom field; setScaleDist
 * copies both and then the hidden state from another instance.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <scaleDist>. */
public class ScaleDist extends NodeFragment {

    private Value4Decimal value4Decimal = new Value4Decimal();
    private Uom uom = new Uom();

    public ScaleDist() {
        super("scaleDist");
        clear();
    }

    public ScaleDist(ScaleDist x) {
        this();
        setScaleDist(x);
    }

    public void setScaleDist(ScaleDist x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4Decimal(x.value4Decimal);
        setUom(x.uom);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4Decimal, uom };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "value":
            // The DOM name is value, not the field's name; a child set to null earlier is
            // recreated here and kept.
            return value4Decimal == null ? value4Decimal = new Value4Decimal() : value4Decimal;
        case "uom":
            return uom == null ? uom = new Uom() : uom;
        }
        return null;
    }

    public Value4Decimal getValue4Decimal() {
        return value4Decimal;
    }

    public void setValue4Decimal(Value4Decimal p) {
        // Updated in place when present, so getValue4Decimal callers see the new value.
        if (p == null) value4Decimal = null; else if (value4Decimal == null) value4Decimal = new Value4Decimal(p); else value4Decimal.setValue4Decimal(p);
    }

    public Uom getUom() {
        return uom;
    }

    public void setUom(Uom p) {
        if (p == null) uom = null; else if (uom == null) uom = new Uom(p); else uom.setUom(p);
    }
}
