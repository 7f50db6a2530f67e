/*
 * Holds the xsi:noNamespaceSchemaLocation attribute. The copy constructor first runs the
 * no-argument constructor, so copying starts from a cleared fragment.
 */
package sylafen.xml.fragments;

/** Attribute xsi:noNamespaceSchemaLocation. */
public class XsinoNamespaceSchemaLocation extends AttributeFragment {

    public XsinoNamespaceSchemaLocation() {
        super("xsi:noNamespaceSchemaLocation");
        clear();
    }

    public XsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation x) {
        this();
        setXsinoNamespaceSchemaLocation(x);
    }

    public void setXsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation x) {
        copy(x);
    }
}
