/*
 * Builds one SeaDataNet CDI metadata record from query results and returns it as XML text. One
 * shared generator holds a working CdiMetadata built from a default template, and clearBuffer puts
 * the template values back into it. generateSingle writes one value per numbered variable into a
 * fixed element, often after passing the value through an editor that maps it to a controlled
 * entry. generateMultiFixed walks the rows of a multi-row query and appends one repeated element
 * per row. getBuffer checks the rules that link several fields, then returns the cleaned XML of
 * the working metadata.
 */
package sylafen.automatic.generator;

import java.io.File;
import java.util.Date;

import javax.xml.validation.Validator;

import sylafen.Cdi;
import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.CdiMetadata;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.editors.AccessConstsOneEditor;
import sylafen.xml.editors.AccessConstsOneEditorFactory;
import sylafen.xml.editors.FormatNameEditor;
import sylafen.xml.editors.FormatNameEditorFactory;
import sylafen.xml.editors.GeoObjTypCdEditor;
import sylafen.xml.editors.GeoObjTypCdEditorFactory;
import sylafen.xml.editors.IdentCode4SDNIdent4vertDatumEditorFactory;
import sylafen.xml.editors.IdentCode4SDNIdentEditor;
import sylafen.xml.editors.IdentCode4SDNIdentEditorFactory;
import sylafen.xml.editors.KeywordEDMERPOneEditorFactory;
import sylafen.xml.editors.KeywordEditor;
import sylafen.xml.editors.KeywordL05OneEditorFactory;
import sylafen.xml.editors.KeywordL061OneEditorFactory;
import sylafen.xml.editors.KeywordP021OneEditorFactory;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditor;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditorFactory;
import sylafen.xml.editors.UomName4UomTimeEditor;
import sylafen.xml.editors.UomName4UomTimeEditorFactory;
import sylafen.xml.fragments.AccessConsts;
import sylafen.xml.fragments.CitRespPartys4originator;
import sylafen.xml.fragments.DistorFormat;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.KeywordEDMERP;
import sylafen.xml.fragments.KeywordP021;

public class CdiGenerator extends XmlGenerator {

  /**
   * Working metadata that every generate method writes into and that getBuffer serialises; it
   * starts as a build from cdiMetadataDefault.
   */
  CdiMetadata cdiMetadata = null;
  /**
   * Template kept apart from the working copy so clearBuffer can reset the working copy to it.
   */
  CdiMetadata cdiMetadataDefault = null;

	/**
	 * Single shared instance created by the first getInstance call.
	 */
	private static CdiGenerator cdiGenerator = null;    
    
	/**
	 * The constructor runs only on the first call, so the defaults passed on later calls are
	 * ignored and the first template stays in use. The directory and Automatic are re-bound on
	 * every call.
	 */
	public static CdiGenerator getInstance(File directory, Automatic automatic, CdiMetadata cdiMetadataDefault) throws ISO19115Exception {
		if (cdiGenerator == null)
			cdiGenerator = new CdiGenerator(cdiMetadataDefault);
		cdiGenerator.bind(directory, automatic);
		return cdiGenerator;
	}

  public static String getName() {
    return "CDI";
  }
  
  @Override
  protected String getSeadatanetFormat() {
    return "SeaDataNet CDI";
  }
    
	/**
	 * Private so instances come only through getInstance. It builds the working metadata from the
	 * template through CdiMetadata's constructor and keeps the template itself for later resets.
	 */
	private CdiGenerator(CdiMetadata cdiMetadataDefault) throws ISO19115Exception {
    this.cdiMetadataDefault = cdiMetadataDefault;
    this.cdiMetadata = new CdiMetadata(cdiMetadataDefault);
	}

  @Override
  protected void clearBuffer() {
    // Puts the template values back into the working metadata, so fields filled for one record do
    // not remain when the next one is built.
    cdiMetadata.setCdiMetadata(cdiMetadataDefault);
  }
  
  @Override
  protected void generateMdDateSt() {
    // The metadata date stamp is the moment of generation, formatted as ISO 8601 text, and is
    // never read from the query data.
    cdiMetadata.getMdDateSt().setContent(ISO8601DateTextField.getDefaultString(new Date()));
  }
    
  @Override
  protected void generateIdentifier(String identifier) {
    cdiMetadata.getMdFileIDcdi().setContent(identifier);
  }

	/**
	 * Maps one value to the element that belongs to the variable's number. Numbers with no case,
	 * including those handled by generateMultiFixed such as 7, 10 and 24, do nothing here. Cases
	 * that call require come before any write. Optional cases test for null or empty themselves
	 * and leave the template value in place when there is nothing to map.
	 */
	@Override
	protected void generateSingle(String varName, String value, String statement) throws ISO19115Exception, LanguageException {

    // Declared outside the switch because cases 1, 9 and 36 all reuse it, each with a different
    // role constant.
    RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = null;
    
    // The number is taken from the variable name by removing the first "var" and parsing the rest.
    // For example "var07" gives "07", which gives 7. A name whose remainder is not an integer
    // throws NumberFormatException.
    int index = Integer.parseInt(varName.replaceFirst("var", ""));
    
    switch (index) {

      case 1:
        require(index, value, statement);
        // The editor maps the value under the AUTHOR role. Only the mapped organisation name and
        // contact info are copied into the metadata contact.
        rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
        rpOrgNameRpCntInfoRoleEditor.mapping(AUTHOR, value);
        // If the automatic run was cancelled while mapping, the method returns before writing, so
        // the metadata keeps its earlier value.
        if (Sylafen.cancelledAutomatic())
          return;
        cdiMetadata.getMdContact().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
        cdiMetadata.getMdContact().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
        break;

      case 2:
        require(index, value, statement);
        GeoObjTypCdEditor geoObjTypCdEditor = (GeoObjTypCdEditor) GeoObjTypCdEditorFactory.getInstance().getXmlComponentEditor();
        geoObjTypCdEditor.mapping(value);
        if (Sylafen.cancelledAutomatic())
          return;
        cdiMetadata.getSpatRepInfo().getVectSpatRep().getGeometObjs().getGeoObjTyp().setGeoObjTypCd(geoObjTypCdEditor.getMappedGeoObjTypCd());
        break;

      case 3:
        // Optional variable: a null or empty value skips the mapping and keeps the template's
        // reference-system identifier.
        if (value != null && !value.isEmpty()){
          IdentCode4SDNIdentEditor identCode4SDNIdentEditor = (IdentCode4SDNIdentEditor) IdentCode4SDNIdentEditorFactory.getInstance().getXmlComponentEditor();
          identCode4SDNIdentEditor.mapping(value);
          if (Sylafen.cancelledAutomatic())
            return;
          cdiMetadata.getRefSysInfo().getMdCoRefSys().getRefSysID().setIdentCode4SDNIdent(identCode4SDNIdentEditor.getMappedIdentCode4SDNIdent());
        }
        break;
        
      case 4:
        require(index, value, statement);
        // Cases 4, 5, 6 and 8 store the required text directly, with no editor mapping.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdCitation4originator().getResTitle4originator().setContent(value);
        break;
        
      case 5:
        require(index, value, statement);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdCitation4originator().getResAltTitle().setContent(value);
        break;
        
      case 6:
        require(index, value, statement);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdCitation4originator().getResRefDate4dateTime().getRefDate4dateTime().setContent(value);
        break;

      case 8:
        require(index, value, statement);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdAbs().setContent(value);
        break;
        
      case 9:
        require(index, value, statement);
        rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
        // Same pattern as case 1, but mapped under the CUSTODIAN role into the dataset's point of
        // contact.
        rpOrgNameRpCntInfoRoleEditor.mapping(CUSTODIAN, value);
        if (Sylafen.cancelledAutomatic())
          return;
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdPoC4custodian().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdPoC4custodian().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
        break;

      case 11:
        // Optional instrument keyword: nothing is mapped or written when the value is null or
        // empty.
        if (value != null && !value.isEmpty()){
          KeywordEditor keywordEditor = (KeywordEditor)KeywordL05OneEditorFactory.getInstance().getXmlComponentEditor();
          keywordEditor.mapping(value);
          if (Sylafen.cancelledAutomatic())
            return;
          cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4ONEinstrument().getKeywordL05one().setContent(keywordEditor.getMappedKeyword().getContent());
          // Only the identifier's value is copied into the existing SDNIdent object here. Case 12
          // below replaces the whole SDNIdent object instead.
          cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4ONEinstrument().getKeywordL05one().getSDNIdent4keyword().setValue(keywordEditor.getMappedKeyword().getSDNIdent4keyword().getValue());
        }
        break;
        
      case 12:
        require(index, value, statement);
        // Required platform-class keyword, mapped through its own editor factory.
        KeywordEditor keywordEditor = (KeywordEditor)KeywordL061OneEditorFactory.getInstance().getXmlComponentEditor();
        keywordEditor.mapping(value);
        if (Sylafen.cancelledAutomatic())
          return;
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4platform_class().getKeywordL061().setContent(keywordEditor.getMappedKeyword().getContent());
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4platform_class().getKeywordL061().setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
        break;
        
      case 15:
        // Cases 15 to 20 store campaign and operation names without require. getBuffer later
        // checks that each three-field group is complete or empty, and that at least one group is
        // filled.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResTitle4campaign().setContent(value);
        break;
 
      case 16:
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResAltTitle4campaign().setContent(value);
        break;

      case 17:
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResRefDate4campaign().getRefDate4campaign().setContent(value);
        break;
             
      case 18:
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResTitle4operation().setContent(value);
        break;
 
      case 19:
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResAltTitle4operation().setContent(value);
        break;

      case 20:
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResRefDate4operation().getRefDate4operation().setContent(value);
        break;
             
      case 21:
        // The scale value is stored as given; no decimal check is made here.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataScale().getScaleDist().getValue4Decimal().getDecimal().setContent(value);
        break;

      case 22:
        if (value != null && !value.isEmpty()){
          // Optional unit of time for the scale, mapped only when the value is non-empty.
          UomName4UomTimeEditor uomName4UomTimeEditor = (UomName4UomTimeEditor)UomName4UomTimeEditorFactory.getInstance().getXmlComponentEditor();
          uomName4UomTimeEditor.mapping(value);
          if (Sylafen.cancelledAutomatic())
            return;
          cdiMetadata.getDataIdInfo4dataset4vertEle().getDataScale().getScaleDist().getUom().getUomTime().setUomName4UomTime(uomName4UomTimeEditor.getMappedUomName4UomTime());
        }
        break;
        
      case 23:
        // The conversion text for the time unit is stored as given, even when null.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataScale().getScaleDist().getUom().getUomTime().getConversionToISOstandarUnit().setContent(value);
        break;

      case 28:
        require(index, value, statement);
        // Cases 28 and 29 are the required begin and end of the temporal extent, stored as given.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4tempEle().getTempEle().getTempExtent().getExTemp().getTM_GeometricPrimitive().getTM_Period().getBegin().setContent(value);
        break;

      case 29:
        require(index, value, statement);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4tempEle().getTempEle().getTempExtent().getExTemp().getTM_GeometricPrimitive().getTM_Period().getEnd().setContent(value);
        break;
   
      case 30:
        // Vertical minimum and maximum pass through decimal before being stored. Whether they are
        // filled also drives the var32 and var34 checks in getBuffer.
        decimal(index, value, statement);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMinVal().setContent(value);
        break;
              
      case 31:
        decimal(index, value, statement);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMaxVal().setContent(value);
        break;

      case 33:
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertUoM().getConversionToISOstandarUnit().setContent(value);
        break;
           
      case 34:
        if (value != null && !value.isEmpty()){
          // The vertical datum uses a separate factory from case 3, and its mapped result is read
          // through the 4vertDatum getter.
          IdentCode4SDNIdentEditor identCode4SDNIdentEditor = (IdentCode4SDNIdentEditor)IdentCode4SDNIdent4vertDatumEditorFactory.getInstance().getXmlComponentEditor();
          identCode4SDNIdentEditor.mapping(value);
          if (Sylafen.cancelledAutomatic())
            return;
          cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertDatum().getDatumId().setIdentCode4SDNIdent4vertDatum(identCode4SDNIdentEditor.getMappedIdentCode4SDNIdent4vertDatum());
        }
        break;
    
      case 35:
        // Vertical limit text is stored unchecked; when it is filled, getBuffer also requires the
        // vertical unit and datum.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().setContent(value);
        break;
              
      case 36:
        require(index, value, statement);
        rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
        // Distributor contact, mapped under the DISTRIBUTOR role.
        rpOrgNameRpCntInfoRoleEditor.mapping(DISTRIBUTOR, value);
        if (Sylafen.cancelledAutomatic())
          return;
        cdiMetadata.getDistInfo4distributor().getDistributor().getDistorCont().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
        cdiMetadata.getDistInfo4distributor().getDistributor().getDistorCont().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());     
        break;
              
      case 39:
        // The transfer size must pass both decimal and decimalPositive before it is stored.
        decimal(index, value, statement);
        decimalPositive(index, value, statement);
        cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getTransSize().setContent(value);
        break;

      case 40:
        // When the ECOOP v1 mode is on, the linkage comes from the required query value. Otherwise
        // the query value is ignored and the TASKMANAGER constant is stored.
        if (Sylafen.getInstance().isEcoopV1()) {
          require(index, value, statement);
          cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getLinkage().setContent(value);
        } else {
          cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getLinkage().setContent(TASKMANAGER);
        }
        break;
              
      case 41:
        // Online resource description, stored as given.
        cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getOrDesc().setContent(value);
        break;
       
      default:
        break;
    }
	}
  
	/**
	 * Handles variables that yield several rows. Only one branch runs per query, chosen in this
	 * order: var07, var10, var13, var14, the bounding box group var24 to var27, then the format
	 * pair var37 and var38. So a query holding both var07 and var10 fills only the originators.
	 * Each row appends a new element to a list in the working metadata.
	 */
	@Override
	protected void generateMultiFixed(SqlFactory sqlFactory, Query query) throws ISO19115Exception, LanguageException {

    FormatNameEditor formatNameEditor = null;
    RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = null;
    KeywordEditor keywordEditor = null;
    AccessConstsOneEditor accessConstsOneEditor = null;
    
    if (query.hasVar("var07")) {
      
      rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
      // The editor's in-use flag is cleared before the loop and set again for each row that
      // reaches the mapping step.
      rpOrgNameRpCntInfoRoleEditor.setInUse(false);
      
      CitRespPartys4originator citRespPartys4originator = null;
      String value07 = null;
      
      while (sqlFactory.next(query)) {
        
        value07 = sqlFactory.getString(query, query.varIndex("var07"));
        // Every row must carry an originator; require is applied per row, before any mapping.
        require(7, value07, SqlFactory.queryStatementString);
        
        rpOrgNameRpCntInfoRoleEditor.setInUse(true);
        rpOrgNameRpCntInfoRoleEditor.mapping(ORIGINATOR, value07);
        if (Sylafen.cancelledAutomatic())
          return;
          
        // A fresh originator party is built for each row, with its role code set to ORIGINATOR
        // explicitly and the mapped name and contact copied in.
        citRespPartys4originator = new CitRespPartys4originator();
        citRespPartys4originator.getRole().getRoleCd().getValue4RoleCd().setValue(ORIGINATOR);
        citRespPartys4originator.setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
        citRespPartys4originator.setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdCitation4originator().getCitRespPartys4originators().add(citRespPartys4originator);
      }
      
      // If the originator list is still empty after all rows are read, for example because the
      // query returned no rows, a value-required error for var07 is raised together with the
      // statement text.
      if (cdiMetadata.getDataIdInfo4dataset4vertEle().getIdCitation4originator().getCitRespPartys4originators().size()==0) {      
        throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var07 : \n" + SqlFactory.queryStatementString);
      }
      
    } else if (query.hasVar("var10")) {        
           
         keywordEditor = (KeywordEditor)KeywordP021OneEditorFactory.getInstance().getXmlComponentEditor();
         keywordEditor.setInUse(false);
        
         KeywordP021 keywordP021 = null;
         String value10 = null;
      
         while (sqlFactory.next(query)) {
            
           value10 = sqlFactory.getString(query, query.varIndex("var10"));
           // Parameter keywords are required on every row, and at least one must end up in the
           // list.
           require(10, value10, SqlFactory.queryStatementString);
           
           keywordEditor.setInUse(true);
           keywordEditor.mapping(value10);
           if (Sylafen.cancelledAutomatic())
             return;
          
           keywordP021 = new KeywordP021();
           keywordP021.setContent(keywordEditor.getMappedKeyword().getContent());
           keywordP021.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
           cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4parameter().getKeywordP021s().add(keywordP021);
         }
      
         // Same empty-list rule as var07, applied to the parameter keyword list.
         if (cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4parameter().getKeywordP021s().size()==0) {        
           throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var10 : \n" + SqlFactory.queryStatementString);
         }

    } else if (query.hasVar("var13")) {        
           
       keywordEditor = (KeywordEditor)KeywordEDMERPOneEditorFactory.getInstance().getXmlComponentEditor();
       keywordEditor.setInUse(false);
        
       KeywordEDMERP keywordEDMERP = null;
       String value13 = null;
      
       while (sqlFactory.next(query)) {
            
         value13 = sqlFactory.getString(query, query.varIndex("var13"));
         // Project keywords are optional: empty rows are skipped, and an empty list raises no
         // error.
         if (value13 != null && !value13.isEmpty()){
          
           keywordEditor.setInUse(true);
           keywordEditor.mapping(value13);
           if (Sylafen.cancelledAutomatic())
             return;
          
           keywordEDMERP = new KeywordEDMERP();
           keywordEDMERP.setContent(keywordEditor.getMappedKeyword().getContent());
           keywordEDMERP.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
           cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4project().getKeywordEDMERPs().add(keywordEDMERP);
         }
       }
          
     } else if (query.hasVar("var14")) {        
          
         accessConstsOneEditor = (AccessConstsOneEditor) AccessConstsOneEditorFactory.getInstance().getXmlComponentEditor();
         accessConstsOneEditor.setInUse(false);
        
         AccessConsts accessConsts = null;
         String value14 = null;
      
         while (sqlFactory.next(query)) {
            
           value14 = sqlFactory.getString(query, query.varIndex("var14"));
           // Access constraints follow the same rules as parameter keywords: required per row and
           // at least one in total.
           require(14, value14, SqlFactory.queryStatementString);
           
           accessConstsOneEditor.setInUse(true);
           accessConstsOneEditor.mapping(value14);
           if (Sylafen.cancelledAutomatic())
             return;
          
           accessConsts = new AccessConsts();
           accessConsts.setContent(accessConstsOneEditor.getMappedAccessConsts().getContent());
           accessConsts.setSDNIdent4accessConsts(accessConstsOneEditor.getMappedAccessConsts().getSDNIdent4accessConsts());
           cdiMetadata.getDataIdInfo4dataset4vertEle().getResConst().getLegConsts().getAccessConstss().add(accessConsts);
         }
      
         // Raised when no access constraint was added, for example when the query returned no
         // rows.
         if (cdiMetadata.getDataIdInfo4dataset4vertEle().getResConst().getLegConsts().getAccessConstss().size()==0) {
           throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var14 : \n" + SqlFactory.queryStatementString);
         }
          
       } else {
         
           // The four bounding box variables are read in order as west, east, south and north.
           boolean var24 = query.hasVar("var24");
           boolean var25 = query.hasVar("var25");
           boolean var26 = query.hasVar("var26");
           boolean var27 = query.hasVar("var27");
           
           if (var24 || var25 || var26 || var27) {
             
             // Either all four box variables are in one query or the query is rejected; a partial
             // set such as var24 alone raises msgVarsInSameQuery.
             if (var24 && var25 && var26 && var27) {
               
               GeoEle4GeoBndBox geoEle4GeoBndBox = null;
               String value24 = null;
               String value25 = null;
               String value26 = null;
               String value27 = null;
               
               while (sqlFactory.next(query)) {

                 value24 = sqlFactory.getString(query, query.varIndex("var24"));      
                 value25 = sqlFactory.getString(query, query.varIndex("var25"));      
                 value26 = sqlFactory.getString(query, query.varIndex("var26"));      
                 value27 = sqlFactory.getString(query, query.varIndex("var27"));

                 // West and south are required; east and north are checked as a pair just below.
                 require(24, value24, SqlFactory.queryStatementString);
                 require(26, value26, SqlFactory.queryStatementString);
                   
                 // east and north must be both given (box) or both empty (point)
                 if ((Cdi.noContent(value25) && Cdi.noContent(value27)) || (!Cdi.noContent(value25) && !Cdi.noContent(value27))) {

                   // A filled east and north make a box; both empty make a point. For example west
                   // -5, south 43 with east and north empty is accepted and stored with empty east
                   // and north. West -5, east 2, south 43 with north empty raises
                   // msgNotBoxNotPoint.
                   geoEle4GeoBndBox = new GeoEle4GeoBndBox();

                   geoEle4GeoBndBox.getGeoBndBox().getWestBL().setContent(value24);
                   geoEle4GeoBndBox.getGeoBndBox().getEastBL().setContent(value25);
                   geoEle4GeoBndBox.getGeoBndBox().getSouthBL().setContent(value26);
                   geoEle4GeoBndBox.getGeoBndBox().getNorthBL().setContent(value27);

                   cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs().add(geoEle4GeoBndBox);

                 } else {               
                   throw new ISO19115Exception(Language.getInstance().getLabel("msgNotBoxNotPoint") + " (var24 var25,var26,var27) : \n" + SqlFactory.queryStatementString);
                 }            
               } 
           } else {
             throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery") + "var24 & var25 & var26 & var27 : \n" + SqlFactory.queryStatementString);
           }
        } else {
            
           // If neither var37 nor var38 is present, the query adds nothing.
           if (query.hasVar("var37") || query.hasVar("var38")) {
             
                // Format name and version must come from the same query; having only one of them
                // is rejected.
                if (query.hasVar("var37") && query.hasVar("var38")) {
            
                  formatNameEditor = (FormatNameEditor) FormatNameEditorFactory.getInstance().getXmlComponentEditor();               
                  formatNameEditor.setInUse(false);
        
                  DistorFormat distorFormat = null;
      
                  String value37 = null;
                  String value38 = null;
      
                  while (sqlFactory.next(query)) {

                    value37 = sqlFactory.getString(query, query.varIndex("var37"));
                    value38 = sqlFactory.getString(query, query.varIndex("var38"));

                    require(37, value37, SqlFactory.queryStatementString);
                    require(38, value38, SqlFactory.queryStatementString);
          
                    formatNameEditor.setInUse(true);
                    // Only the format name goes through the editor; the version from var38 is
                    // stored as given.
                    formatNameEditor.mapping(value37);
                    if (Sylafen.cancelledAutomatic())
                      return;
          
                    distorFormat = new DistorFormat();              
                    distorFormat.setFormatName(formatNameEditor.getMappedFormatName());              
                    distorFormat.getFormatVer().setContent(value38);
                    cdiMetadata.getDistInfo4distributor().getDistributor().getDistorFormats().add(distorFormat);
                  }
              } else {
                throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery") + "var37 & var38 : \n" + SqlFactory.queryStatementString);
              }
            }
         }
      }
   }
  
	@Override
	protected Validator getValidator() throws ISO19115Exception, LanguageException {
		// Validation uses the validator that the shared Cdi object provides.
		return Sylafen.getInstance().getCdi().getValidator();
	}
    
	/**
	 * Checks the rules that link fields set by different queries, then serialises. Each error
	 * message starts with the record's file identifier, so the failing record can be found.
	 */
	@Override
	protected StringBuffer getBuffer() throws ISO19115Exception, LanguageException {

		boolean minValue = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMinVal().getContent());
    boolean maxValue = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMaxVal().getContent());
    boolean interval = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().getContent());
      
		// Any vertical minimum, maximum or limit makes the vertical unit name (var32) and the
		// vertical datum identifier (var34) required.
		if (minValue || maxValue || interval) {

			if (Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertUoM().getUomName().getContent())) {
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var32" + Language.getInstance().getLabel("msgDependingOn") + "var30, var31, var35");
      }
      
			// The datum counts as given only when the mapped identifier's SDNIdent value has
			// content.
			String identCode4SDNIdent = cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertDatum().getDatumId().getIdentCode4SDNIdent4vertDatum().getSDNIdent4identCode().getValue();
			if (Cdi.noContent(identCode4SDNIdent))
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var34" + Language.getInstance().getLabel("msgDependingOn") + "var30, var31, var35");
		}

		boolean aggrDSName4campaign1 = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResTitle4campaign().getContent());
		boolean aggrDSName4campaign2 = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResAltTitle4campaign().getContent());
		boolean aggrDSName4campaign3 = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResRefDate4campaign().getRefDate4campaign().getContent());

		boolean aggrDSName4operation1 = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResTitle4operation().getContent());
		boolean aggrDSName4operation2 = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResAltTitle4operation().getContent());
		boolean aggrDSName4operation3 = !Cdi.noContent(cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResRefDate4operation().getRefDate4operation().getContent());

		// The campaign fields var15, var16 and var17 must be all filled or all empty. For example
		// a title with no date fails on var17.
		if (aggrDSName4campaign1 || aggrDSName4campaign2 || aggrDSName4campaign3) {
      if (!aggrDSName4campaign1)
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var15" + Language.getInstance().getLabel("msgDependingOn") + "var16, var17");
			if (!aggrDSName4campaign2)
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var16" + Language.getInstance().getLabel("msgDependingOn") + "var15, var17");
			if (!aggrDSName4campaign3)			
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var17" + Language.getInstance().getLabel("msgDependingOn") + "var15, var16");
		}    
      
    // The operation fields var18, var19 and var20 follow the same all-or-none rule.
    if (aggrDSName4operation1 || aggrDSName4operation2 || aggrDSName4operation3) {
      if (!aggrDSName4operation1)
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var18" + Language.getInstance().getLabel("msgDependingOn") + "var19, var20");
		if (!aggrDSName4operation2)
        throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var19" + Language.getInstance().getLabel("msgDependingOn") + "var18, var20");
		if (!aggrDSName4operation3)
         throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var20" + Language.getInstance().getLabel("msgDependingOn") + "var18, var19");
    }

    // At least one of the two groups must be filled. With only var15 to var17 set the record
    // passes; with neither group filled it fails.
    if (!(aggrDSName4campaign1 || aggrDSName4campaign2 || aggrDSName4campaign3 || aggrDSName4operation1 || aggrDSName4operation2 || aggrDSName4operation3))
      throw new ISO19115Exception(cdiMetadata.getMdFileIDcdi().getContent() + " : " + Language.getInstance().getLabel("aggrDSName4campaign") + " (var15,var16,var17) " + Language.getInstance().getLabel("msgOr") + Language.getInstance().getLabel("aggrDSName4operation") + " (var18,var19,var20) " + Language.getInstance().getLabel("msgIsRequired"));
      
		// Returned only after every dependency check above has passed.
		return Cdi.getCleanXml(cdiMetadata);
	}
    
}
