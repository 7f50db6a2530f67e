/*
 * Binds the rpIndName text of a publication author to a single RpIndName4author fragment. Reading
 * stores the field text as its content and returns that fragment each time, and showing takes the
 * content, or null when the fragment is null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RpIndName4author;

/** Field rpIndName of the author of a publication. */
public class RpIndName4authorFieldComponent extends TextFieldComponent {

    private final RpIndName4author rpIndName4author = new RpIndName4author();

    public RpIndName4authorFieldComponent() {
        super("rpIndName", "rpIndName4author", null, 250, 10);
    }

    public RpIndName4author getRpIndName4author() throws ISO19115Exception, LanguageException {
        rpIndName4author.setContent(read());
        return rpIndName4author;
    }

    public void setRpIndName4author(RpIndName4author rpIndName4author) {
        show(rpIndName4author == null ? null : rpIndName4author.getContent());
    }

}
