/*
 * Binds the edition text field to one held ResEd fragment, refilled by the getter and displayed by
 * the setter.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResEd;

/** Field resEd (edition) of a thesaurus citation. */
public class ResEdFieldComponent extends TextFieldComponent {

    private final ResEd resEd = new ResEd();

    public ResEdFieldComponent() {
        super("resEd", "resEd");
    }

    public ResEd getResEd() throws ISO19115Exception, LanguageException {
        // Returns the same instance on every call.
        resEd.setContent(read());
        return resEd;
    }

    public void setResEd(ResEd resEd) {
        // Null shows null.
        show(resEd == null ? null : resEd.getContent());
    }

}
