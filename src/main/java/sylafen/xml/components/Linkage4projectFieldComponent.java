/*
 * Edits the optional link of the project's online resource and hands it out as a Linkage4project
 * fragment, refilled from the field on each get.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Linkage4project;

/** Field linkage (URL) of the EDMERP project's onLineSrc (optional). */
public class Linkage4projectFieldComponent extends TextFieldComponent {

    private final Linkage4project linkage4project = new Linkage4project();

    public Linkage4projectFieldComponent() {
        super("linkage", "linkage4project", null, 300, 10);
        // Set after the super call, so the field starts out optional.
        setRequired(false);
    }

    public Linkage4project getLinkage4project() throws ISO19115Exception, LanguageException {
        linkage4project.setContent(read());
        return linkage4project;
    }

    /**
     * Null shows an empty field; only the getter rewrites the held fragment.
     */
    public void setLinkage4project(Linkage4project linkage4project) {
        show(linkage4project == null ? null : linkage4project.getContent());
    }

}
