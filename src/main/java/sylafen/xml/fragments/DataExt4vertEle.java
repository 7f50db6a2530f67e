/*
 * Element <dataExt> with a single VertEle part, copied with the hidden state by setDataExt4vertEle
 * and handed out by part() for a "vertEle" child.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt4vertEle extends NodeFragment {

    private VertEle vertEle = new VertEle();

    public DataExt4vertEle() {
        super("dataExt");
        clear();
    }

    public DataExt4vertEle(DataExt4vertEle x) {
        this();
        setDataExt4vertEle(x);
    }

    public void setDataExt4vertEle(DataExt4vertEle x) {
        if (x == null) {
            clear();
            return;
        }
        setVertEle(x.vertEle);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { vertEle };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "vertEle":
            return vertEle == null ? vertEle = new VertEle() : vertEle;
        }
        // Any other child name gives null.
        return null;
    }

    public VertEle getVertEle() {
        return vertEle;
    }

    public void setVertEle(VertEle p) {
        // A null p drops the part; otherwise p is copied, never stored itself.
        if (p == null) vertEle = null; else if (vertEle == null) vertEle = new VertEle(p); else vertEle.setVertEle(p);
    }
}
