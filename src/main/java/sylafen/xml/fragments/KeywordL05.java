package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordL05 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordL05() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordL05(KeywordL05 x) {
        this();
        setKeywordL05(x);
    }

    public void setKeywordL05(KeywordL05 x) {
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
