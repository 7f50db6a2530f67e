/*
 * Keeps the resTitle text of an operation in step with one owned ResTitle4operation fragment.
 * Reading sets the fragment's content from the field and returns the fragment itself, so repeated
 * reads share one object; showing passes the content on, or null when no fragment is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4operation;

/** Field resTitle of the CDI operation (required once the operation is filled). */
public class ResTitle4operationFieldComponent extends TextFieldComponent {

    private final ResTitle4operation resTitle4operation = new ResTitle4operation();

    public ResTitle4operationFieldComponent() {
        super("resTitle", "resTitle4operation", null, 300, 10);
    }

    public ResTitle4operation getResTitle4operation() throws ISO19115Exception, LanguageException {
        resTitle4operation.setContent(read());
        return resTitle4operation;
    }

    public void setResTitle4operation(ResTitle4operation resTitle4operation) {
        show(resTitle4operation == null ? null : resTitle4operation.getContent());
    }

}
