/*
 * Edits the CSR record's file identifier and returns it as an MdFileIDcsr fragment; the getter
 * refills and returns the same object on each call.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdFileIDcsr;

/** Field mdFileID of the CSR record (SDN:CSR:LOCAL: and the local identifier). */
public class MdFileIDcsrFieldComponent extends TextFieldComponent {

    private final MdFileIDcsr mdFileIDcsr = new MdFileIDcsr();

    public MdFileIDcsrFieldComponent() {
        super("mdFileID", "mdFileIDcsr", null, 300, 10);
    }

    public MdFileIDcsr getMdFileIDcsr() throws ISO19115Exception, LanguageException {
        mdFileIDcsr.setContent(read());
        return mdFileIDcsr;
    }

    /**
     * Null shows an empty field; only the getter rewrites the held fragment.
     */
    public void setMdFileIDcsr(MdFileIDcsr mdFileIDcsr) {
        show(mdFileIDcsr == null ? null : mdFileIDcsr.getContent());
    }

}
