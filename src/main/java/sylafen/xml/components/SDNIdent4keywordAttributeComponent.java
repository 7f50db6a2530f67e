/*
 * Mirrors the SDNIdent attribute of keyword between an italic text field and one SDNIdent4keyword
 * fragment owned by the component.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4keyword;

/** Attribute SDNIdent (vocabulary identifier) of keyword. */
public class SDNIdent4keywordAttributeComponent extends TextFieldComponent {

    private final SDNIdent4keyword sDNIdent4keyword = new SDNIdent4keyword();

    public SDNIdent4keywordAttributeComponent() {
        super("SDNIdent", "SDNIdent4keyword");
        italic();
    }

    public SDNIdent4keyword getSDNIdent4keyword() throws ISO19115Exception, LanguageException {
        // Writes the field text into the fragment's value and hands back that same fragment, so
        // later calls change it for every holder.
        sDNIdent4keyword.setValue(read());
        return sDNIdent4keyword;
    }

    public void setSDNIdent4keyword(SDNIdent4keyword sDNIdent4keyword) {
        show(sDNIdent4keyword == null ? null : sDNIdent4keyword.getValue());
    }

}
