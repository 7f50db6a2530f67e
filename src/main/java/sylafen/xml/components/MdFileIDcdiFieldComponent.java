/*
 * Edits the CDI record's file identifier and returns it as an MdFileIDcdi fragment; the getter
 * refills and returns the same object on each call.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdFileIDcdi;

/** Field mdFileID of the CDI record (SDN:CDI:LOCAL: and the local identifier). */
public class MdFileIDcdiFieldComponent extends TextFieldComponent {

    private final MdFileIDcdi mdFileIDcdi = new MdFileIDcdi();

    public MdFileIDcdiFieldComponent() {
        super("mdFileID", "mdFileIDcdi", null, 300, 10);
    }

    public MdFileIDcdi getMdFileIDcdi() throws ISO19115Exception, LanguageException {
        mdFileIDcdi.setContent(read());
        return mdFileIDcdi;
    }

    /**
     * Null shows an empty field; only the getter rewrites the held fragment.
     */
    public void setMdFileIDcdi(MdFileIDcdi mdFileIDcdi) {
        show(mdFileIDcdi == null ? null : mdFileIDcdi.getContent());
    }

}
