package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordL05one extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordL05one() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordL05one(KeywordL05one x) {
        this();
        setKeywordL05one(x);
    }

    public void setKeywordL05one(KeywordL05one x) {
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
