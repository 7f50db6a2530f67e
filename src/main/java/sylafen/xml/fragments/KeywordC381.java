package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordC381 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordC381() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordC381(KeywordC381 x) {
        this();
        setKeywordC381(x);
    }

    public void setKeywordC381(KeywordC381 x) {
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
