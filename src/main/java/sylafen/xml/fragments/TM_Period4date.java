/*
 * Node fragment for <TM_Period> whose begin and end children are the 4date types, matched by the
 * DOM names begin and end. setTM_Period4date copies begin, end and then the hidden state from
 * another instance; parts lists begin before end.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TM_Period>. */
public class TM_Period4date extends NodeFragment {

    private Begin4date begin4date = new Begin4date();
    private End4date end4date = new End4date();

    public TM_Period4date() {
        super("TM_Period");
        clear();
    }

    public TM_Period4date(TM_Period4date x) {
        this();
        setTM_Period4date(x);
    }

    public void setTM_Period4date(TM_Period4date x) {
        // A null source resets through clear and returns before any child is touched.
        if (x == null) {
            clear();
            return;
        }
        setBegin4date(x.begin4date);
        setEnd4date(x.end4date);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { begin4date, end4date };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "begin":
            // When begin4date was nulled, the first begin node creates one and keeps it; later
            // begin nodes get that same object.
            return begin4date == null ? begin4date = new Begin4date() : begin4date;
        case "end":
            return end4date == null ? end4date = new End4date() : end4date;
        }
        return null;
    }

    public Begin4date getBegin4date() {
        return begin4date;
    }

    public void setBegin4date(Begin4date p) {
        if (p == null) begin4date = null; else if (begin4date == null) begin4date = new Begin4date(p); else begin4date.setBegin4date(p);
    }

    public End4date getEnd4date() {
        return end4date;
    }

    public void setEnd4date(End4date p) {
        if (p == null) end4date = null; else if (end4date == null) end4date = new End4date(p); else end4date.setEnd4date(p);
    }
}
