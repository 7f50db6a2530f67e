/*
 * Edits a responsible party's organisation name together with its SDNIdent attribute and stores
 * both in one RpOrgName fragment that the component keeps. The attribute component is attached in
 * the constructor and exposed by a getter. Reading takes the text and then the identifier; showing
 * pushes both out.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditorFactory;
import sylafen.xml.fragments.RpOrgName;

/** Field rpOrgName (EDMO organisation) of a responsible party and its SDNIdent attribute. */
public class RpOrgNameFieldComponent extends TextFieldComponent {

    private final SDNIdent4rpOrgNameAttributeComponent sDNIdent4rpOrgNameAttributeComponent = new SDNIdent4rpOrgNameAttributeComponent();
    private final RpOrgName rpOrgName = new RpOrgName();

    public RpOrgNameFieldComponent() {
        super("rpOrgName", "rpOrgName", null, 300, 10);
        attribute(sDNIdent4rpOrgNameAttributeComponent);
        setEditorFactory(RpOrgNameRpCntInfoRoleEditorFactory.getInstance());
    }

    public RpOrgName getRpOrgName() throws ISO19115Exception, LanguageException {
        rpOrgName.setContent(read());
        // If the attribute read throws, the text set just above stays in the held fragment.
        rpOrgName.setSDNIdent4rpOrgName(sDNIdent4rpOrgNameAttributeComponent.getSDNIdent4rpOrgName());
        return rpOrgName;
    }

    public void setRpOrgName(RpOrgName rpOrgName) {
        show(rpOrgName == null ? null : rpOrgName.getContent());
        // A null fragment also clears the identifier, so no old value stays beside an empty name.
        sDNIdent4rpOrgNameAttributeComponent.setSDNIdent4rpOrgName(rpOrgName == null ? null : rpOrgName.getSDNIdent4rpOrgName());
    }

    public SDNIdent4rpOrgNameAttributeComponent getSDNIdent4rpOrgNameAttributeComponent() {
        return sDNIdent4rpOrgNameAttributeComponent;
    }
}
