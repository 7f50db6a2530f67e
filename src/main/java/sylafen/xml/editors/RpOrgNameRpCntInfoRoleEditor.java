package sylafen.xml.editors;

import java.awt.Component;

import javax.swing.JComponent;

import org.w3c.dom.Element;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.components.RpCntInfoNodeComponent;
import sylafen.xml.components.RpOrgNameFieldComponent;
import sylafen.xml.fragments.CitRespParty4idCitation4resTitle4SDNIdent;

/**
 * Chooses an organisation of the EDMO list (name, contact information); mapping(role, value)
 * resolves a database value to the organisation, in that role.
 */
@SuppressWarnings("serial")
public class RpOrgNameRpCntInfoRoleEditor extends VocabularyEditor {

    private String roleCode = null;

    public RpOrgNameRpCntInfoRoleEditor(String SDN, String reference, int version) throws ISO19115Exception {
        super(SDN, reference, version, "citRespParty", "citRespParty");
        build();
    }

    /**
     * An organisation chosen for a field (RpOrgNameFieldComponent) fills its name and EDMO code,
     * and the contact information of the responsible party holding the field.
     */
    @Override
    protected void put(JComponent component, Element entry) throws Exception {
        if (!(component instanceof RpOrgNameFieldComponent)) {
            super.put(component, entry);
            return;
        }
        super.put(component, (Element) entry.getElementsByTagName("rpOrgName").item(0));
        for (Component part : component.getParent().getComponents()) {
            if (part instanceof RpCntInfoNodeComponent) {
                super.put((JComponent) part, (Element) entry.getElementsByTagName("rpCntInfo").item(0));
            }
        }
    }

    /** roleCode: an XmlGenerator role (author, custodian, pointOfContact, originator...). */
    public void mapping(String roleCode, String identKey) throws LanguageException, ISO19115Exception {
        this.roleCode = roleCode;
        mapping(identKey);
    }

    /** The organisation mapped (getRpOrgName(), getRpCntInfo()), with the role of mapping(). */
    public CitRespParty4idCitation4resTitle4SDNIdent getMappedCitRespParty() {
        CitRespParty4idCitation4resTitle4SDNIdent citRespParty = mapped(new CitRespParty4idCitation4resTitle4SDNIdent());
        if (citRespParty != null) {
            citRespParty.getRole().getRoleCd().getValue4RoleCd().setValue(roleCode);
        }
        return citRespParty;
    }

    public CitRespParty4idCitation4resTitle4SDNIdent getMappedCitRespParty4idCitation4resTitle4SDNIdent() {
        return getMappedCitRespParty();
    }
}
