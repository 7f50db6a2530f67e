package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordP081 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordP081() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordP081(KeywordP081 x) {
        this();
        setKeywordP081(x);
    }

    public void setKeywordP081(KeywordP081 x) {
        copy(x);
    }

    public SDNIdent4keyword getSDNIdent4keyword() {
        return (SDNIdent4keyword) att;
    }

    /** A null attribute clears it: the attribute is never null. */
    public void setSDNIdent4keyword(SDNIdent4keyword x) {
        att.copy(x);
    }
}
