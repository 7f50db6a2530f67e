/*
 * Edits a unit name in a 250 px field, with an SDNIdent attribute component on a second row and an
 * edit button from the unit editor factory. The getter fills one held fragment from both
 * components. The setter shows the content and the attribute, and a null empties both.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.UomName4UomTimeEditorFactory;
import sylafen.xml.fragments.UomName4UomTime;

/** Field uomName of the time unit (L031) and its SDNIdent attribute; the edit button opens the unit editor. */
public class UomName4UomTimeFieldComponent extends TextFieldComponent {

    private final SDNIdent4uomNameAttributeComponent sDNIdent4uomNameAttributeComponent = new SDNIdent4uomNameAttributeComponent();
    private final UomName4UomTime uomName4UomTime = new UomName4UomTime();

    public UomName4UomTimeFieldComponent() {
        super("uomName", "uomName4UomTime", null, 250, 10);
        // attribute() adds the component on its own row, and later setRequired, setLanguage and
        // setEnabled calls are relayed to it.
        attribute(sDNIdent4uomNameAttributeComponent);
        // A non-null factory makes the edit button visible, and validate then widens the row for
        // it.
        setEditorFactory(UomName4UomTimeEditorFactory.getInstance());
    }

    public UomName4UomTime getUomName4UomTime() throws ISO19115Exception, LanguageException {
        uomName4UomTime.setContent(read());
        // Runs only if the name passes read(); an empty required name throws first and leaves the
        // attribute unread.
        uomName4UomTime.setSDNIdent4uomName(sDNIdent4uomNameAttributeComponent.getSDNIdent4uomName());
        return uomName4UomTime;
    }

    public void setUomName4UomTime(UomName4UomTime uomName4UomTime) {
        show(uomName4UomTime == null ? null : uomName4UomTime.getContent());
        sDNIdent4uomNameAttributeComponent.setSDNIdent4uomName(uomName4UomTime == null ? null : uomName4UomTime.getSDNIdent4uomName());
    }

    public SDNIdent4uomNameAttributeComponent getSDNIdent4uomNameAttributeComponent() {
        return sDNIdent4uomNameAttributeComponent;
    }
}
