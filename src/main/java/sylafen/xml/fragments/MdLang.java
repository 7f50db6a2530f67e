/*
 * Wraps one LanguageCode part for <mdLang>, which is written as an inline code list tag between
 * the mdLang tags.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <mdLang>. */
public class MdLang extends NodeFragment {

    private LanguageCode languageCode = new LanguageCode();

    public MdLang() {
        super("mdLang");
        clear();
    }

    public MdLang(MdLang x) {
        this();
        setMdLang(x);
    }

    /**
     * A null x clears the existing languageCode in place rather than nulling it; otherwise the
     * part and the hidden flag are copied from x.
     */
    public void setMdLang(MdLang x) {
        if (x == null) {
            clear();
            return;
        }
        setLanguageCode(x.languageCode);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { languageCode };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "languageCode":
            return languageCode == null ? languageCode = new LanguageCode() : languageCode;
        }
        return null;
    }

    public LanguageCode getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(LanguageCode p) {
        // Null removes the part; otherwise p is copied into the existing object, so getter
        // references stay valid.
        if (p == null) languageCode = null; else if (languageCode == null) languageCode = new LanguageCode(p); else languageCode.setLanguageCode(p);
    }
}
