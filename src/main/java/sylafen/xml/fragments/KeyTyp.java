/*
 * Models a keyTyp element wrapping one KeyTypCd child. part() returns that child for KeyTypCd
 * nodes, and setKeyTyp copies it and the hidden state from another instance.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <keyTyp>. */
public class KeyTyp extends NodeFragment {

    private KeyTypCd keyTypCd = new KeyTypCd();

    public KeyTyp() {
        super("keyTyp");
        clear();
    }

    public KeyTyp(KeyTyp x) {
        this();
        setKeyTyp(x);
    }

    public void setKeyTyp(KeyTyp x) {
        if (x == null) {
            clear();
            return;
        }
        setKeyTypCd(x.keyTypCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keyTypCd };
    }

    /**
     * Unrecognised names yield null. A child nulled by setKeyTypCd is rebuilt here when a KeyTypCd
     * node arrives.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "KeyTypCd":
            return keyTypCd == null ? keyTypCd = new KeyTypCd() : keyTypCd;
        }
        return null;
    }

    public KeyTypCd getKeyTypCd() {
        return keyTypCd;
    }

    public void setKeyTypCd(KeyTypCd p) {
        // Null drops the child; otherwise it is copied into a new or the existing instance.
        if (p == null) keyTypCd = null; else if (keyTypCd == null) keyTypCd = new KeyTypCd(p); else keyTypCd.setKeyTypCd(p);
    }
}
