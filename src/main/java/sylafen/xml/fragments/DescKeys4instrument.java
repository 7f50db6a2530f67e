/*
 * Models a descKeys element whose key type code defaults to "instrument", with a list of
 * KeywordL05 keywords plus a keyTyp and a thesaName. part(Node) gives each keyword child a new
 * list entry, while keyTyp and thesaName children reuse their single fields.
 * setDescKeys4instrument and the copy constructor copy the list, both parts and then the hidden
 * flag.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4instrument extends NodeFragment {

    private Vector<XmlFragment> keywordL05s = new Vector<XmlFragment>();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4instrument() {
        super("descKeys");
        // The "instrument" default is placed on the key type code before clear() is called.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("instrument");
        clear();
    }

    public DescKeys4instrument(DescKeys4instrument x) {
        this();
        setDescKeys4instrument(x);
    }

    public void setDescKeys4instrument(DescKeys4instrument x) {
        if (x == null) {
            clear();
            return;
        }
        // The list goes through copy with this object's own Vector, so the field keeps its Vector
        // object and does not take on x's.
        setKeywordL05s(x.keywordL05s);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordL05s, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // Each keyword child gets a new KeywordL05 that is passed with the list to add.
            // Whatever add returns becomes the fragment that receives that child's content.
            return add(keywordL05s, new KeywordL05());
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        // An unknown child name gives null, so no part is matched for that node.
        return null;
    }

    public Vector<XmlFragment> getKeywordL05s() {
        return keywordL05s;
    }

    public void setKeywordL05s(Vector<XmlFragment> v) {
        copy(keywordL05s, v);
    }

    public KeyTyp getKeyTyp() {
        return keyTyp;
    }

    public void setKeyTyp(KeyTyp p) {
        // Null removes the key type. Otherwise p is copied into a new or the existing KeyTyp, and
        // the existing object keeps its identity.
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
