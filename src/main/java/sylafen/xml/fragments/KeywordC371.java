package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordC371 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordC371() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordC371(KeywordC371 x) {
        this();
        setKeywordC371(x);
    }

    public void setKeywordC371(KeywordC371 x) {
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
