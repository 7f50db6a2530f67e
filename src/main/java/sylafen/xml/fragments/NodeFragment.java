package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An element made of parts: attribute parts are written on the element, the other parts (single
 * fragments or lists) inside it, in order. A node with only attribute parts is a code list element,
 * e.g. <DateTypCd value="revision" />. A null part is skipped.
 * Subclasses follow one pattern: the constructor creates every part, then clear(); setP(p) copies p
 * into the existing part (null sets the part to null); setX(x) and the copy constructor copy x deeply
 * (values, defaults, lists, hidden flags), a null x clears.
 */
public abstract class NodeFragment extends Fragment {

    private final String tag;

    protected NodeFragment(String tag) {
        this.tag = tag;
    }

    /** The parts in writing order: fragments, lists (Vector) or null. */
    protected abstract Object[] parts();

    /** The part (created if null, or a new list item) that reads a child element; null if none. */
    protected Fragment part(Node node) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public StringBuffer getXml() {
        StringBuffer buffer = new StringBuffer();
        if (hidden()) return buffer;
        String attributes = "";
        boolean empty = true;
        for (Object part : parts()) {
            if (part instanceof AttributeFragment) attributes += ((AttributeFragment) part).getXml();
            else empty &= part == null;
        }
        attributes = attributes.trim();
        if (empty) return buffer.append(inline(tag, attributes, null));
        buffer.append(openTag(tag, attributes));
        for (Object part : parts()) {
            if (part instanceof Vector) buffer.append(composeXml((Vector<XmlFragment>) part));
            else if (part != null && !(part instanceof AttributeFragment)) buffer.append(((XmlFragment) part).getXml());
        }
        return buffer.append(closeTag(tag));
    }

    @SuppressWarnings("unchecked")
    public void clear() {
        for (Object part : parts()) {
            if (part instanceof Vector) ((Vector<XmlFragment>) part).removeAllElements();
            else if (part != null) ((Fragment) part).clear();
        }
    }

    public void set(Node node) throws ISO19115Exception {
        clear();
        if (node == null) throw new ISO19115Exception(tag + " not found !");
        hide(false);
        for (Object part : parts()) {
            if (part instanceof AttributeFragment) ((AttributeFragment) part).set(node);
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // #text and #comment nodes, e.g. the indentation between tags
            if (child.getNodeName().startsWith("#")) continue;
            Fragment part = part(child);
            if (part == null) throw new ISO19115Exception(child.getNodeName() + " unexpected child in <" + tag + "> tag");
            part.set(child);
        }
    }

    public void setDefault(Fragment fragment) {
        if (fragment == null) return;
        Object[] parts = parts();
        Object[] from = ((NodeFragment) fragment).parts();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof Fragment && from[i] instanceof Fragment) ((Fragment) parts[i]).setDefault((Fragment) from[i]);
        }
    }
}
