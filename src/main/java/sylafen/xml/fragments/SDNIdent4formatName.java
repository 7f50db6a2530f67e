/*
 * Attribute fragment for SDNIdent, cleared when built; setSDNIdent4formatName and the copy
 * constructor both delegate to copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4formatName extends AttributeFragment {

    public SDNIdent4formatName() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4formatName(SDNIdent4formatName x) {
        this();
        setSDNIdent4formatName(x);
    }

    public void setSDNIdent4formatName(SDNIdent4formatName x) {
        copy(x);
    }
}
