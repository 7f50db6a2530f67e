/*
 * Models a descKeys element whose key type code defaults to "platform_class", holding one
 * KeywordL061 keyword, a keyTyp and a thesaName. While reading, part(Node) returns the single
 * field that matches the child element name, recreating it if it is null. The copy constructor
 * calls this() and then setDescKeys4platform_class, which copies each part and then the hidden
 * flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4platform_class extends NodeFragment {

    private KeywordL061 keywordL061 = new KeywordL061();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4platform_class() {
        super("descKeys");
        // The "platform_class" default is set before clear(), so it is already in place for that
        // call.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("platform_class");
        clear();
    }

    public DescKeys4platform_class(DescKeys4platform_class x) {
        this();
        setDescKeys4platform_class(x);
    }

    public void setDescKeys4platform_class(DescKeys4platform_class x) {
        if (x == null) {
            // A null source only clears this fragment.
            clear();
            return;
        }
        setKeywordL061(x.keywordL061);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordL061, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // A single field, not a list: repeated keyword children share this one instance.
            return keywordL061 == null ? keywordL061 = new KeywordL061() : keywordL061;
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public KeywordL061 getKeywordL061() {
        return keywordL061;
    }

    public void setKeywordL061(KeywordL061 p) {
        // Null stores null. Otherwise a missing keyword is built from p and an existing one is
        // refilled from p, keeping its identity.
        if (p == null) keywordL061 = null; else if (keywordL061 == null) keywordL061 = new KeywordL061(p); else keywordL061.setKeywordL061(p);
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
        // Null removes the thesaName. Otherwise p is copied into a new or the existing ThesaName.
        if (p == null) thesaName = null; else if (thesaName == null) thesaName = new ThesaName(p); else thesaName.setThesaName(p);
    }

    /** p becomes the default (and value) of this part. */
    public void setDefaultThesaName(ThesaName p) {
        if (thesaName == null) thesaName = new ThesaName();
        thesaName.setDefault(p);
    }
}
