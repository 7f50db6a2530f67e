/*
 * Attribute fragment named SDNIdent that ResTitle4SDNIdent creates as its attribute; the copy
 * constructor and setter go through copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4resTitle extends AttributeFragment {

    public SDNIdent4resTitle() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4resTitle(SDNIdent4resTitle x) {
        this();
        setSDNIdent4resTitle(x);
    }

    public void setSDNIdent4resTitle(SDNIdent4resTitle x) {
        copy(x);
    }
}
