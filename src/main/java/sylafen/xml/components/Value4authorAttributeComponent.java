/*
 * Edits the value attribute of the author RoleCd as italic text. The getter fills one owned
 * fragment from the field, and the setter shows a given fragment's value.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4author;

/** Attribute value of the author RoleCd (author). */
public class Value4authorAttributeComponent extends TextFieldComponent {

    private final Value4author value4author = new Value4author();

    public Value4authorAttributeComponent() {
        super("value", "value4author");
        italic();
    }

    public Value4author getValue4author() throws ISO19115Exception, LanguageException {
        value4author.setValue(read());
        // Returns the owned instance, so repeated calls return one shared object.
        return value4author;
    }

    public void setValue4author(Value4author value4author) {
        show(value4author == null ? null : value4author.getValue());
    }

}
