package sylafen.automatic;

import org.w3c.dom.Node;

import sylafen.xml.XmlFragment;

/**
 * Text leaf of a request file (className, var, sql, from, where...): one element, its text.
 */
public class Text extends XmlFragment {

    private final String tag;
    private String content = "";

    public Text(String tag) {
        this.tag = tag;
    }

    /** Never null. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void clear() {
        content = "";
    }

    public void set(Node node) {
        setContent(node.getTextContent());
    }

    /** Reads node when it is this leaf's element; true if so. */
    public boolean read(Node node) {
        if (node.getNodeName().equals(tag)) {
            set(node);
            return true;
        }
        return false;
    }

    @Override
    public StringBuffer getXml() {
        return new StringBuffer(taginline(tag, toXml(content)));
    }
}
