/*
 * Attribute fragment named SDNIdent, cleared at construction; both the copy constructor and the
 * setter reduce to a call to copy.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4uomName extends AttributeFragment {

    public SDNIdent4uomName() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4uomName(SDNIdent4uomName x) {
        this();
        setSDNIdent4uomName(x);
    }

    public void setSDNIdent4uomName(SDNIdent4uomName x) {
        copy(x);
    }
}
