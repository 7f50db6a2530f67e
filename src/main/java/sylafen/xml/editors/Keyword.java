/*
 * A "keyword" text fragment whose attribute is an SDNIdent4keyword; the copy constructor and
 * setKeyword fill it from another Keyword through the inherited copy().
 */
package sylafen.xml.editors;

import sylafen.xml.fragments.SDNIdent4keyword;
import sylafen.xml.fragments.TextFragment;

/**
 * A keyword of a vocabulary list: &lt;keyword SDNIdent="SDN:P021:35:TEMP"&gt;Temperature of the water
 * column&lt;/keyword&gt;.
 */
public class Keyword extends TextFragment {

    public Keyword() {
        super("keyword", new SDNIdent4keyword());
        clear();
    }

    public Keyword(Keyword keyword) {
        this();
        setKeyword(keyword);
    }

    public void setKeyword(Keyword keyword) {
        copy(keyword);
    }

    public SDNIdent4keyword getSDNIdent4keyword() {
        // Relies on att being the SDNIdent4keyword handed to super in the constructor.
        return (SDNIdent4keyword) att;
    }

    public void setSDNIdent4keyword(SDNIdent4keyword sDNIdent4keyword) {
        // Copies into the existing attribute instead of replacing the object.
        getSDNIdent4keyword().setSDNIdent4keyword(sDNIdent4keyword);
    }
}
