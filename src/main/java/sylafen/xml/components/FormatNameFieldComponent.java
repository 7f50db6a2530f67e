/*
 * Text field for a format name that also carries an SDNIdent attribute component attached through
 * attribute. getFormatName writes both the read text and the attribute's value into one held
 * FormatName and returns that object. setFormatName shows the content and passes the attribute
 * value on, both as null when the fragment is null. The attribute component is exposed for
 * callers.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.FormatNameEditorFactory;
import sylafen.xml.fragments.FormatName;

/** Field formatName (L241) and its SDNIdent attribute; the edit button opens the format name editor. */
public class FormatNameFieldComponent extends TextFieldComponent {

    private final SDNIdent4formatNameAttributeComponent sDNIdent4formatNameAttributeComponent = new SDNIdent4formatNameAttributeComponent();
    private final FormatName formatName = new FormatName();

    public FormatNameFieldComponent() {
        super("formatName", "formatName", null, 250, 10);
        attribute(sDNIdent4formatNameAttributeComponent);
        setEditorFactory(FormatNameEditorFactory.getInstance());
    }

    public FormatName getFormatName() throws ISO19115Exception, LanguageException {
        formatName.setContent(read());
        formatName.setSDNIdent4formatName(sDNIdent4formatNameAttributeComponent.getSDNIdent4formatName());
        return formatName;
    }

    public void setFormatName(FormatName formatName) {
        show(formatName == null ? null : formatName.getContent());
        sDNIdent4formatNameAttributeComponent.setSDNIdent4formatName(formatName == null ? null : formatName.getSDNIdent4formatName());
    }

    public SDNIdent4formatNameAttributeComponent getSDNIdent4formatNameAttributeComponent() {
        return sDNIdent4formatNameAttributeComponent;
    }
}
