package sylafen.xml.fragments;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An XML attribute: getXml() gives name="value" (nothing when the value is empty). The value is
 * never null (Csr.getCleanXml tests the L181 SDNIdent with isEmpty()).
 */
public abstract class AttributeFragment extends Fragment {

    private final String name;
    private String value = "";
    private String defaultValue = null;

    protected AttributeFragment(String name) {
        this.name = name;
    }

    public StringBuffer getXml() {
        return new StringBuffer(hidden() ? "" : att(name, value));
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    /** Also sets the value, so a new default shows at once. */
    public void setDefaultValue(String value) {
        defaultValue = value;
        setValue(value);
    }

    public void clear() {
        setValue(defaultValue);
    }

    /**
     * Reads the attribute from the element carrying it (or from the attribute node itself); an
     * absent attribute or a null node leaves the default.
     */
    public void set(Node node) {
        clear();
        if (node == null) return;
        if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
            setValue(node.getNodeValue());
        } else if (node instanceof Element && ((Element) node).hasAttribute(name)) {
            value = ((Element) node).getAttribute(name);
        }
    }

    public void setDefault(Fragment fragment) {
        if (fragment != null) setDefaultValue(((AttributeFragment) fragment).value);
    }

    protected void copy(AttributeFragment fragment) {
        if (fragment == null) {
            clear();
            return;
        }
        defaultValue = fragment.defaultValue;
        value = fragment.value;
        hide(fragment.hidden());
    }
}
