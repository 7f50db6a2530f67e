package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordC320 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordC320() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordC320(KeywordC320 x) {
        this();
        setKeywordC320(x);
    }

    public void setKeywordC320(KeywordC320 x) {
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
