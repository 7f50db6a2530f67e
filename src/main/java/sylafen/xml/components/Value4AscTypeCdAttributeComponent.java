/*
 * Edits the value attribute of an AscTypeCd in an italic text field named value and keyed
 * value4AscTypeCd. The getter reads the field text into one fragment owned by this component, and
 * the setter shows the value of a given fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4AscTypeCd;

/** Attribute value of AscTypeCd (largerWorkCitation, source). */
public class Value4AscTypeCdAttributeComponent extends TextFieldComponent {

    private final Value4AscTypeCd value4AscTypeCd = new Value4AscTypeCd();

    public Value4AscTypeCdAttributeComponent() {
        super("value", "value4AscTypeCd");
        italic();
    }

    public Value4AscTypeCd getValue4AscTypeCd() throws ISO19115Exception, LanguageException {
        // If read() throws, setValue is skipped and the fragment keeps its previous value.
        value4AscTypeCd.setValue(read());
        return value4AscTypeCd;
    }

    public void setValue4AscTypeCd(Value4AscTypeCd value4AscTypeCd) {
        show(value4AscTypeCd == null ? null : value4AscTypeCd.getValue());
    }

}
