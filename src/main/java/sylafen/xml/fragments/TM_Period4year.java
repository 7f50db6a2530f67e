/*
 * Node fragment for <TM_Period> holding Begin4year and End4year children, which part returns for
 * DOM nodes named begin and end. Copying from another instance sets begin, then end, then the
 * hidden state; a null source calls clear.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <TM_Period>. */
public class TM_Period4year extends NodeFragment {

    private Begin4year begin4year = new Begin4year();
    private End4year end4year = new End4year();

    public TM_Period4year() {
        super("TM_Period");
        clear();
    }

    public TM_Period4year(TM_Period4year x) {
        this();
        setTM_Period4year(x);
    }

    public void setTM_Period4year(TM_Period4year x) {
        if (x == null) {
            clear();
            return;
        }
        setBegin4year(x.begin4year);
        setEnd4year(x.end4year);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { begin4year, end4year };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "begin":
            return begin4year == null ? begin4year = new Begin4year() : begin4year;
        case "end":
            return end4year == null ? end4year = new End4year() : end4year;
        }
        // Any node name other than begin or end gives null.
        return null;
    }

    public Begin4year getBegin4year() {
        return begin4year;
    }

    public void setBegin4year(Begin4year p) {
        if (p == null) begin4year = null; else if (begin4year == null) begin4year = new Begin4year(p); else begin4year.setBegin4year(p);
    }

    public End4year getEnd4year() {
        return end4year;
    }

    public void setEnd4year(End4year p) {
        // Null drops the end child; when absent it is built from p, when present p is copied into
        // it, so earlier getEnd4year results see the update.
        if (p == null) end4year = null; else if (end4year == null) end4year = new End4year(p); else end4year.setEnd4year(p);
    }
}
