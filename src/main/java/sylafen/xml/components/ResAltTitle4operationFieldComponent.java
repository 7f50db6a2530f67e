/*
 * Binds the operation alternate title text field to a ResAltTitle4operation fragment: the getter
 * stores the read text in one held fragment, and the setter shows a fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResAltTitle4operation;

/** Field resAltTitle of the CDI operation. */
public class ResAltTitle4operationFieldComponent extends TextFieldComponent {

    private final ResAltTitle4operation resAltTitle4operation = new ResAltTitle4operation();

    public ResAltTitle4operationFieldComponent() {
        super("resAltTitle", "resAltTitle4operation");
    }

    public ResAltTitle4operation getResAltTitle4operation() throws ISO19115Exception, LanguageException {
        // Each call returns the same held instance, so the next read overwrites what earlier
        // callers got.
        resAltTitle4operation.setContent(read());
        return resAltTitle4operation;
    }

    public void setResAltTitle4operation(ResAltTitle4operation resAltTitle4operation) {
        // A null fragment shows null.
        show(resAltTitle4operation == null ? null : resAltTitle4operation.getContent());
    }

}
