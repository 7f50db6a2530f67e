/*
 * Wraps one OnFunctCd code list part for <orFunct>, so the output nests an inline OnFunctCd tag
 * inside orFunct.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <orFunct>. */
public class OrFunct extends NodeFragment {

    private OnFunctCd onFunctCd = new OnFunctCd();

    public OrFunct() {
        super("orFunct");
        clear();
    }

    public OrFunct(OrFunct x) {
        this();
        setOrFunct(x);
    }

    public void setOrFunct(OrFunct x) {
        if (x == null) {
            clear();
            return;
        }
        setOnFunctCd(x.onFunctCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { onFunctCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // Child names match case-sensitively: the code list child must be spelled OnFunctCd, and a
        // part nulled by setOnFunctCd is recreated here.
        case "OnFunctCd":
            return onFunctCd == null ? onFunctCd = new OnFunctCd() : onFunctCd;
        }
        return null;
    }

    public OnFunctCd getOnFunctCd() {
        return onFunctCd;
    }

    public void setOnFunctCd(OnFunctCd p) {
        if (p == null) onFunctCd = null; else if (onFunctCd == null) onFunctCd = new OnFunctCd(p); else onFunctCd.setOnFunctCd(p);
    }
}
