/*
 * Moves a programme's resTitle between a text field and one ResTitle4program fragment. The getter
 * writes the read text into the fragment's content and returns that same fragment; the setter
 * displays the content and treats a null fragment as nothing to show.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4program;

/** Field resTitle of the EDMERP programme. */
public class ResTitle4programFieldComponent extends TextFieldComponent {

    private final ResTitle4program resTitle4program = new ResTitle4program();

    public ResTitle4programFieldComponent() {
        super("resTitle", "resTitle4program", null, 450, 10);
    }

    public ResTitle4program getResTitle4program() throws ISO19115Exception, LanguageException {
        resTitle4program.setContent(read());
        return resTitle4program;
    }

    public void setResTitle4program(ResTitle4program resTitle4program) {
        show(resTitle4program == null ? null : resTitle4program.getContent());
    }

}
