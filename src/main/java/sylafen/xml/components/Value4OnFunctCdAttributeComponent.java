/*
 * Edits the OnFunctCd value attribute as italic text. getValue4OnFunctCd copies the field text
 * into one owned fragment, and setValue4OnFunctCd shows the value of the fragment passed in.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4OnFunctCd;

/** Attribute value of OnFunctCd (downloadRegistration...). */
public class Value4OnFunctCdAttributeComponent extends TextFieldComponent {

    private final Value4OnFunctCd value4OnFunctCd = new Value4OnFunctCd();

    public Value4OnFunctCdAttributeComponent() {
        super("value", "value4OnFunctCd");
        italic();
    }

    public Value4OnFunctCd getValue4OnFunctCd() throws ISO19115Exception, LanguageException {
        // The same fragment is returned on each call, so callers share it with later reads.
        value4OnFunctCd.setValue(read());
        return value4OnFunctCd;
    }

    public void setValue4OnFunctCd(Value4OnFunctCd value4OnFunctCd) {
        show(value4OnFunctCd == null ? null : value4OnFunctCd.getValue());
    }

}
