/*
 * Optional text field for a fax number. getFaxNum copies the read text into the one FaxNum kept
 * here and returns it. setFaxNum shows its content, or null for a null fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.FaxNum;

/** Field faxNum of cntPhone (optional). */
public class FaxNumFieldComponent extends TextFieldComponent {

    private final FaxNum faxNum = new FaxNum();

    public FaxNumFieldComponent() {
        super("faxNum", "faxNum");
        setRequired(false);
    }

    public FaxNum getFaxNum() throws ISO19115Exception, LanguageException {
        faxNum.setContent(read());
        return faxNum;
    }

    public void setFaxNum(FaxNum faxNum) {
        show(faxNum == null ? null : faxNum.getContent());
    }

}
