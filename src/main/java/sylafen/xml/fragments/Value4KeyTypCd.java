/*
 * Attribute value typed Value4KeyTypCd, cleared on creation and copied from another instance with
 * copy(x).
 */
package sylafen.xml.fragments;

/** Attribute value. */
public class Value4KeyTypCd extends AttributeFragment {

    public Value4KeyTypCd() {
        super("value");
        clear();
    }

    public Value4KeyTypCd(Value4KeyTypCd x) {
        this();
        setValue4KeyTypCd(x);
    }

    public void setValue4KeyTypCd(Value4KeyTypCd x) {
        copy(x);
    }
}
