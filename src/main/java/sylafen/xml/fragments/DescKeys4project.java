/*
 * Models a descKeys element whose key type code defaults to "project", with a list of
 * KeywordEDMERP keywords, a keyTyp and a thesaName. part(Node) adds a list entry for each keyword
 * child and reuses the single keyTyp and thesaName fields. setDescKeys4project and the copy
 * constructor copy the list through copy, then both parts, then the hidden flag.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4project extends NodeFragment {

    private Vector<XmlFragment> keywordEDMERPs = new Vector<XmlFragment>();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4project() {
        super("descKeys");
        // The default is placed on the key type code before clear() is called.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("project");
        clear();
    }

    public DescKeys4project(DescKeys4project x) {
        this();
        setDescKeys4project(x);
    }

    public void setDescKeys4project(DescKeys4project x) {
        if (x == null) {
            clear();
            return;
        }
        // The keywords are copied into this object's own list, not shared with x.
        setKeywordEDMERPs(x.keywordEDMERPs);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordEDMERPs, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // Each keyword child creates a new KeywordEDMERP that add receives with the list;
            // add's return value is the fragment filled from the child.
            return add(keywordEDMERPs, new KeywordEDMERP());
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public Vector<XmlFragment> getKeywordEDMERPs() {
        return keywordEDMERPs;
    }

    public void setKeywordEDMERPs(Vector<XmlFragment> v) {
        // copy works on the list held here, so the field's Vector object is unchanged.
        copy(keywordEDMERPs, v);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // Null stores null. Otherwise p fills a new KeyTyp or updates the existing one in place.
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
