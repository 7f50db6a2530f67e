/*
 * Models the <OnFunctCd> code list element, whose only part is its value attribute, written as one
 * inline tag.
 */
package sylafen.xml.fragments;

/** Code list element <OnFunctCd> (value attribute). */
public class OnFunctCd extends NodeFragment {

    private Value4OnFunctCd value4OnFunctCd = new Value4OnFunctCd();

    public OnFunctCd() {
        super("OnFunctCd");
        clear();
    }

    public OnFunctCd(OnFunctCd x) {
        this();
        setOnFunctCd(x);
    }

    public void setOnFunctCd(OnFunctCd x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4OnFunctCd(x.value4OnFunctCd);
        hide(x.hidden());
    }

    /**
     * There is no part(Node) override alongside this, so set(Node) throws on any child element of
     * <OnFunctCd>.
     */
    protected Object[] parts() {
        return new Object[] { value4OnFunctCd };
    }

    public Value4OnFunctCd getValue4OnFunctCd() {
        return value4OnFunctCd;
    }

    /**
     * Null drops the attribute from the output; otherwise p is copied into the existing part.
     */
    public void setValue4OnFunctCd(Value4OnFunctCd p) {
        if (p == null) value4OnFunctCd = null; else if (value4OnFunctCd == null) value4OnFunctCd = new Value4OnFunctCd(p); else value4OnFunctCd.setValue4OnFunctCd(p);
    }
}
