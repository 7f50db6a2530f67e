/*
 * Moves a project's resTitle between its text field and a ResTitle4project fragment that the
 * component owns.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4project;

/** Field resTitle of the EDMERP project. */
public class ResTitle4projectFieldComponent extends TextFieldComponent {

    private final ResTitle4project resTitle4project = new ResTitle4project();

    public ResTitle4projectFieldComponent() {
        super("resTitle", "resTitle4project", null, 450, 10);
    }

    public ResTitle4project getResTitle4project() throws ISO19115Exception, LanguageException {
        // Overwrites the content on each call and hands back the same fragment rather than a new
        // one.
        resTitle4project.setContent(read());
        return resTitle4project;
    }

    public void setResTitle4project(ResTitle4project resTitle4project) {
        // A null fragment shows null.
        show(resTitle4project == null ? null : resTitle4project.getContent());
    }

}
