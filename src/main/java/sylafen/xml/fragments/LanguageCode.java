/*
 * Models the <languageCode> code list element, whose only part is the value attribute, so getXml
 * writes it as one inline tag. It has no part(Node) override, so any child element makes set(Node)
 * throw.
 */
package sylafen.xml.fragments;

/** Code list element <languageCode> (value attribute). */
public class LanguageCode extends NodeFragment {

    private Value4languageCode value4languageCode = new Value4languageCode();

    public LanguageCode() {
        super("languageCode");
        clear();
    }

    public LanguageCode(LanguageCode x) {
        this();
        setLanguageCode(x);
    }

    public void setLanguageCode(LanguageCode x) {
        if (x == null) {
            clear();
            return;
        }
        setValue4languageCode(x.value4languageCode);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { value4languageCode };
    }

    public Value4languageCode getValue4languageCode() {
        return value4languageCode;
    }

    /**
     * Null leaves the attribute out of the output; otherwise p is copied into the existing
     * instance, which is created first if the field is null.
     */
    public void setValue4languageCode(Value4languageCode p) {
        if (p == null) value4languageCode = null; else if (value4languageCode == null) value4languageCode = new Value4languageCode(p); else value4languageCode.setValue4languageCode(p);
    }
}
