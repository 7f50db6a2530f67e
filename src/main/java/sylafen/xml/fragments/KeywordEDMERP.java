package sylafen.xml.fragments;

/** Text element <keyword> with its attribute SDNIdent. */
public class KeywordEDMERP extends TextFragment {

    public static final String keyword = "keyword";

    public KeywordEDMERP() {
        super(keyword, new SDNIdent4keyword());
        clear();
    }

    public KeywordEDMERP(KeywordEDMERP x) {
        this();
        setKeywordEDMERP(x);
    }

    public void setKeywordEDMERP(KeywordEDMERP x) {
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
