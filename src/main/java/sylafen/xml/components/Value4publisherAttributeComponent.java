/*
 * Edits the value attribute of the publisher RoleCd in an italic text field. Reading stores the
 * text in one owned Value4publisher, and showing takes a fragment's value.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4publisher;

/** Attribute value of the publisher RoleCd (publisher). */
public class Value4publisherAttributeComponent extends TextFieldComponent {

    private final Value4publisher value4publisher = new Value4publisher();

    public Value4publisherAttributeComponent() {
        super("value", "value4publisher");
        italic();
    }

    public Value4publisher getValue4publisher() throws ISO19115Exception, LanguageException {
        value4publisher.setValue(read());
        return value4publisher;
    }

    public void setValue4publisher(Value4publisher value4publisher) {
        // Only the value string is shown; if the argument is null, null is passed to show.
        show(value4publisher == null ? null : value4publisher.getValue());
    }

}
