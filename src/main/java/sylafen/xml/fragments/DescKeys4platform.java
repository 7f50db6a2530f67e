/*
 * Models a descKeys element whose key type code defaults to "platform", holding one KeywordC174
 * keyword, a keyTyp and a thesaName. part(Node) resolves each known child name to the matching
 * single field and recreates that field if a setter had set it to null. setDescKeys4platform and
 * the copy constructor copy the three parts and then the hidden flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4platform extends NodeFragment {

    private KeywordC174 keywordC174 = new KeywordC174();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4platform() {
        super("descKeys");
        // The default code is set on the nested key type before clear() runs.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("platform");
        clear();
    }

    public DescKeys4platform(DescKeys4platform x) {
        this();
        setDescKeys4platform(x);
    }

    public void setDescKeys4platform(DescKeys4platform x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordC174(x.keywordC174);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        // The hidden flag is taken from x after the parts are copied.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordC174, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // Only one keyword slot exists, so every keyword child resolves to this same instance.
            // The instance is rebuilt only when it is null.
            return keywordC174 == null ? keywordC174 = new KeywordC174() : keywordC174;
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        // Other child names give null.
        return null;
    }

    public KeywordC174 getKeywordC174() {
        return keywordC174;
    }

    public void setKeywordC174(KeywordC174 p) {
        // Null drops the keyword. A missing one is built from p, and an existing one is updated in
        // place, so earlier getter results stay attached.
        if (p == null) keywordC174 = null; else if (keywordC174 == null) keywordC174 = new KeywordC174(p); else keywordC174.setKeywordC174(p);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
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
        if (thesaName == null) thesaName = new ThesaName();
        thesaName.setDefault(p);
    }
}
