/*
 * Attribute named type; copying from another Type goes through the base copy(x).
 */
package sylafen.xml.fragments;

/** Attribute type. */
public class Type extends AttributeFragment {

    public Type() {
        super("type");
        clear();
    }

    public Type(Type x) {
        this();
        setType(x);
    }

    public void setType(Type x) {
        copy(x);
    }
}
