/*
 * Edits the RoleCd value attribute in an italic text field, reading into one owned Value4RoleCd
 * and showing the value of any fragment passed to the setter.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4RoleCd;

/** Attribute value of RoleCd (custodian, distributor...). */
public class Value4RoleCdAttributeComponent extends TextFieldComponent {

    private final Value4RoleCd value4RoleCd = new Value4RoleCd();

    public Value4RoleCdAttributeComponent() {
        super("value", "value4RoleCd");
        italic();
    }

    public Value4RoleCd getValue4RoleCd() throws ISO19115Exception, LanguageException {
        value4RoleCd.setValue(read());
        return value4RoleCd;
    }

    public void setValue4RoleCd(Value4RoleCd value4RoleCd) {
        // A null fragment is shown as null; otherwise its value string is shown.
        show(value4RoleCd == null ? null : value4RoleCd.getValue());
    }

}
