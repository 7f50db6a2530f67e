/*
 * Models a descKeys element whose key type code defaults to "marsden_square", holding a list of
 * KeywordC371 keywords, a keyTyp and a thesaName. While reading, part(Node) adds a list entry for
 * each keyword child and reuses the single keyTyp and thesaName fields. setDescKeys4marsden_square
 * copies the list through copy, then both parts, then the hidden flag.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4marsden_square extends NodeFragment {

    /**
     * A list, unlike the single keyword field of some sibling descKeys types, so any number of
     * keyword children can be stored.
     */
    private Vector<XmlFragment> keywordC371s = new Vector<XmlFragment>();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4marsden_square() {
        super("descKeys");
        // The default code is set before clear(), so it is in place for whatever clear() does.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("marsden_square");
        clear();
    }

    public DescKeys4marsden_square(DescKeys4marsden_square x) {
        this();
        setDescKeys4marsden_square(x);
    }

    public void setDescKeys4marsden_square(DescKeys4marsden_square x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordC371s(x.keywordC371s);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordC371s, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // A new KeywordC371 is made for every keyword child and handed to add along with the
            // list. add's result is returned as the fragment to fill.
            return add(keywordC371s, new KeywordC371());
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public Vector<XmlFragment> getKeywordC371s() {
        return keywordC371s;
    }

    public void setKeywordC371s(Vector<XmlFragment> v) {
        // Goes through copy with the list this object owns; the field itself is never reassigned
        // here.
        copy(keywordC371s, v);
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
        // Null stores null. Otherwise a missing part is built from p and an existing one is
        // updated from p in place.
        if (p == null) thesaName = null; else if (thesaName == null) thesaName = new ThesaName(p); else thesaName.setThesaName(p);
    }

    /** p becomes the default (and value) of this part. */
    public void setDefaultThesaName(ThesaName p) {
        if (thesaName == null) thesaName = new ThesaName();
        thesaName.setDefault(p);
    }
}
