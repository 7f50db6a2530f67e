/*
 * Base for elements that hold text and at most one attribute. setContent keeps the content
 * non-null, clear() restores the remembered default, set(Node) loads text and attribute from a DOM
 * node, and getXml builds the tag through inline unless the fragment is hidden.
 */
package sylafen.xml.fragments;

import sylafen.xml.ISO19115Exception;

import org.w3c.dom.Node;

/**
 * A text element, <tag>text</tag>, with at most one attribute; its content is never null.
 */
public abstract class TextFragment extends Fragment {

    private final String tag;
    private String content = "";
    /**
     * Stays null until a default is set; clear() then gives empty content, since setContent turns
     * null into "".
     */
    private String defaultContent = null;
    protected final AttributeFragment att;

    protected TextFragment(String tag, AttributeFragment att) {
        this.tag = tag;
        this.att = att;
    }

    public StringBuffer getXml() {
        if (hidden()) return new StringBuffer();
        // The attribute's XML is trimmed before being placed in the tag; with no attribute an
        // empty string is passed.
        return new StringBuffer(inline(tag, att == null ? "" : att.getXml().toString().trim(), toXml(content)));
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    /** Also sets the content, so a new default shows at once. */
    public void setDefaultContent(String content) {
        defaultContent = content;
        setContent(content);
    }

    public void clear() {
        setContent(defaultContent);
        if (att != null) att.clear();
    }

    public void set(Node node) throws ISO19115Exception {
        clear();
        // clear() runs before this check, so a missing node leaves the fragment reset to its
        // default when the exception is thrown.
        if (node == null) throw new ISO19115Exception(tag + " not found !");
        hide(false);
        setContent(node.getTextContent());
        if (att != null) att.set(node);
    }

    public void setDefault(Fragment fragment) {
        if (fragment == null) return;
        // Casts without checking, so passing a non-text fragment throws ClassCastException.
        setDefaultContent(((TextFragment) fragment).content);
        if (att != null) att.setDefault(((TextFragment) fragment).att);
    }

    protected void copy(TextFragment fragment) {
        if (fragment == null) {
            clear();
            return;
        }
        defaultContent = fragment.defaultContent;
        content = fragment.content;
        if (att != null) att.copy(fragment.att);
        hide(fragment.hidden());
    }
}
