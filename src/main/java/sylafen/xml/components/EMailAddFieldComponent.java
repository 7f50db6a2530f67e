/*
 * Optional text field for an e-mail address. getEMailAdd copies the read text into the one
 * EMailAdd kept here and returns it, so every call returns the same object. setEMailAdd shows the
 * content, or null when the fragment is null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.EMailAdd;

/** Field eMailAdd of cntAddress (optional). */
public class EMailAddFieldComponent extends TextFieldComponent {

    private final EMailAdd eMailAdd = new EMailAdd();

    public EMailAddFieldComponent() {
        super("eMailAdd", "eMailAdd", null, 250, 10);
        setRequired(false);
    }

    public EMailAdd getEMailAdd() throws ISO19115Exception, LanguageException {
        eMailAdd.setContent(read());
        return eMailAdd;
    }

    public void setEMailAdd(EMailAdd eMailAdd) {
        show(eMailAdd == null ? null : eMailAdd.getContent());
    }

}
