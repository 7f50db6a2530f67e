package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordL061 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordL061() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordL061(KeywordL061 x) {
        this();
        setKeywordL061(x);
    }

    public void setKeywordL061(KeywordL061 x) {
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
