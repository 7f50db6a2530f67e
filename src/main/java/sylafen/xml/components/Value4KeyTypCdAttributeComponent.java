/*
 * Maps an italic KeyTypCd value text field to and from a Value4KeyTypCd: reading fills one
 * fragment kept by this component, and showing takes a fragment's value.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4KeyTypCd;

/** Attribute value of KeyTypCd (instrument, place...). */
public class Value4KeyTypCdAttributeComponent extends TextFieldComponent {

    private final Value4KeyTypCd value4KeyTypCd = new Value4KeyTypCd();

    public Value4KeyTypCdAttributeComponent() {
        super("value", "value4KeyTypCd");
        italic();
    }

    public Value4KeyTypCd getValue4KeyTypCd() throws ISO19115Exception, LanguageException {
        // Exceptions from read() propagate before setValue, so the fragment is left as it was.
        value4KeyTypCd.setValue(read());
        return value4KeyTypCd;
    }

    public void setValue4KeyTypCd(Value4KeyTypCd value4KeyTypCd) {
        show(value4KeyTypCd == null ? null : value4KeyTypCd.getValue());
    }

}
