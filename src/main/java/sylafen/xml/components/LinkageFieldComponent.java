/*
 * Edits a link as a Linkage fragment, refilled from the field on each get and returned as the same
 * object each time.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Linkage;

/** Field linkage (URL) of onLineSrc and cntOnLineRes; Cdi makes the distributor's one required. */
public class LinkageFieldComponent extends TextFieldComponent {

    private final Linkage linkage = new Linkage();

    public LinkageFieldComponent() {
        super("linkage", "linkage", null, 300, 10);
        // Optional by default; an owner that needs the link must switch this back on.
        setRequired(false);
    }

    public Linkage getLinkage() throws ISO19115Exception, LanguageException {
        linkage.setContent(read());
        return linkage;
    }

    public void setLinkage(Linkage linkage) {
        show(linkage == null ? null : linkage.getContent());
    }

}
