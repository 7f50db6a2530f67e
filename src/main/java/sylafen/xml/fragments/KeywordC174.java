package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordC174 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordC174() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordC174(KeywordC174 x) {
        this();
        setKeywordC174(x);
    }

    public void setKeywordC174(KeywordC174 x) {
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
