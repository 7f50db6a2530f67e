/*
 * Models a descKeys element whose key type code defaults to "place", with a list of KeywordC16
 * keywords, a keyTyp and a thesaName. part(Node) creates a list entry for each keyword child and
 * reuses the single keyTyp and thesaName fields. The copy constructor and setDescKeys4place copy
 * all three and then the hidden flag. parts() returns them in the same order.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4place extends NodeFragment {

    private Vector<XmlFragment> keywordC16s = new Vector<XmlFragment>();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4place() {
        super("descKeys");
        // The "place" default reaches the key type code before clear() is called.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("place");
        clear();
    }

    public DescKeys4place(DescKeys4place x) {
        this();
        setDescKeys4place(x);
    }

    public void setDescKeys4place(DescKeys4place x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordC16s(x.keywordC16s);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        // The hidden flag is copied last, after every part has been set.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordC16s, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // A fresh KeywordC16 is created per keyword child and passed with the list to add; the
            // returned fragment is filled from that child.
            return add(keywordC16s, new KeywordC16());
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public Vector<XmlFragment> getKeywordC16s() {
        return keywordC16s;
    }

    public void setKeywordC16s(Vector<XmlFragment> v) {
        // Uses copy with the owned list, so the Vector object held in the field stays the same.
        copy(keywordC16s, v);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // Null stores null. Otherwise p fills a new KeyTyp or updates the present one in place.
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
