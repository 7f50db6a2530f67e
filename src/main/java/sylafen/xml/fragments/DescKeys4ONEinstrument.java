/*
 * Holds a <descKeys> element for an instrument keyword. It has three parts: keyword, keyTyp and
 * thesaName. The constructor sets the key type code default to "instrument" before clear(), and
 * part(Node) maps child names to the three fields. thesaName has both a copy setter and a setter
 * that makes p its default.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4ONEinstrument extends NodeFragment {

    private KeywordL05one keywordL05one = new KeywordL05one();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4ONEinstrument() {
        super("descKeys");
        // keyTyp is already initialized here, because field initializers run before the rest of
        // the constructor body.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("instrument");
        clear();
    }

    public DescKeys4ONEinstrument(DescKeys4ONEinstrument x) {
        this();
        setDescKeys4ONEinstrument(x);
    }

    /**
     * A null x clears this object. Otherwise the keyword, key type and thesaurus name are copied
     * in that order, followed by x's hidden state.
     */
    public void setDescKeys4ONEinstrument(DescKeys4ONEinstrument x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordL05one(x.keywordL05one);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordL05one, keyTyp, thesaName };
    }

    /**
     * A child named keyword maps to the KeywordL05one field. Any other name not listed gives null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            return keywordL05one == null ? keywordL05one = new KeywordL05one() : keywordL05one;
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public KeywordL05one getKeywordL05one() {
        return keywordL05one;
    }

    public void setKeywordL05one(KeywordL05one p) {
        // An existing keyword part is updated in place. A null p removes it.
        if (p == null) keywordL05one = null; else if (keywordL05one == null) keywordL05one = new KeywordL05one(p); else keywordL05one.setKeywordL05one(p);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // If keyTyp was set to null, the new KeyTyp(p) built here does not receive the
        // "instrument" default from this class's constructor.
        if (p == null) keyTyp = null; else if (keyTyp == null) keyTyp = new KeyTyp(p); else keyTyp.setKeyTyp(p);
    }

    public ThesaName getThesaName() {
        return thesaName;
    }

    public void setThesaName(ThesaName p) {
        if (p == null) thesaName = null; else if (thesaName == null) thesaName = new ThesaName(p); else thesaName.setThesaName(p);
    }

    /** p becomes the default (and value) of this part. */
    public void setDefaultThesaName(ThesaName p) {
        // The field is recreated if it was null, so thesaName is never null after this call.
        if (thesaName == null) thesaName = new ThesaName();
        thesaName.setDefault(p);
    }
}
