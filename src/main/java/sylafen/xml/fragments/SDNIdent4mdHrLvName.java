/*
 * SDNIdent attribute fragment; a copy is made by constructing an empty instance and then calling
 * copy with the source.
 */
package sylafen.xml.fragments;

/** Attribute SDNIdent. */
public class SDNIdent4mdHrLvName extends AttributeFragment {

    public SDNIdent4mdHrLvName() {
        super("SDNIdent");
        clear();
    }

    public SDNIdent4mdHrLvName(SDNIdent4mdHrLvName x) {
        this();
        setSDNIdent4mdHrLvName(x);
    }

    public void setSDNIdent4mdHrLvName(SDNIdent4mdHrLvName x) {
        copy(x);
    }
}
