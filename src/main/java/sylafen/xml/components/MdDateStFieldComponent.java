/*
 * Edits the metadata date stamp as a date-time field and returns it as an MdDateSt fragment,
 * refilled on each get.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdDateSt;

/** Date-time field mdDateSt (metadata date stamp), typed dd/MM/yyyy HH:mm:ss. */
public class MdDateStFieldComponent extends TextFieldComponent {

    private final MdDateSt mdDateSt = new MdDateSt();

    public MdDateStFieldComponent() {
        // The third argument is date(DATE_TIME, null), where the plain text fields here pass null.
        super("mdDateSt", "mdDateSt", date(DATE_TIME, null), 145, 350);
    }

    public MdDateSt getMdDateSt() throws ISO19115Exception, LanguageException {
        mdDateSt.setContent(read());
        return mdDateSt;
    }

    public void setMdDateSt(MdDateSt mdDateSt) {
        show(mdDateSt == null ? null : mdDateSt.getContent());
    }

}
