/*
 * Edits the vertMinVal text field, storing the read text as the content of one owned VertMinVal
 * and showing a given fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VertMinVal;

/** Field vertMinVal of the CDI vertical extent. */
public class VertMinValFieldComponent extends TextFieldComponent {

    private final VertMinVal vertMinVal = new VertMinVal();

    public VertMinValFieldComponent() {
        super("vertMinVal", "vertMinVal");
    }

    public VertMinVal getVertMinVal() throws ISO19115Exception, LanguageException {
        // The owned fragment is returned each time, so callers share one object.
        vertMinVal.setContent(read());
        return vertMinVal;
    }

    public void setVertMinVal(VertMinVal vertMinVal) {
        show(vertMinVal == null ? null : vertMinVal.getContent());
    }

}
