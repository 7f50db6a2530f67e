/*
 * Optional text field for an extent description. getExDesc copies the read text into the one
 * ExDesc kept here and returns that same object. setExDesc shows its content, or null when the
 * fragment is null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ExDesc;

/** Field exDesc of the EDMED temporal extent (optional). */
public class ExDescFieldComponent extends TextFieldComponent {

    private final ExDesc exDesc = new ExDesc();

    public ExDescFieldComponent() {
        super("exDesc", "exDesc", null, 300, 10);
        setRequired(false);
    }

    public ExDesc getExDesc() throws ISO19115Exception, LanguageException {
        exDesc.setContent(read());
        return exDesc;
    }

    public void setExDesc(ExDesc exDesc) {
        show(exDesc == null ? null : exDesc.getContent());
    }

}
