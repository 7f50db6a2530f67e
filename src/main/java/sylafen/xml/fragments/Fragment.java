package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Common base of the fragments of the four metadata formats: each one reads with set(Node)
 * exactly what getXml() writes, and clear() brings it back to its defaults.
 */
public abstract class Fragment extends XmlFragment {

    public abstract void set(Node node) throws ISO19115Exception;

    public abstract void clear();

    /**
     * Takes the values of a fragment of the same class as this one's defaults (and values).
     */
    public abstract void setDefault(Fragment fragment);

    /**
     * A deep copy made by the copy constructor of the fragment's class, or the fragment itself
     * when its class has none.
     */
    public static XmlFragment copyOf(XmlFragment fragment) {
        if (fragment == null) return null;
        try {
            return fragment.getClass().getConstructor(fragment.getClass()).newInstance(fragment);
        } catch (ReflectiveOperationException e) {
            return fragment;
        }
    }

    /**
     * Replaces the items of a list by copies of the given ones (null empties it).
     */
    protected static void copy(Vector<XmlFragment> list, Vector<XmlFragment> from) {
        Vector<XmlFragment> items = from == null ? new Vector<XmlFragment>() : new Vector<XmlFragment>(from);
        list.removeAllElements();
        for (XmlFragment item : items) list.add(copyOf(item));
    }

    protected static <F extends XmlFragment> F add(Vector<XmlFragment> list, F item) {
        list.add(item);
        return item;
    }

    /**
     * Tells which of several same-named parts an element is: with tag "@a" its attribute a equals
     * value; otherwise it holds a tag element (whose value attribute equals value, if not null).
     */
    protected static boolean is(Node node, String tag, String value) {
        Element element = (Element) node;
        if (tag.startsWith("@")) return value.equals(element.getAttribute(tag.substring(1)));
        NodeList list = element.getElementsByTagName(tag);
        if (value == null) return list.getLength() > 0;
        for (int i = 0; i < list.getLength(); i++) {
            if (value.equals(((Element) list.item(i)).getAttribute("value"))) return true;
        }
        return false;
    }

    /**
     * Indentation of an element one level below the current one. openTag/closeTag keep the
     * shared level balanced (tag/taginline leave it one step deeper at the top level).
     */
    protected static String inline(String tag, String attributes, String text) {
        openTag(tag);
        String line = getLevelIndentation() + "<" + tag + (attributes.isEmpty() ? "" : " " + attributes)
                + (text == null ? " />" : ">" + text + "</" + tag + ">");
        closeTag(tag);
        return line;
    }
}
