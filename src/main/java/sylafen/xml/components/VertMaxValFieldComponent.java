/*
 * Edits the vertMaxVal text field, storing its text as the content of one owned VertMaxVal and
 * showing the content of a given fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VertMaxVal;

/** Field vertMaxVal of the CDI vertical extent. */
public class VertMaxValFieldComponent extends TextFieldComponent {

    private final VertMaxVal vertMaxVal = new VertMaxVal();

    public VertMaxValFieldComponent() {
        super("vertMaxVal", "vertMaxVal");
    }

    public VertMaxVal getVertMaxVal() throws ISO19115Exception, LanguageException {
        vertMaxVal.setContent(read());
        return vertMaxVal;
    }

    public void setVertMaxVal(VertMaxVal vertMaxVal) {
        // A null fragment is shown as null; otherwise its content string is shown.
        show(vertMaxVal == null ? null : vertMaxVal.getContent());
    }

}
