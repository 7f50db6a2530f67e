/*
 * Attribute value of type Value4TopicCatCd, the only part of TopicCatCd; copies use copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4TopicCatCd extends AttributeFragment {

    public Value4TopicCatCd() {
        super("value");
        clear();
    }

    public Value4TopicCatCd(Value4TopicCatCd x) {
        this();
        setValue4TopicCatCd(x);
    }

    public void setValue4TopicCatCd(Value4TopicCatCd x) {
        copy(x);
    }
}
