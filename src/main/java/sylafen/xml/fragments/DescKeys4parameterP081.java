/*
 * Models a descKeys element whose key type code defaults to "parameter", like DescKeys4parameter,
 * but whose keyword list holds KeywordP081 entries. part(Node) adds a list entry for each keyword
 * child and reuses the single keyTyp and thesaName parts. The copy constructor and
 * setDescKeys4parameterP081 copy the list, then both parts, then the hidden flag.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4parameterP081 extends NodeFragment {

    private Vector<XmlFragment> keywordP081s = new Vector<XmlFragment>();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4parameterP081() {
        super("descKeys");
        // The same "parameter" default as DescKeys4parameter; only the keyword entry type tells
        // the two classes apart.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("parameter");
        clear();
    }

    public DescKeys4parameterP081(DescKeys4parameterP081 x) {
        this();
        setDescKeys4parameterP081(x);
    }

    public void setDescKeys4parameterP081(DescKeys4parameterP081 x) {
        if (x == null) {
            clear();
            return;
        }
        // The keyword list is copied into this object's own Vector through copy, not shared with
        // x.
        setKeywordP081s(x.keywordP081s);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordP081s, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // Each keyword child adds a new KeywordP081 to the list through add, and add's result
            // is returned as the fragment to fill.
            return add(keywordP081s, new KeywordP081());
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        // Unknown child names return null.
        return null;
    }

    public Vector<XmlFragment> getKeywordP081s() {
        return keywordP081s;
    }

    public void setKeywordP081s(Vector<XmlFragment> v) {
        copy(keywordP081s, v);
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
