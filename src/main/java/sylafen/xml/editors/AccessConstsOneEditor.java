package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AccessConsts;

/**
 * Chooses a data access restriction (L081) for an access constraint field or a row of an
 * AccessConstsTableComponent; mapping() resolves a database value, read with
 * getMappedAccessConsts().
 */
@SuppressWarnings("serial")
public class AccessConstsOneEditor extends VocabularyEditor {

    public AccessConstsOneEditor(String SDN, String reference, int version) throws ISO19115Exception {
        super(SDN, reference, version, "accessConsts", "accessConsts");
        AccessConstsFieldComponent accessConstsFieldComponent = new AccessConstsFieldComponent();
        accessConstsFieldComponent.setEditorFactory(null);
        field = accessConstsFieldComponent;
        build();
    }

    public AccessConsts getMappedAccessConsts() {
        return mapped(new AccessConsts());
    }
}
