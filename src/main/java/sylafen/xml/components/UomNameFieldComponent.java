/*
 * Required text field for a unit name that reads its checked text into one held UomName and shows
 * a UomName's content, with null emptying the field.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.UomName;

/** Field uomName of the CDI vertical unit (default metres). */
public class UomNameFieldComponent extends TextFieldComponent {

    private final UomName uomName = new UomName();

    public UomNameFieldComponent() {
        super("uomName", "uomName");
    }

    public UomName getUomName() throws ISO19115Exception, LanguageException {
        // With required left true, an empty field throws here and turns pink.
        uomName.setContent(read());
        return uomName;
    }

    public void setUomName(UomName uomName) {
        show(uomName == null ? null : uomName.getContent());
    }

}
