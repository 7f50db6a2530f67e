/*
 * Edits the value attribute of a thesaurus date's DateTypCd in an italic text field.
 * getValue4DateTypCd4thesaName reads the text into the one fragment this component owns, and the
 * setter shows the value of the fragment it is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4DateTypCd4thesaName;

/** Attribute value of the DateTypCd of a thesaurus date. */
public class Value4DateTypCd4thesaNameAttributeComponent extends TextFieldComponent {

    private final Value4DateTypCd4thesaName value4DateTypCd4thesaName = new Value4DateTypCd4thesaName();

    public Value4DateTypCd4thesaNameAttributeComponent() {
        super("value", "value4DateTypCd4thesaName");
        italic();
    }

    public Value4DateTypCd4thesaName getValue4DateTypCd4thesaName() throws ISO19115Exception, LanguageException {
        value4DateTypCd4thesaName.setValue(read());
        // Every call returns this same instance, so a caller that keeps it sees the text of later
        // reads.
        return value4DateTypCd4thesaName;
    }

    public void setValue4DateTypCd4thesaName(Value4DateTypCd4thesaName value4DateTypCd4thesaName) {
        show(value4DateTypCd4thesaName == null ? null : value4DateTypCd4thesaName.getValue());
    }

}
