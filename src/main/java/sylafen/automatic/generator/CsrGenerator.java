/*
 * Builds SeaDataNet cruise summary report metadata from numbered query variables and serialises it
 * as XML. The number in a variable name picks its target field. generateSingle writes one value
 * per variable. generateMultiFixed walks the rows of a query and appends one entry per row to the
 * matching list. Keyword, organisation, title and access-constraint values first go through
 * editors taken from their factories, and the mapped results are then copied into the shared
 * CsrMetadata buffer. Every editor mapping call is followed by a cancellation check that returns
 * before anything is copied. clearBuffer restores the buffer from the default template between
 * records, and getBuffer and getValidator hand the filled buffer and its validator back to
 * XmlGenerator.
 */
package sylafen.automatic.generator;

import java.io.File;
import java.util.Date;

import javax.xml.validation.Validator;

import sylafen.Csr;
import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.CsrMetadata;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.editors.AccessConstsOneEditor;
import sylafen.xml.editors.AccessConstsOneEditorFactory;
import sylafen.xml.editors.KeywordC16OneEditorFactory;
import sylafen.xml.editors.KeywordC174OneEditorFactory;
import sylafen.xml.editors.KeywordC320OneEditorFactory;
import sylafen.xml.editors.KeywordC371OneEditorFactory;
import sylafen.xml.editors.KeywordC381OneEditorFactory;
import sylafen.xml.editors.KeywordEDMERPOneEditorFactory;
import sylafen.xml.editors.KeywordEditor;
import sylafen.xml.editors.KeywordL05OneEditorFactory;
import sylafen.xml.editors.KeywordL061OneEditorFactory;
import sylafen.xml.editors.KeywordL181OneEditorFactory;
import sylafen.xml.editors.KeywordP021OneEditorFactory;
import sylafen.xml.editors.ResTitle4SDNIdentEditor;
import sylafen.xml.editors.ResTitle4SDNIdentEditorFactory;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditor;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditorFactory;
import sylafen.xml.fragments.AccessConsts;
import sylafen.xml.fragments.CitRespPartys4originator;
import sylafen.xml.fragments.CitRespPartys4pointOfContact;
import sylafen.xml.fragments.DataIdInfo4largerWorkCitation_operation;
import sylafen.xml.fragments.DataIdInfo4largerWorkCitation_platform;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.GeoEle4geoId;
import sylafen.xml.fragments.KeywordC16;
import sylafen.xml.fragments.KeywordC320;
import sylafen.xml.fragments.KeywordC371;
import sylafen.xml.fragments.KeywordC381;
import sylafen.xml.fragments.KeywordEDMERP;
import sylafen.xml.fragments.KeywordL05;
import sylafen.xml.fragments.KeywordP021;
import sylafen.xml.fragments.ThesaName4counting_unit;
import sylafen.xml.vocabulary.ListUpdater;

public class CsrGenerator extends XmlGenerator {

	/**
	 * csrMetadata is the working record that every generate method writes into. csrMetadataDefault
	 * is the template that clearBuffer copies back into it, so anything set in the template
	 * reappears in each new record.
	 */
	CsrMetadata csrMetadata = null;
	CsrMetadata csrMetadataDefault = null;
	/**
	 * Single shared instance. It is created on the first getInstance call only, so the default
	 * template passed on later calls is not used.
	 */
	private static CsrGenerator csrGenerator = null;
	
	/**
	 * Looked up once, in the constructor, for the SDN list L181. The same value is passed to every
	 * operation citation built in generateMultiFixed.
	 */
	private ThesaName4counting_unit thesaName4counting_unit = null;
	
	/**
	 * Returns the shared generator and rebinds it to the given directory and automatic on every
	 * call, even when the instance already exists. The constructor can throw ISO19115Exception,
	 * and that happens here on the first call only.
	 */
	public static CsrGenerator getInstance(File directory, Automatic automatic, CsrMetadata csrMetadataDefault) throws ISO19115Exception {
		if(csrGenerator==null) {
			csrGenerator = new CsrGenerator(csrMetadataDefault);
		}
		csrGenerator.bind(directory, automatic);
		return csrGenerator;
	}

	/**
	 * Static label "CSR" for this generator, reachable without an instance.
	 */
	public static String getName() {
		return "CSR";
	}
	
	@Override
	protected String getSeadatanetFormat() {
		return "SeaDataNet CSR";
	}
	
	/**
	 * Private so that instances come only from getInstance. The working buffer is built from the
	 * default template, and the template is kept separately for later resets.
	 */
	private CsrGenerator(CsrMetadata csrMetadataDefault) throws ISO19115Exception {
		this.csrMetadataDefault = csrMetadataDefault;
		this.csrMetadata = new CsrMetadata(csrMetadataDefault);
		thesaName4counting_unit = ListUpdater.getThesaName4counting_unit("SDN", "L181");
	}
	
	@Override
	protected void clearBuffer() {
		// Resets the working buffer from the default template, so values written for the previous
		// record are replaced by the template's.
		csrMetadata.setCsrMetadata(csrMetadataDefault);
	}

	@Override
	protected void generateMdDateSt() {
		// Stamps the metadata date with the time of generation, formatted by
		// ISO8601DateTextField's default string rather than taken from any query value.
		csrMetadata.getMdDateSt().setContent(ISO8601DateTextField.getDefaultString(new Date()));
	}
	
	@Override
	protected void generateIdentifier(String identifier) {
		// The identifier stored here is later passed to sqlFactory.executeQuery when
		// generateMultiFixed re-runs a query. It must therefore be set before any multi-row query
		// that shares rows between blocks.
		csrMetadata.getMdFileIDcsr().setContent(identifier);
	}
	
	@Override
	protected void generateSingle(String varName, String value, String statement) throws ISO19115Exception, LanguageException {
		RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = null;
		KeywordEditor keywordEditor = null;
		KeywordC381 keywordC381 = null;
		KeywordC320 keywordC320 = null;
		// Only the first "var" is removed before parsing, so "var04" becomes "04" and then 4, and
		// "var4" also gives 4. A name whose rest is not an integer makes parseInt throw
		// NumberFormatException.
		int index = Integer.parseInt(varName.replaceFirst("var", ""));
		switch(index) {
		case 1:
			// The author is mapped as an organisation with the AUTHOR role. Only the organisation
			// name and contact info are then copied onto the metadata contact.
			require(index, value, statement);
			rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
			rpOrgNameRpCntInfoRoleEditor.mapping(AUTHOR, value);
			// On cancellation the method returns before copying, so the contact keeps whatever it
			// held before this call.
			if(Sylafen.cancelledAutomatic()) return;
			csrMetadata.getMdContact().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
			csrMetadata.getMdContact().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());	
			break;
		case 2:
			require(index, value, statement);
			csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getResTitle4cruise().setContent(value);
			break;
		case 3:
			require(index, value, statement);
			csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getResAltTitle4cruise().setContent(value);
			break;
		case 4:
			require(index, value, statement);
			csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getResRefDate4cruise().getRefDate4cruise().setContent(value);
			break;
		case 8:
			require(index, value, statement);
			csrMetadata.getDataIdInfo4cruise().getIdPurp4cruise().setContent(value);
			break;
		case 9:
			// There is no require call and no empty check here or in case 11, so a null or empty
			// value replaces the file name or type as it stands.
			csrMetadata.getDataIdInfo4cruise().getGraphOver().getBgFileName().setContent(value);
			break;
		case 11:
			csrMetadata.getDataIdInfo4cruise().getGraphOver().getBgFileType().setContent(value);
			break;
		case 12:
			// Optional departure place. When the value is null or empty the keyword keeps its
			// current content, which after clearBuffer is the template's.
			if(value!=null && !value.isEmpty()) {
				keywordEditor = (KeywordEditor)KeywordC381OneEditorFactory.getInstance().getXmlComponentEditor();
				keywordEditor.mapping(value);
				if(Sylafen.cancelledAutomatic()) return;
				// Content and identifier are both taken from the editor's mapped keyword, so the
				// stored text is the mapped form, not the raw query value. Case 13 uses the same
				// C381 editor for the arrival place.
				csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_place().getKeywordC381().setContent(keywordEditor.getMappedKeyword().getContent());
				csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_place().getKeywordC381().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
			}
			break;	
		case 13:
			if(value!=null && !value.isEmpty()) {
				keywordEditor = (KeywordEditor)KeywordC381OneEditorFactory.getInstance().getXmlComponentEditor();
				keywordEditor.mapping(value);
				if(Sylafen.cancelledAutomatic()) return;
				csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_place().getKeywordC381().setContent(keywordEditor.getMappedKeyword().getContent());
				csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_place().getKeywordC381().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
			}
			break;	
		case 14:
			// Cases 14 and 15 use the C320 editor for departure and arrival country and follow the
			// same optional pattern as cases 12 and 13.
			if(value!=null && !value.isEmpty()) {
				keywordEditor = (KeywordEditor)KeywordC320OneEditorFactory.getInstance().getXmlComponentEditor();
				keywordEditor.mapping(value);
				if(Sylafen.cancelledAutomatic()) return;
				csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_country().getKeywordC320().setContent(keywordEditor.getMappedKeyword().getContent());
				csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_country().getKeywordC320().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
			}
			break;	
		case 15:
			if(value!=null && !value.isEmpty()) {
				keywordEditor = (KeywordEditor)KeywordC320OneEditorFactory.getInstance().getXmlComponentEditor();
				keywordEditor.mapping(value);
				if(Sylafen.cancelledAutomatic()) return;
				csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_country().getKeywordC320().setContent(keywordEditor.getMappedKeyword().getContent());
				csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_country().getKeywordC320().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
			}
			break;	
		case 16:
			// Platform and platform class, in cases 16 and 17, are required, unlike the places and
			// countries above. Both are mapped through their own vocabulary editors.
			require(index, value, statement);
			keywordEditor = (KeywordEditor)KeywordC174OneEditorFactory.getInstance().getXmlComponentEditor();
			keywordEditor.mapping(value);
			if(Sylafen.cancelledAutomatic()) return;
			csrMetadata.getDataIdInfo4cruise().getDescKeys4platform().getKeywordC174().setContent(keywordEditor.getMappedKeyword().getContent());
			csrMetadata.getDataIdInfo4cruise().getDescKeys4platform().getKeywordC174().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
			break;
		case 17:
			require(index, value, statement);
			keywordEditor = (KeywordEditor)KeywordL061OneEditorFactory.getInstance().getXmlComponentEditor();
			keywordEditor.mapping(value);
			if(Sylafen.cancelledAutomatic()) return;
			csrMetadata.getDataIdInfo4cruise().getDescKeys4platform_class().getKeywordL061().setContent(keywordEditor.getMappedKeyword().getContent());
			csrMetadata.getDataIdInfo4cruise().getDescKeys4platform_class().getKeywordL061().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
			break;	
		case 24:
			require(index, value, statement);
			// The start of the cruise period is written as the raw string. No date parsing or
			// ordering against var25 happens in this method.
			csrMetadata.getDataIdInfo4cruise().getDataExt4tempEle4date().getTempEle4date().getTempExtent4date().getExTemp4date().getTM_GeometricPrimitive4date().getTM_Period4date().getBegin4date().setContent(value);;
			break;
		case 25:
			require(index, value, statement);
			// The end of the cruise period is written the same way as the start.
			csrMetadata.getDataIdInfo4cruise().getDataExt4tempEle4date().getTempEle4date().getTempExtent4date().getExTemp4date().getTM_GeometricPrimitive4date().getTM_Period4date().getEnd4date().setContent(value);;
			break;
		}
	}
	
	@Override
	protected void generateMultiFixed(SqlFactory sqlFactory, Query query) throws ISO19115Exception, LanguageException {
		KeywordEditor keywordEditor = null;
		ResTitle4SDNIdentEditor resTitle4SDNIdentEditor = null;
		GeoEle4geoId geoEle4geoId = null;
		// The var26 block stands outside the else-if chain below. A query that carries var26 also
		// runs the first matching branch of that chain over the same query, run again for it.
		if(query.hasVar("var26")) {
			String value26 = null;
			// One GeoEle4geoId is appended for each row with a non-empty var26. Rows with null or
			// empty values are skipped without error.
			while(sqlFactory.next(query)) {
				value26 = sqlFactory.getString(query, query.varIndex("var26"));
				if(value26!=null && !value26.isEmpty()) {
					geoEle4geoId = new GeoEle4geoId();
					geoEle4geoId.getGeoId().getIdentCode().setContent(value26);
					csrMetadata.getDataIdInfo4cruise().getDataExt4geoId().getGeoEle4geoIds().add(geoEle4geoId);
				}
			}
			// With one selected column the query carries only var26, and no later branch uses it.
			// With more columns, other variables share the exhausted result set, so it is executed
			// again using the record identifier.
			if(query.getSelect().getCols().size()>1) sqlFactory.executeQuery(query, csrMetadata.getMdFileIDcsr().getContent());
		}
		if(query.hasVar("var22")) {
			keywordEditor = (KeywordEditor)KeywordL05OneEditorFactory.getInstance().getXmlComponentEditor();
			// The editor is marked as not in use before the loop and switched on only when a row
			// supplies a value. Its final state therefore shows whether any instrument was mapped.
			// The var21, var20 and var18 branches follow the same pattern.
			keywordEditor.setInUse(false);
			KeywordL05 keywordL05 = null;
			String value22 = null;
			// Each non-empty var22 adds a new KeywordL05, and duplicate values across rows each
			// produce their own entry. The var21, var20 and var18 branches work the same way for
			// parameters, Marsden squares and projects.
			while(sqlFactory.next(query)) {
				value22 = sqlFactory.getString(query, query.varIndex("var22"));
				if(value22!=null && !value22.isEmpty()) {
					keywordEditor.setInUse(true);
					keywordEditor.mapping(value22);
					if(Sylafen.cancelledAutomatic()) return;
					keywordL05 = new KeywordL05();
					keywordL05.setContent(keywordEditor.getMappedKeyword().getContent());
					keywordL05.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
					csrMetadata.getDataIdInfo4cruise().getDescKeys4instrument().getKeywordL05s().add(keywordL05);
				}
			}
		} else if(query.hasVar("var23")) {
			AccessConstsOneEditor accessConstsOneEditor = (AccessConstsOneEditor)AccessConstsOneEditorFactory.getInstance().getXmlComponentEditor();
			accessConstsOneEditor.setInUse(false);
			AccessConsts accessConsts = null;
			String value23 = null;
			while(sqlFactory.next(query)) {
				value23 = sqlFactory.getString(query, query.varIndex("var23"));
				// Every row must carry var23, unlike the optional keyword branches. The statement
				// text from SqlFactory.queryStatementString goes to require along with the
				// variable number.
				require(23, value23, SqlFactory.queryStatementString);
				accessConstsOneEditor.setInUse(true);
				accessConstsOneEditor.mapping(value23);
				if(Sylafen.cancelledAutomatic()) return;
				accessConsts = new AccessConsts();
				accessConsts.setContent(accessConstsOneEditor.getMappedAccessConsts().getContent());
				accessConsts.setSDNIdent4accessConsts(accessConstsOneEditor.getMappedAccessConsts().getSDNIdent4accessConsts());
				csrMetadata.getDataIdInfo4cruise().getResConst().getLegConsts().getAccessConstss().add(accessConsts);
			}
			// Catches the case where the loop ran zero times, for example a query returning no
			// rows, and raises msgValueRequiredFor naming var23 with the statement text.
			if(csrMetadata.getDataIdInfo4cruise().getResConst().getLegConsts().getAccessConstss().size()==0) {
				throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor")+"var23 : "+"\n"+SqlFactory.queryStatementString);
			}
		} else if(query.hasVar("var21")) {
			keywordEditor = (KeywordEditor)KeywordP021OneEditorFactory.getInstance().getXmlComponentEditor();
			keywordEditor.setInUse(false);
			KeywordP021 keywordP021 = null;
			String value21 = null;
			while(sqlFactory.next(query)) {
				value21 = sqlFactory.getString(query, query.varIndex("var21"));
				if(value21!=null && !value21.isEmpty()) {
					keywordEditor.setInUse(true);
					keywordEditor.mapping(value21);
					if(Sylafen.cancelledAutomatic()) return;
					keywordP021 = new KeywordP021();
					keywordP021.setContent(keywordEditor.getMappedKeyword().getContent());
					keywordP021.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
					csrMetadata.getDataIdInfo4cruise().getDescKeys4parameter().getKeywordP021s().add(keywordP021);
				}
			}
		} else if(query.hasVar("var20")) {
			keywordEditor = (KeywordEditor)KeywordC371OneEditorFactory.getInstance().getXmlComponentEditor();
			keywordEditor.setInUse(false);
			KeywordC371 keywordC371 = null;
			String value20 = null;
			while(sqlFactory.next(query)) {
				value20 = sqlFactory.getString(query, query.varIndex("var20"));
				if(value20!=null && !value20.isEmpty()) {
					keywordEditor.setInUse(true);
					keywordEditor.mapping(value20);
					if(Sylafen.cancelledAutomatic()) return;
					keywordC371 = new KeywordC371();
					keywordC371.setContent(keywordEditor.getMappedKeyword().getContent());
					keywordC371.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
					csrMetadata.getDataIdInfo4cruise().getDescKeys4marsden_square().getKeywordC371s().add(keywordC371);
				}
			}
		} else if(query.hasVar("var19")) {
			keywordEditor = (KeywordEditor)KeywordC16OneEditorFactory.getInstance().getXmlComponentEditor();
			keywordEditor.setInUse(false);
			KeywordC16 keywordC16 = null;
			String value19 = null;
			while(sqlFactory.next(query)) {
				value19 = sqlFactory.getString(query, query.varIndex("var19"));
				// Places follow the required pattern of var23: each row passes through require,
				// and an empty list after the loop throws for var19.
				require(19, value19, SqlFactory.queryStatementString);
				keywordEditor.setInUse(true);
				keywordEditor.mapping(value19);
				if(Sylafen.cancelledAutomatic()) return;
				keywordC16 = new KeywordC16();
				keywordC16.setContent(keywordEditor.getMappedKeyword().getContent());
				keywordC16.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
				csrMetadata.getDataIdInfo4cruise().getDescKeys4place().getKeywordC16s().add(keywordC16);
			}
			if(csrMetadata.getDataIdInfo4cruise().getDescKeys4place().getKeywordC16s().size()==0) {
				throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor")+"var19 : "+"\n"+SqlFactory.queryStatementString);
			}
		} else if(query.hasVar("var18")) {
			// Project keywords use the EDMERP editor and are optional per row, like the other
			// keyword lists.
			keywordEditor = (KeywordEditor)KeywordEDMERPOneEditorFactory.getInstance().getXmlComponentEditor();
			keywordEditor.setInUse(false);
			KeywordEDMERP keywordEDMERP = null;
			String value18 = null;
			while(sqlFactory.next(query)) {
				value18 = sqlFactory.getString(query, query.varIndex("var18"));
				if(value18!=null && !value18.isEmpty()) {
					keywordEditor.setInUse(true);
					keywordEditor.mapping(value18);
					if(Sylafen.cancelledAutomatic()) return;
					keywordEDMERP = new KeywordEDMERP();
					keywordEDMERP.setContent(keywordEditor.getMappedKeyword().getContent());
					keywordEDMERP.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
					csrMetadata.getDataIdInfo4cruise().getDescKeys4project().getKeywordEDMERPs().add(keywordEDMERP);
				}
			}
		} else if(query.hasVar("var07")) {
			RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();;
			rpOrgNameRpCntInfoRoleEditor.setInUse(false);
			CitRespPartys4originator citRespPartys4originator = null;
			String value7 = null;
			while(sqlFactory.next(query)) {
				value7 = sqlFactory.getString(query, query.varIndex("var07"));
				// Originators are required. The ORIGINATOR role is passed to the editor and also
				// written directly on each new CitRespPartys4originator.
				require(7, value7, SqlFactory.queryStatementString);
				rpOrgNameRpCntInfoRoleEditor.setInUse(true);
				rpOrgNameRpCntInfoRoleEditor.mapping(ORIGINATOR, value7);
				if(Sylafen.cancelledAutomatic()) return;
				citRespPartys4originator = new CitRespPartys4originator();
				citRespPartys4originator.getRole().getRoleCd().getValue4RoleCd().setValue(ORIGINATOR);
				citRespPartys4originator.setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
				citRespPartys4originator.setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
				csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getCitRespPartys4originators().add(citRespPartys4originator);
			}
			if(csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getCitRespPartys4originators().size()==0) {
				throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor")+"var07 : "+"\n"+SqlFactory.queryStatementString);
			}
		} else if(query.hasVar("var05") || query.hasVar("var06")) {
			CitRespPartys4pointOfContact citRespPartys4pointOfContact = null;
			if(query.hasVar("var05") && query.hasVar("var06")) {
				String value5 = null;
				String value6 = null;
				RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
				rpOrgNameRpCntInfoRoleEditor.setInUse(false);
				while(sqlFactory.next(query)) {
					value5 = sqlFactory.getString(query, query.varIndex("var05"));
					value6 = sqlFactory.getString(query, query.varIndex("var06"));
					require(5, value5, SqlFactory.queryStatementString);
					require(6, value6, SqlFactory.queryStatementString);
					rpOrgNameRpCntInfoRoleEditor.setInUse(true);
					// Only var06 goes through the editor, as an organisation. var05 is stored
					// unmapped as the individual name of the same contact.
					rpOrgNameRpCntInfoRoleEditor.mapping(POINTOFCONTACT, value6);
					if(Sylafen.cancelledAutomatic()) return;
					citRespPartys4pointOfContact = new CitRespPartys4pointOfContact();
					citRespPartys4pointOfContact.getRole().getRoleCd().getValue4RoleCd().setValue(POINTOFCONTACT);
					citRespPartys4pointOfContact.getRpIndName().setContent(value5);
					citRespPartys4pointOfContact.setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
					citRespPartys4pointOfContact.setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
					csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getCitRespPartys4pointOfContacts().add(citRespPartys4pointOfContact);
				}
				if(csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getCitRespPartys4pointOfContacts().size()==0) {
					throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor")+"var05 & var06 : "+"\n"+SqlFactory.queryStatementString);
				}
			} else {
				throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery")+"var05 & var06 : "+"\n"+SqlFactory.queryStatementString);
			}
		} else if(query.hasVar("var27") || query.hasVar("var28") || query.hasVar("var29") || query.hasVar("var30")) {
			GeoEle4GeoBndBox geoEle4GeoBndBox = null;
			String value27 = null;
			String value28 = null;
			String value29 = null;
			String value30 = null;
			if(query.hasVar("var27") && query.hasVar("var28") && query.hasVar("var29") && query.hasVar("var30")) {
				while(sqlFactory.next(query)) {
					value27 = sqlFactory.getString(query, query.varIndex("var27"));
					value28 = sqlFactory.getString(query, query.varIndex("var28"));
					value29 = sqlFactory.getString(query, query.varIndex("var29"));
					value30 = sqlFactory.getString(query, query.varIndex("var30"));
					require(27, value27, SqlFactory.queryStatementString);
					require(28, value28, SqlFactory.queryStatementString);
					require(29, value29, SqlFactory.queryStatementString);
					require(30, value30, SqlFactory.queryStatementString);
					geoEle4GeoBndBox = new GeoEle4GeoBndBox();
					geoEle4GeoBndBox.getGeoBndBox().getWestBL().setContent(value27);
					geoEle4GeoBndBox.getGeoBndBox().getEastBL().setContent(value28);
					geoEle4GeoBndBox.getGeoBndBox().getSouthBL().setContent(value29);
					geoEle4GeoBndBox.getGeoBndBox().getNorthBL().setContent(value30);
					csrMetadata.getDataIdInfo4cruise().getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs().add(geoEle4GeoBndBox);
				}
			} else {
				throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery")+"var27 & var28 & var29 & var30 : "+"\n"+SqlFactory.queryStatementString);
			}
		} else {
			// platform and operation citations may both be filled by the same query
			if(query.hasVar("var31") || query.hasVar("var32") || query.hasVar("var33") || query.hasVar("var34") || query.hasVar("var35") || query.hasVar("var36")) {
				DataIdInfo4largerWorkCitation_platform dataIdInfo4largerWorkCitation_platform = null;
				String value31 = null;
				String value32 = null;
				String value33 = null;
				String value34 = null;
				String value35 = null;
				String value36 = null;
				// Platform citations need all six variables in the query, but inside a row only
				// var31 and var34 are checked for null or empty, and only to decide whether to
				// map. var32, var33, var35 and var36 are written as they come.
				if(query.hasVar("var31") && query.hasVar("var32") && query.hasVar("var33") && query.hasVar("var34") && query.hasVar("var35") && query.hasVar("var36")) {
					while(sqlFactory.next(query)) {
						value31 = sqlFactory.getString(query, query.varIndex("var31"));
						value32 = sqlFactory.getString(query, query.varIndex("var32"));
						value33 = sqlFactory.getString(query, query.varIndex("var33"));
						value34 = sqlFactory.getString(query, query.varIndex("var34"));
						value35 = sqlFactory.getString(query, query.varIndex("var35"));
						value36 = sqlFactory.getString(query, query.varIndex("var36"));
						dataIdInfo4largerWorkCitation_platform = new DataIdInfo4largerWorkCitation_platform();

						// The title is mapped through ResTitle4SDNIdentEditor only when var31 has
						// text. Otherwise the citation keeps the title its constructor created.
						if(value31!=null && !value31.isEmpty()) {
							resTitle4SDNIdentEditor = (ResTitle4SDNIdentEditor)ResTitle4SDNIdentEditorFactory.getInstance().getXmlComponentEditor();
							resTitle4SDNIdentEditor.mapping(value31);
							if(Sylafen.cancelledAutomatic()) return;
							dataIdInfo4largerWorkCitation_platform.getIdCitation4resTitle4SDNIdent().setResTitle4SDNIdent(resTitle4SDNIdentEditor.getMappedResTitle4SDNIdent());
						}
						if(value34!=null && !value34.isEmpty()) {
							RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
							rpOrgNameRpCntInfoRoleEditor.mapping(PRINCIPALINVESTIGATOR, value34);
							if(Sylafen.cancelledAutomatic()) return;
							// This mapping runs before the individual name is written further
							// down. The var33 name therefore lands on the party set here rather
							// than on one that this call would replace.
							dataIdInfo4largerWorkCitation_platform.getIdCitation4resTitle4SDNIdent().setCitRespParty4idCitation4resTitle4SDNIdent(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty4idCitation4resTitle4SDNIdent());
						}
						// The reference date comes from var32, and its type is always set to
						// REVISION. The association, initiative, language and topic codes below
						// are fixed constants, not query values.
						dataIdInfo4largerWorkCitation_platform.getIdCitation4resTitle4SDNIdent().getResRefDate().getRefDate().setContent(value32);
						dataIdInfo4largerWorkCitation_platform.getIdCitation4resTitle4SDNIdent().getResRefDate().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(REVISION);
						dataIdInfo4largerWorkCitation_platform.getIdCitation4resTitle4SDNIdent().getCitRespParty4idCitation4resTitle4SDNIdent().getRpIndName4idCitation4resTitle4SDNIdent().setContent(value33);
						dataIdInfo4largerWorkCitation_platform.getIdAbs4largerWorkCitation().setContent(value35);
						dataIdInfo4largerWorkCitation_platform.getAggrInfo().getAssocType().getAscTypeCd().getValue4AscTypeCd().setValue(LARGERWORKCITATION);
						dataIdInfo4largerWorkCitation_platform.getAggrInfo().getInitType().getInitTypCd().getValue4InitTypCd().setValue(PLATFORM);
						dataIdInfo4largerWorkCitation_platform.getDataLang().getLanguageCode().getValue4languageCode().setValue(EN);
						dataIdInfo4largerWorkCitation_platform.getTpCat().getTopicCatCd().getValue4TopicCatCd().setValue(OCEANS);
						// var36 is stored as the coordinates of a single polygon point, without
						// any parsing here.
						dataIdInfo4largerWorkCitation_platform.getDataExt().getGeoEle().getBoundPoly().getPolygon().getGM_Point().getCoordinates().setContent(value36);
						csrMetadata.getDataIdInfo4largerWorkCitation_platforms().add(dataIdInfo4largerWorkCitation_platform);
					}
				} else {
					throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery")+"var31 & var32 & var33 & var34 & v35 & v36 : "+"\n"+SqlFactory.queryStatementString);
				}
			}
			if(query.hasVar("var37") || query.hasVar("var38") || query.hasVar("var39") || query.hasVar("var40") || query.hasVar("var41") || query.hasVar("var42") || query.hasVar("var43")) {
				DataIdInfo4largerWorkCitation_operation dataIdInfo4largerWorkCitation_operation = null;
				String value37 = null;
				String value38 = null;
				String value39 = null;
				String value40 = null;
				String value41 = null;
				String value42 = null;
				String value43 = null;
				// Operation citations need all seven variables. As with platforms, only the title
				// (var37), the principal investigator (var40) and the counting unit (var42) are
				// mapped, and only when non-empty.
				if(query.hasVar("var37") && query.hasVar("var38") && query.hasVar("var39") && query.hasVar("var40") && query.hasVar("var41") && query.hasVar("var42") && query.hasVar("var43")) {
					// The platform loop above has used up the rows of a query it shares, so it is run again.
					if(query.hasVar("var31")) sqlFactory.executeQuery(query, csrMetadata.getMdFileIDcsr().getContent());
					while(sqlFactory.next(query)) {
						value37 = sqlFactory.getString(query, query.varIndex("var37"));
						value38 = sqlFactory.getString(query, query.varIndex("var38"));
						value39 = sqlFactory.getString(query, query.varIndex("var39"));
						value40 = sqlFactory.getString(query, query.varIndex("var40"));
						value41 = sqlFactory.getString(query, query.varIndex("var41"));
						value42 = sqlFactory.getString(query, query.varIndex("var42"));
						value43 = sqlFactory.getString(query, query.varIndex("var43"));
						dataIdInfo4largerWorkCitation_operation = new DataIdInfo4largerWorkCitation_operation();

						if(value37!=null && !value37.isEmpty()) {
							resTitle4SDNIdentEditor = (ResTitle4SDNIdentEditor)ResTitle4SDNIdentEditorFactory.getInstance().getXmlComponentEditor();
							resTitle4SDNIdentEditor.mapping(value37);
							if(Sylafen.cancelledAutomatic()) return;
							dataIdInfo4largerWorkCitation_operation.getIdCitation4resTitle4SDNIdent().setResTitle4SDNIdent(resTitle4SDNIdentEditor.getMappedResTitle4SDNIdent());
						}
						if(value40!=null && !value40.isEmpty()) {
							RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
							rpOrgNameRpCntInfoRoleEditor.mapping(PRINCIPALINVESTIGATOR, value40);
							if(Sylafen.cancelledAutomatic()) return;
							dataIdInfo4largerWorkCitation_operation.getIdCitation4resTitle4SDNIdent().setCitRespParty4idCitation4resTitle4SDNIdent(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty4idCitation4resTitle4SDNIdent());
						}
						if(value42!=null && !value42.isEmpty()) {
							// The counting unit uses the L181 editor. Unlike the other keywords,
							// its identifier is copied by value into the existing SDNIdent4keyword
							// rather than replacing that object.
							keywordEditor = (KeywordEditor)KeywordL181OneEditorFactory.getInstance().getXmlComponentEditor();
							keywordEditor.mapping(value42);
							if(Sylafen.cancelledAutomatic()) return;
							dataIdInfo4largerWorkCitation_operation.getDescKeys4counting_unit().getKeywordL181().setContent(keywordEditor.getMappedKeyword().getContent());
							dataIdInfo4largerWorkCitation_operation.getDescKeys4counting_unit().getKeywordL181().getSDNIdent4keyword().setValue(keywordEditor.getMappedKeyword().getSDNIdent4keyword().getValue());
						}
						dataIdInfo4largerWorkCitation_operation.getIdCitation4resTitle4SDNIdent().getResRefDate().getRefDate().setContent(value38);
						dataIdInfo4largerWorkCitation_operation.getIdCitation4resTitle4SDNIdent().getResRefDate().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(REVISION);
						// The individual name from var39 is written after the optional var40
						// mapping, for the same reason as var33 on platform citations.
						dataIdInfo4largerWorkCitation_operation.getIdCitation4resTitle4SDNIdent().getCitRespParty4idCitation4resTitle4SDNIdent().getRpIndName4idCitation4resTitle4SDNIdent().setContent(value39);
						dataIdInfo4largerWorkCitation_operation.getIdAbs4largerWorkCitation().setContent(value41);
						// The key type is set with setDefaultValue, whereas the other codes in
						// this block use setValue.
						dataIdInfo4largerWorkCitation_operation.getDescKeys4counting_unit().getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue(COUNTINGUNIT);
						dataIdInfo4largerWorkCitation_operation.getDescKeys4counting_unit().setThesaName4counting_unit(thesaName4counting_unit);
						dataIdInfo4largerWorkCitation_operation.getAggrInfo().getAssocType().getAscTypeCd().getValue4AscTypeCd().setValue(LARGERWORKCITATION);
						dataIdInfo4largerWorkCitation_operation.getAggrInfo().getInitType().getInitTypCd().getValue4InitTypCd().setValue(OPERATION);
						dataIdInfo4largerWorkCitation_operation.getDataLang().getLanguageCode().getValue4languageCode().setValue(EN);
						dataIdInfo4largerWorkCitation_operation.getTpCat().getTopicCatCd().getValue4TopicCatCd().setValue(OCEANS);
						// Supplementary information takes var43 unchanged. The finished operation
						// is appended once per row, after any platform citations from the same
						// query.
						dataIdInfo4largerWorkCitation_operation.getSuppInfo().setContent(value43);
						csrMetadata.getDataIdInfo4largerWorkCitation_operations().add(dataIdInfo4largerWorkCitation_operation);
					}
				} else {
					throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery")+"var37 & var38 & var39 & var40 & v41 & v42 & v43 : "+"\n"+SqlFactory.queryStatementString);
				}
			}
		}
	}
	
	@Override
	protected Validator getValidator() throws ISO19115Exception, LanguageException {
		return Sylafen.getInstance().getCsr().getValidator();
	}

	@Override
	protected StringBuffer getBuffer() throws ISO19115Exception, LanguageException {
		return Csr.getCleanXml(csrMetadata);
	}
}
