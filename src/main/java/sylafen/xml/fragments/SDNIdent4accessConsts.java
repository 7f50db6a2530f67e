/*
 * Attribute fragment named SDNIdent; the copy constructor creates a cleared instance and then
 * takes the source's state through copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4accessConsts extends AttributeFragment {

    public SDNIdent4accessConsts() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4accessConsts(SDNIdent4accessConsts x) {
        this();
        setSDNIdent4accessConsts(x);
    }

    public void setSDNIdent4accessConsts(SDNIdent4accessConsts x) {
        copy(x);
    }
}
