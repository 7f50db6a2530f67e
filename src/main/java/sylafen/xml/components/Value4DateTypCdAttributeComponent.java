/*
 * Converts between an italic DateTypCd value text field and a Value4DateTypCd fragment held by
 * this component: one fragment read in, one fragment shown out.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4DateTypCd;

/** Attribute value of DateTypCd (publication, revision...). */
public class Value4DateTypCdAttributeComponent extends TextFieldComponent {

    private final Value4DateTypCd value4DateTypCd = new Value4DateTypCd();

    public Value4DateTypCdAttributeComponent() {
        super("value", "value4DateTypCd");
        italic();
    }

    public Value4DateTypCd getValue4DateTypCd() throws ISO19115Exception, LanguageException {
        value4DateTypCd.setValue(read());
        return value4DateTypCd;
    }

    public void setValue4DateTypCd(Value4DateTypCd value4DateTypCd) {
        // A null fragment passes null to show; otherwise only the fragment's value string is
        // shown.
        show(value4DateTypCd == null ? null : value4DateTypCd.getValue());
    }

}
