package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordL181 extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordL181() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordL181(KeywordL181 x) {
        this();
        setKeywordL181(x);
    }

    public void setKeywordL181(KeywordL181 x) {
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
