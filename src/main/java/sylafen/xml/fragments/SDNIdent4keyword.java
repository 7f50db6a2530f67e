/*
 * Attribute fragment named SDNIdent, cleared on construction; the copy constructor fills a fresh
 * instance from its argument by copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4keyword extends AttributeFragment {

    public SDNIdent4keyword() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4keyword(SDNIdent4keyword x) {
        this();
        setSDNIdent4keyword(x);
    }

    public void setSDNIdent4keyword(SDNIdent4keyword x) {
        copy(x);
    }
}
