/*
 * Reads and shows the bgFileType text: get stores the result of read() in one held BgFileType and
 * returns that same instance, and set shows a fragment's content, or null when none is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.BgFileType;

/** Field bgFileType of the CSR track chart (required once a chart is given). */
public class BgFileTypeFieldComponent extends TextFieldComponent {

    private final BgFileType bgFileType = new BgFileType();

    public BgFileTypeFieldComponent() {
        super("bgFileType", "bgFileType");
    }

    public BgFileType getBgFileType() throws ISO19115Exception, LanguageException {
        bgFileType.setContent(read());
        return bgFileType;
    }

    public void setBgFileType(BgFileType bgFileType) {
        show(bgFileType == null ? null : bgFileType.getContent());
    }

}
