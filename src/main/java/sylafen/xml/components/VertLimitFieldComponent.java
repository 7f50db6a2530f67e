/*
 * Edits the vertLimit text field, reading its text into one owned VertLimit and showing the
 * content of any fragment it is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VertLimit;

/** Field vertLimit of the CDI vertical extent. */
public class VertLimitFieldComponent extends TextFieldComponent {

    private final VertLimit vertLimit = new VertLimit();

    public VertLimitFieldComponent() {
        super("vertLimit", "vertLimit");
    }

    public VertLimit getVertLimit() throws ISO19115Exception, LanguageException {
        // Uses setContent, not setValue, since this is element content rather than an attribute.
        vertLimit.setContent(read());
        return vertLimit;
    }

    public void setVertLimit(VertLimit vertLimit) {
        show(vertLimit == null ? null : vertLimit.getContent());
    }

}
