/*
 * Models the <TopicCatCd> code-list element, whose only part is a value attribute; copying takes
 * the attribute and the hidden flag from the source.
 */
package sylafen.xml.fragments;

/** Code list element <TopicCatCd> (value attribute). */
public class TopicCatCd extends NodeFragment {

    private Value4TopicCatCd value4TopicCatCd = new Value4TopicCatCd();

    public TopicCatCd() {
        super("TopicCatCd");
        clear();
    }

    public TopicCatCd(TopicCatCd x) {
        this();
        setTopicCatCd(x);
    }

    public void setTopicCatCd(TopicCatCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4TopicCatCd(x.value4TopicCatCd);
        hide(x.hidden());
    }

    /**
     * No part(Node) override here: the only part is the value attribute.
     */
    protected Object[] parts() {
        return new Object[] { value4TopicCatCd };
    }

    public Value4TopicCatCd getValue4TopicCatCd() {
        return value4TopicCatCd;
    }

    public void setValue4TopicCatCd(Value4TopicCatCd p) {
        // A null argument removes the attribute part rather than clearing it.
        if (p == null) value4TopicCatCd = null; else if (value4TopicCatCd == null) value4TopicCatCd = new Value4TopicCatCd(p); else value4TopicCatCd.setValue4TopicCatCd(p);
    }
}
