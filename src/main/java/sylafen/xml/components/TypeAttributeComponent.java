/*
 * Italic text component for the type attribute, reading its checked value into one held Type and
 * showing a Type's value.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Type;

/** Attribute type of an alternative title (project acronym / reference). */
public class TypeAttributeComponent extends TextFieldComponent {

    private final Type type = new Type();

    public TypeAttributeComponent() {
        super("type", "type");
        italic();
    }

    public Type getType() throws ISO19115Exception, LanguageException {
        // required stays true unless a caller clears it, so an empty text throws here.
        type.setValue(read());
        return type;
    }

    public void setType(Type type) {
        show(type == null ? null : type.getValue());
    }

}
