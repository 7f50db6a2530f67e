/*
 * Holds the xmlns:xsi attribute as an AttributeFragment, created cleared or copied from another
 * instance.
 */
package sylafen.xml.fragments;

/** Attribute xmlns:xsi. */
public class Xmlnsxsi extends AttributeFragment {

    public Xmlnsxsi() {
        super("xmlns:xsi");
        clear();
    }

    public Xmlnsxsi(Xmlnsxsi x) {
        this();
        setXmlnsxsi(x);
    }

    public void setXmlnsxsi(Xmlnsxsi x) {
        copy(x);
    }
}
