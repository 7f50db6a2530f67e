/*
 * Defines a table of operation records, where each row is one
 * DataIdInfo4largerWorkCitation_operation fragment. The base ListTableComponent drives the table.
 * newFragment builds a preset row, part maps a column index to the sub-fragment shown in that
 * cell, and rows and setRows move the whole list in and out. The column names passed to super must
 * line up with the indices in part.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.CitRespParty4idCitation4resTitle4SDNIdent;
import sylafen.xml.fragments.DataIdInfo4largerWorkCitation_operation;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.IdCitation4resTitle4SDNIdent;
import sylafen.xml.vocabulary.ListUpdater;

/**
 * Table of the CSR measurements (dataIdInfo citing the cruise as larger work, initiative operation):
 * title (C77) and its identifier, date, principal investigator and organisation (EDMO), abstract,
 * counting unit (L181) and its identifier and supplemental information, edited in place.
 */
public class DataIdInfo4largerWorkCitation_operationTableComponent extends ListTableComponent {

    public DataIdInfo4largerWorkCitation_operationTableComponent() {
        // Ten column names follow the null, indexed 0 to 9 in part; their order must match the
        // switch there.
        super("dataIdInfo", "dataIdInfo4largerWorkCitation_operation", null, "resTitle", "SDNIdent4resTitle", "refDate",
                "rpIndName", "rpOrgName", "SDNIdent4rpOrgName", "idAbs", "keywordL181", "SDNIdent4keyword", "suppInfo");
        // The table is not required and gets an 800 by 300 scroll area, then validate lays it out
        // again after the size change.
        setRequired(false);
        getScrollPane().setSize(800, 300);
        validate();
    }

    @Override
    protected XmlFragment newFragment() throws ISO19115Exception {
        // A new row starts with its fixed codes already set: revision date type, principal
        // investigator role, larger work association, English language, oceans topic, and the
        // counting unit thesaurus name that ListUpdater returns for SDN and L181. The user fills
        // only the table columns.
        DataIdInfo4largerWorkCitation_operation operation = new DataIdInfo4largerWorkCitation_operation();
        IdCitation4resTitle4SDNIdent idCitation = operation.getIdCitation4resTitle4SDNIdent();
        idCitation.getResRefDate().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(XmlGenerator.REVISION);
        idCitation.getCitRespParty4idCitation4resTitle4SDNIdent().getRole().getRoleCd().getValue4RoleCd().setValue(XmlGenerator.PRINCIPALINVESTIGATOR);
        operation.getAggrInfo().getAssocType().getAscTypeCd().getValue4AscTypeCd().setValue(XmlGenerator.LARGERWORKCITATION);
        operation.getDataLang().getLanguageCode().getValue4languageCode().setValue(XmlGenerator.EN);
        operation.getTpCat().getTopicCatCd().getValue4TopicCatCd().setValue(XmlGenerator.OCEANS);
        operation.getDescKeys4counting_unit().setThesaName4counting_unit(ListUpdater.getThesaName4counting_unit("SDN", "L181"));
        return operation;
    }

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        DataIdInfo4largerWorkCitation_operation operation = (DataIdInfo4largerWorkCitation_operation) fragment;
        IdCitation4resTitle4SDNIdent idCitation = operation.getIdCitation4resTitle4SDNIdent();
        CitRespParty4idCitation4resTitle4SDNIdent party = idCitation.getCitRespParty4idCitation4resTitle4SDNIdent();
        // Column 0 is the title and 1 its identifier, and 2 is the date. Columns 3 to 5 are the
        // person, the organisation and the organisation's identifier, and 6 is the abstract.
        // Columns 7 and 8 are the L181 keyword and its identifier. Any index from 9 up falls to
        // the default and yields the supplemental information.
        switch (c) {
            case 0: return idCitation.getResTitle4SDNIdent();
            case 1: return idCitation.getResTitle4SDNIdent().getSDNIdent4resTitle();
            case 2: return idCitation.getResRefDate().getRefDate();
            case 3: return party.getRpIndName4idCitation4resTitle4SDNIdent();
            case 4: return party.getRpOrgName();
            case 5: return party.getRpOrgName().getSDNIdent4rpOrgName();
            case 6: return operation.getIdAbs4largerWorkCitation();
            case 7: return operation.getDescKeys4counting_unit().getKeywordL181();
            case 8: return operation.getDescKeys4counting_unit().getKeywordL181().getSDNIdent4keyword();
            default: return operation.getSuppInfo();
        }
    }

    public Vector<XmlFragment> getDataIdInfo4largerWorkCitation_operations() throws ISO19115Exception, LanguageException {
        // Both list methods only delegate to the base class rows and setRows.
        return rows();
    }

    public void setDataIdInfo4largerWorkCitation_operations(Vector<XmlFragment> operations) {
        setRows(operations);
    }
}
