/*
 * Models the <tpCat> element around one TopicCatCd child. The child is found under the node name
 * TopicCatCd and copied, with the hidden flag, by setTpCat.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <tpCat>. */
public class TpCat extends NodeFragment {

    private TopicCatCd topicCatCd = new TopicCatCd();

    public TpCat() {
        super("tpCat");
        clear();
    }

    public TpCat(TpCat x) {
        this();
        setTpCat(x);
    }

    public void setTpCat(TpCat x) {
        // Null resets through clear(); it does not null the child.
        if (x == null) {
            clear();
            return;
        }
        setTopicCatCd(x.topicCatCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { topicCatCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "TopicCatCd":
            // Rebuilds an empty child if setTopicCatCd(null) removed it, so a later DOM node still
            // has somewhere to go.
            return topicCatCd == null ? topicCatCd = new TopicCatCd() : topicCatCd;
        }
        return null;
    }

    public TopicCatCd getTopicCatCd() {
        return topicCatCd;
    }

    public void setTopicCatCd(TopicCatCd p) {
        if (p == null) topicCatCd = null; else if (topicCatCd == null) topicCatCd = new TopicCatCd(p); else topicCatCd.setTopicCatCd(p);
    }
}
