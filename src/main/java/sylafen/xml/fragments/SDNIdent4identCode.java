/*
 * Holds an SDNIdent attribute; copying from another instance, by constructor or setter, is left to
 * the inherited copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4identCode extends AttributeFragment {

    public SDNIdent4identCode() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4identCode(SDNIdent4identCode x) {
        this();
        setSDNIdent4identCode(x);
    }

    public void setSDNIdent4identCode(SDNIdent4identCode x) {
        copy(x);
    }
}
