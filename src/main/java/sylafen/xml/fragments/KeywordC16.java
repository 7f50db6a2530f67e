package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordC16 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordC16() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordC16(KeywordC16 x) {
        this();
        setKeywordC16(x);
    }

    public void setKeywordC16(KeywordC16 x) {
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
