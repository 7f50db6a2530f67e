/*
 * Node fragment for <TM_Period> with a begin and an end child. part maps DOM children named begin
 * and end to those fields, creating either if it was nulled; setTM_Period copies begin, then end,
 * then the hidden state.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TM_Period>. */
public class TM_Period extends NodeFragment {

    private Begin begin = new Begin();
    private End end = new End();

    public TM_Period() {
        super("TM_Period");
        clear();
    }

    public TM_Period(TM_Period x) {
        this();
        setTM_Period(x);
    }

    public void setTM_Period(TM_Period x) {
        // Null clears this period rather than copying.
        if (x == null) {
            clear();
            return;
        }
        setBegin(x.begin);
        setEnd(x.end);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { begin, end };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "begin":
            return begin == null ? begin = new Begin() : begin;
        case "end":
            return end == null ? end = new End() : end;
        }
        return null;
    }

    public Begin getBegin() {
        return begin;
    }

    public void setBegin(Begin p) {
        // Example: setBegin(null) leaves begin null; a later setBegin(b) builds a new Begin from b
        // instead of updating one.
        if (p == null) begin = null; else if (begin == null) begin = new Begin(p); else begin.setBegin(p);
    }

    public End getEnd() {
        return end;
    }

    public void setEnd(End p) {
        if (p == null) end = null; else if (end == null) end = new End(p); else end.setEnd(p);
    }
}
