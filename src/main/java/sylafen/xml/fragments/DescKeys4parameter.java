/*
 * Models a descKeys element whose key type code defaults to "parameter", with a list of
 * KeywordP021 keywords, a keyTyp and a thesaName. part(Node) maps child names to fragments and
 * adds a new list entry per keyword child. parts() lists the three members in the order keywords,
 * keyTyp, thesaName. The copy constructor routes through setDescKeys4parameter, which copies each
 * member and then the hidden flag.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4parameter extends NodeFragment {

    private Vector<XmlFragment> keywordP021s = new Vector<XmlFragment>();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4parameter() {
        super("descKeys");
        // This is set on the nested key type code before clear() runs.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("parameter");
        clear();
    }

    public DescKeys4parameter(DescKeys4parameter x) {
        this();
        setDescKeys4parameter(x);
    }

    public void setDescKeys4parameter(DescKeys4parameter x) {
        if (x == null) {
            // A null source clears this fragment and copies nothing.
            clear();
            return;
        }
        setKeywordP021s(x.keywordP021s);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordP021s, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // Every keyword child creates one more KeywordP021, which goes to add together with
            // the list; add's return value is the fragment used.
            return add(keywordP021s, new KeywordP021());
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public Vector<XmlFragment> getKeywordP021s() {
        return keywordP021s;
    }

    public void setKeywordP021s(Vector<XmlFragment> v) {
        // copy works on the list held here, so callers holding the getter's Vector see the new
        // contents.
        copy(keywordP021s, v);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // Null stores null. Otherwise p fills a new KeyTyp if none exists, or updates the existing
        // one in place.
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
