/*
 * Edits the EDMED record's file identifier and returns it as an MdFileIDedmed fragment; the getter
 * refills and returns the very same object on each call.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdFileIDedmed;

/** Field mdFileID of the EDMED record (SDN:EDMED:LOCAL: and the local identifier). */
public class MdFileIDedmedFieldComponent extends TextFieldComponent {

    private final MdFileIDedmed mdFileIDedmed = new MdFileIDedmed();

    public MdFileIDedmedFieldComponent() {
        super("mdFileID", "mdFileIDedmed", null, 300, 10);
    }

    public MdFileIDedmed getMdFileIDedmed() throws ISO19115Exception, LanguageException {
        mdFileIDedmed.setContent(read());
        return mdFileIDedmed;
    }

    /**
     * Null shows an empty field; only the getter ever rewrites the held fragment.
     */
    public void setMdFileIDedmed(MdFileIDedmed mdFileIDedmed) {
        show(mdFileIDedmed == null ? null : mdFileIDedmed.getContent());
    }

}
