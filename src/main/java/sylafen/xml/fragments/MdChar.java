/*
 * Wraps one CharSetCd part for <mdChar>; set(Node) routes that child to it, and getXml writes it
 * back between the mdChar tags.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <mdChar>. */
public class MdChar extends NodeFragment {

    private CharSetCd charSetCd = new CharSetCd();

    public MdChar() {
        super("mdChar");
        clear();
    }

    public MdChar(MdChar x) {
        this();
        setMdChar(x);
    }

    public void setMdChar(MdChar x) {
        if (x == null) {
            clear();
            return;
        }
        setCharSetCd(x.charSetCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { charSetCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The child name is matched case-sensitively, so a lowercase <charSetCd> is rejected as
        // unexpected; a part nulled by setCharSetCd is recreated here.
        case "CharSetCd":
            return charSetCd == null ? charSetCd = new CharSetCd() : charSetCd;
        }
        return null;
    }

    public CharSetCd getCharSetCd() {
        return charSetCd;
    }

    public void setCharSetCd(CharSetCd p) {
        if (p == null) charSetCd = null; else if (charSetCd == null) charSetCd = new CharSetCd(p); else charSetCd.setCharSetCd(p);
    }
}
