/*
 * Edits the InitTypCd value attribute in an italic text field. The getter stores the field text in
 * one owned fragment and returns it, and the setter shows a fragment's value.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4InitTypCd;

/** Attribute value of InitTypCd (campaign, operation...). */
public class Value4InitTypCdAttributeComponent extends TextFieldComponent {

    private final Value4InitTypCd value4InitTypCd = new Value4InitTypCd();

    public Value4InitTypCdAttributeComponent() {
        super("value", "value4InitTypCd");
        italic();
    }

    public Value4InitTypCd getValue4InitTypCd() throws ISO19115Exception, LanguageException {
        value4InitTypCd.setValue(read());
        return value4InitTypCd;
    }

    public void setValue4InitTypCd(Value4InitTypCd value4InitTypCd) {
        // Only the value string of the argument reaches the field; a null argument is shown as
        // null.
        show(value4InitTypCd == null ? null : value4InitTypCd.getValue());
    }

}
