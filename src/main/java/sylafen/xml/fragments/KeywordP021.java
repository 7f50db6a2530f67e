package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordP021 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordP021() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordP021(KeywordP021 x) {
        this();
        setKeywordP021(x);
    }

    public void setKeywordP021(KeywordP021 x) {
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
