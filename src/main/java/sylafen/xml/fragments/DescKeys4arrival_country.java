/*
 * Holds a <descKeys> element whose key type defaults to "arrival_country". It has a KeywordC320
 * keyword, a keyTyp and a thesaName. part(Node) creates again any of the three that a setter set
 * to null. setDefaultThesaName makes p the default of thesaName rather than copying it as a value.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4arrival_country extends NodeFragment {

    private KeywordC320 keywordC320 = new KeywordC320();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4arrival_country() {
        super("descKeys");
        // The chained getters start from keyTyp, which the field initializer has already set. The
        // default is in place before clear() runs.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("arrival_country");
        clear();
    }

    public DescKeys4arrival_country(DescKeys4arrival_country x) {
        this();
        setDescKeys4arrival_country(x);
    }

    /**
     * Copying from null clears instead. Otherwise each part follows its setter's rules, so a null
     * part in x becomes null here.
     */
    public void setDescKeys4arrival_country(DescKeys4arrival_country x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordC320(x.keywordC320);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordC320, keyTyp, thesaName };
    }

    /**
     * keyword resolves to the KeywordC320 field. Names other than the three listed return null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            return keywordC320 == null ? keywordC320 = new KeywordC320() : keywordC320;
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public KeywordC320 getKeywordC320() {
        return keywordC320;
    }

    public void setKeywordC320(KeywordC320 p) {
        if (p == null) keywordC320 = null; else if (keywordC320 == null) keywordC320 = new KeywordC320(p); else keywordC320.setKeywordC320(p);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // Building a new KeyTyp(p) after the field was nulled does not reapply the
        // "arrival_country" default.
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
        // An empty ThesaName is created first when the field is null, so setDefault always has a
        // target.
        if (thesaName == null) thesaName = new ThesaName();
        thesaName.setDefault(p);
    }
}
