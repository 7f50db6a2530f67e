/*
 * Connects the resTitle text field of an originator's data set to a ResTitle4originator fragment,
 * copying read text in and shown text out.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4originator;

/** Field resTitle of the EDMED and CDI data set. */
public class ResTitle4originatorFieldComponent extends TextFieldComponent {

    /**
     * Returned by every getter call, so a later read also changes what earlier callers hold.
     */
    private final ResTitle4originator resTitle4originator = new ResTitle4originator();

    public ResTitle4originatorFieldComponent() {
        super("resTitle", "resTitle4originator", null, 450, 10);
    }

    public ResTitle4originator getResTitle4originator() throws ISO19115Exception, LanguageException {
        resTitle4originator.setContent(read());
        return resTitle4originator;
    }

    public void setResTitle4originator(ResTitle4originator resTitle4originator) {
        show(resTitle4originator == null ? null : resTitle4originator.getContent());
    }

}
