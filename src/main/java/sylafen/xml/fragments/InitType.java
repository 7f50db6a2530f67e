/*
 * Models an initType element wrapping one InitTypCd child. part() hands out that child for
 * InitTypCd nodes, and setInitType copies it from another instance.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <initType>. */
public class InitType extends NodeFragment {

    private InitTypCd initTypCd = new InitTypCd();

    public InitType() {
        super("initType");
        clear();
    }

    public InitType(InitType x) {
        this();
        setInitType(x);
    }

    public void setInitType(InitType x) {
        if (x == null) {
            clear();
            return;
        }
        setInitTypCd(x.initTypCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { initTypCd };
    }

    /**
     * Only InitTypCd nodes are recognised and others return null. A child nulled by setInitTypCd
     * is recreated here when such a node is read.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "InitTypCd":
            return initTypCd == null ? initTypCd = new InitTypCd() : initTypCd;
        }
        return null;
    }

    public InitTypCd getInitTypCd() {
        return initTypCd;
    }

    public void setInitTypCd(InitTypCd p) {
        // Null drops the child; otherwise it is copied into a new or the existing instance.
        if (p == null) initTypCd = null; else if (initTypCd == null) initTypCd = new InitTypCd(p); else initTypCd.setInitTypCd(p);
    }
}
