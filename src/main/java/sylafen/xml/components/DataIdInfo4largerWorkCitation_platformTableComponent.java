/*
 * Defines a table of platform records, where each row is one
 * DataIdInfo4largerWorkCitation_platform fragment, on the same ListTableComponent pattern.
 * newFragment presets a row, part maps each column to a sub-fragment, and rows and setRows
 * exchange the list. It has eight columns and, unlike the operation table, no keyword columns.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.CitRespParty4idCitation4resTitle4SDNIdent;
import sylafen.xml.fragments.DataIdInfo4largerWorkCitation_platform;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.IdCitation4resTitle4SDNIdent;

/**
 * Table of the CSR moorings (dataIdInfo citing the cruise as larger work, initiative platform):
 * title (C77) and its identifier, date, principal investigator and organisation (EDMO), abstract
 * and position, edited in place; the codes are fixed.
 */
public class DataIdInfo4largerWorkCitation_platformTableComponent extends ListTableComponent {

    public DataIdInfo4largerWorkCitation_platformTableComponent() {
        // Eight column names follow the null, indexed 0 to 7 in part.
        super("dataIdInfo", "dataIdInfo4largerWorkCitation_platform", null, "resTitle", "SDNIdent4resTitle", "refDate",
                "rpIndName", "rpOrgName", "SDNIdent4rpOrgName", "idAbs", "coordinates");
        setRequired(false);
        getScrollPane().setSize(800, 300);
        validate();
    }

    @Override
    protected XmlFragment newFragment() {
        // Presets the same five codes as the operation table: revision date, principal
        // investigator, larger work association, English and oceans. No thesaurus name is set
        // here, and this version declares no exception.
        DataIdInfo4largerWorkCitation_platform platform = new DataIdInfo4largerWorkCitation_platform();
        IdCitation4resTitle4SDNIdent idCitation = platform.getIdCitation4resTitle4SDNIdent();
        idCitation.getResRefDate().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(XmlGenerator.REVISION);
        idCitation.getCitRespParty4idCitation4resTitle4SDNIdent().getRole().getRoleCd().getValue4RoleCd().setValue(XmlGenerator.PRINCIPALINVESTIGATOR);
        platform.getAggrInfo().getAssocType().getAscTypeCd().getValue4AscTypeCd().setValue(XmlGenerator.LARGERWORKCITATION);
        platform.getDataLang().getLanguageCode().getValue4languageCode().setValue(XmlGenerator.EN);
        platform.getTpCat().getTopicCatCd().getValue4TopicCatCd().setValue(XmlGenerator.OCEANS);
        return platform;
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        DataIdInfo4largerWorkCitation_platform platform = (DataIdInfo4largerWorkCitation_platform) fragment;
        IdCitation4resTitle4SDNIdent idCitation = platform.getIdCitation4resTitle4SDNIdent();
        CitRespParty4idCitation4resTitle4SDNIdent party = idCitation.getCitRespParty4idCitation4resTitle4SDNIdent();
        // Indices 0 to 6 match the operation table. Column 7, and any higher index, lands in the
        // default and returns the coordinates of the point inside the extent's bounding polygon.
        switch (c) {
            case 0: return idCitation.getResTitle4SDNIdent();
            case 1: return idCitation.getResTitle4SDNIdent().getSDNIdent4resTitle();
            case 2: return idCitation.getResRefDate().getRefDate();
            case 3: return party.getRpIndName4idCitation4resTitle4SDNIdent();
            case 4: return party.getRpOrgName();
            case 5: return party.getRpOrgName().getSDNIdent4rpOrgName();
            case 6: return platform.getIdAbs4largerWorkCitation();
            default: return platform.getDataExt().getGeoEle().getBoundPoly().getPolygon().getGM_Point().getCoordinates();
        }
    }

    public Vector<XmlFragment> getDataIdInfo4largerWorkCitation_platforms() throws ISO19115Exception, LanguageException {
        // Both list methods only delegate to the base class rows and setRows.
        return rows();
    }

    public void setDataIdInfo4largerWorkCitation_platforms(Vector<XmlFragment> platforms) {
        setRows(platforms);
    }
}
