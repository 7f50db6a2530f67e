/*
 * Models a descKeys element whose key type code defaults to "departure_place", holding one keyword
 * part, a keyTyp and a thesaName. When a DOM tree is read, part(Node) returns the fragment for
 * each child element name. parts() returns the same three parts in a fixed order. The copy
 * constructor and setDescKeys4departure_place copy the parts one at a time and then the hidden
 * flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <descKeys>. */
public class DescKeys4departure_place extends NodeFragment {

    /**
     * Each field starts non-null, but a setter given null stores null, so the getters and parts()
     * can later return null.
     */
    private KeywordC381 keywordC381 = new KeywordC381();
    private KeyTyp keyTyp = new KeyTyp();
    private ThesaName thesaName = new ThesaName();

    public DescKeys4departure_place() {
        super("descKeys");
        // The default is set on the nested key type code before clear() runs, so clear() already
        // sees "departure_place" in place.
        getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue("departure_place");
        clear();
    }

    public DescKeys4departure_place(DescKeys4departure_place x) {
        this();
        setDescKeys4departure_place(x);
    }

    public void setDescKeys4departure_place(DescKeys4departure_place x) {
        if (x == null) {
            clear();
            return;
        }
        setKeywordC381(x.keywordC381);
        setKeyTyp(x.keyTyp);
        setThesaName(x.thesaName);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { keywordC381, keyTyp, thesaName };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "keyword":
            // There is only one keyword slot, so repeated keyword children all resolve to this
            // same instance. It is rebuilt only if a setter set it to null.
            return keywordC381 == null ? keywordC381 = new KeywordC381() : keywordC381;
        case "keyTyp":
            return keyTyp == null ? keyTyp = new KeyTyp() : keyTyp;
        case "thesaName":
            return thesaName == null ? thesaName = new ThesaName() : thesaName;
        }
        return null;
    }

    public KeywordC381 getKeywordC381() {
        return keywordC381;
    }

    public void setKeywordC381(KeywordC381 p) {
        // Null drops the part. If the part is missing, it is built from p. If it exists, it is
        // updated in place, so an object the getter already returned stays attached.
        if (p == null) keywordC381 = null; else if (keywordC381 == null) keywordC381 = new KeywordC381(p); else keywordC381.setKeywordC381(p);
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
