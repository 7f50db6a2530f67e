/*
 * Holds a <descKeys> element whose key type defaults to "counting_unit". It has a KeywordL181
 * keyword, a keyTyp and a ThesaName4counting_unit, the last in place of the plain ThesaName used
 * by other descKeys classes. It has no default setter for the thesaurus name, so that part changes
 * only through setThesaName4counting_unit, the copy method or part(Node).
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4counting_unit extends NodeFragment {

    private KeywordL181 keywordL181 = new KeywordL181();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName4counting_unit thesaName4counting_unit = new ThesaName4counting_unit();

    public DescKeys4counting_unit() {
        super("descKeys");
        // This runs after keyTyp's field initializer and before clear(), so clear() runs with the
        // "counting_unit" default already set.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("counting_unit");
        clear();
    }

    public DescKeys4counting_unit(DescKeys4counting_unit x) {
        // this() runs first, so a copy starts from an object that already has the key type
        // default.
        this();
        setDescKeys4counting_unit(x);
    }

    /**
     * With a null x the object is cleared. Otherwise its three parts are copied in order and x's
     * hidden state comes last.
     */
    public void setDescKeys4counting_unit(DescKeys4counting_unit x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordL181(x.keywordL181);
        setKeyTyp(x.keyTyp);
        setThesaName4counting_unit(x.thesaName4counting_unit);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordL181, keyTyp, thesaName4counting_unit };
    }

    /**
     * A thesaName child maps to the counting_unit-specific thesaurus field. A child name not
     * listed returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            return keywordL181 == null ? keywordL181 = new KeywordL181() : keywordL181;
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName4counting_unit == null ? thesaName4counting_unit = new ThesaName4counting_unit() : thesaName4counting_unit;
        }
        return null;
    }

    public KeywordL181 getKeywordL181() {
        return keywordL181;
    }

    public void setKeywordL181(KeywordL181 p) {
        if (p == null) keywordL181 = null; else if (keywordL181 == null) keywordL181 = new KeywordL181(p); else keywordL181.setKeywordL181(p);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // Setting keyTyp to null and then copying in a new KeyTyp(p) leaves a key type that did
        // not get this constructor's default.
        if (p == null) keyTyp = null; else if (keyTyp == null) keyTyp = new KeyTyp(p); else keyTyp.setKeyTyp(p);
    }

    public ThesaName4counting_unit getThesaName4counting_unit() {
        return thesaName4counting_unit;
    }

    public void setThesaName4counting_unit(ThesaName4counting_unit p) {
        // An existing part is updated in place through its own set method. A null p removes it,
        // and part(Node) creates it again later.
        if (p == null) thesaName4counting_unit = null; else if (thesaName4counting_unit == null) thesaName4counting_unit = new ThesaName4counting_unit(p); else thesaName4counting_unit.setThesaName4counting_unit(p);
    }
}
