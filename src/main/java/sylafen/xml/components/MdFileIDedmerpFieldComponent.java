/*
 * Edits the EDMERP record's file identifier and returns it as an MdFileIDedmerp fragment; the
 * getter refills and returns the very same object on each call.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdFileIDedmerp;

/** Field mdFileID of the EDMERP record (SDN:EDMERP:LOCAL: and the local identifier). */
public class MdFileIDedmerpFieldComponent extends TextFieldComponent {

    private final MdFileIDedmerp mdFileIDedmerp = new MdFileIDedmerp();

    public MdFileIDedmerpFieldComponent() {
        super("mdFileID", "mdFileIDedmerp", null, 300, 10);
    }

    public MdFileIDedmerp getMdFileIDedmerp() throws ISO19115Exception, LanguageException {
        mdFileIDedmerp.setContent(read());
        return mdFileIDedmerp;
    }

    /**
     * Null shows an empty field; only the getter ever rewrites the held fragment.
     */
    public void setMdFileIDedmerp(MdFileIDedmerp mdFileIDedmerp) {
        show(mdFileIDedmerp == null ? null : mdFileIDedmerp.getContent());
    }

}
