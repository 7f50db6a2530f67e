/*
 * Models the <value> element wrapping one Decimal child, which part(Node) finds under the node
 * name Decimal; copies take the child and the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <value>. */
public class Value4Decimal extends NodeFragment {

    private Decimal decimal = new Decimal();

    public Value4Decimal() {
        super("value");
        clear();
    }

    public Value4Decimal(Value4Decimal x) {
        this();
        setValue4Decimal(x);
    }

    public void setValue4Decimal(Value4Decimal x) {
        if (x == null) {
            clear();
            return;
        }
        setDecimal(x.decimal);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { decimal };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "Decimal":
            // Recreates the Decimal child if it had been set to null.
            return decimal == null ? decimal = new Decimal() : decimal;
        }
        return null;
    }

    public Decimal getDecimal() {
        return decimal;
    }

    public void setDecimal(Decimal p) {
        // Null removes the child; otherwise p's values are copied, so the Decimal passed in is
        // never stored.
        if (p == null) decimal = null; else if (decimal == null) decimal = new Decimal(p); else decimal.setDecimal(p);
    }
}
