/*
 * Fills one EDMERP metadata record from query results and returns it as XML. One shared generator
 * instance is rebound to a directory and an Automatic on every getInstance call, and clearBuffer
 * resets the record to a copy of the defaults and clears three cached contact values.
 * generateSingle writes single values into the record by variable number, and generateMultiFixed
 * appends repeated elements, one per query row. getBuffer writes the cached phone, fax and e-mail
 * onto the point of contact, so the generateSingle calls for those numbers must come before it. A
 * cancelled automatic run makes the role-mapping steps return before they write anything.
 */
package sylafen.automatic.generator;

import java.io.File;
import java.util.Date;

import javax.xml.validation.Validator;

import sylafen.Edmerp;
import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.EdmerpMetadata;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.editors.KeywordC16OneEditorFactory;
import sylafen.xml.editors.KeywordEditor;
import sylafen.xml.editors.KeywordP081OneEditorFactory;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditor;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditorFactory;
import sylafen.xml.fragments.CitRespPartys4originator;
import sylafen.xml.fragments.GeoEle4geoId;
import sylafen.xml.fragments.KeywordC16;
import sylafen.xml.fragments.KeywordP081;
import sylafen.xml.fragments.PortCatCit;

public class EdmerpGenerator extends XmlGenerator {
    /**
     * Working record that every generate method writes into. The constructor builds it from the
     * defaults, and clearBuffer restores it from them.
     */
    EdmerpMetadata edmerpMetadata = null;

    /**
     * Template record. This class only reads it, passing it to the EdmerpMetadata constructor and
     * to setEdmerpMetadata.
     */
    EdmerpMetadata edmerpMetadataDefault = null;
    
    /**
     * Contact values from var102, var103 and var109. They are held here rather than written at
     * once, because getBuffer applies them only after checking the point-of-contact organisation.
     */
    private String var102_voiceNum = null;
    private String var103_faxNum = null;
    private String var109_eMailAdd = null;


    /**
     * Single shared instance; getInstance creates it on its first call.
     */
    private static EdmerpGenerator edmerpGenerator = null;

    /**
     * The default metadata argument is used only when the instance is first created. Later calls
     * ignore it and only rebind, so a different default passed on a second call has no effect.
     */
    public static EdmerpGenerator getInstance(File directory, Automatic automatic, EdmerpMetadata edmerpMetadataDefault) throws ISO19115Exception {
        if (edmerpGenerator == null) {
            edmerpGenerator = new EdmerpGenerator(edmerpMetadataDefault);
        }
        // Rebinding happens on every call, including the first, so each caller gets the instance
        // attached to its own directory and automatic.
        edmerpGenerator.bind(directory, automatic);
        return edmerpGenerator;
    }

    public static String getName(){
        return "EDMERP";
    }
    
    @Override
    protected String getSeadatanetFormat(){
        return "SeaDataNet EDMERP";
    }
    
    private EdmerpGenerator(EdmerpMetadata edmerpMetadataDefault) throws ISO19115Exception {
        this.edmerpMetadataDefault = edmerpMetadataDefault;
        edmerpMetadata = new EdmerpMetadata(edmerpMetadataDefault);
    }

    @Override
    protected void clearBuffer(){
        var102_voiceNum = null; 
        var103_faxNum = null;
        var109_eMailAdd = null;
        // Copies the defaults back over the working record, so nothing from the previous record
        // remains except what the defaults contain.
        edmerpMetadata.setEdmerpMetadata(edmerpMetadataDefault);
    }
    
    @Override
    protected void generateMdDateSt() {
        // Stamps the record with the current time, formatted by ISO8601DateTextField's default
        // string.
        edmerpMetadata.getMdDateSt().setContent(ISO8601DateTextField.getDefaultString(new Date()));
    }
    
    @Override
    protected void generateIdentifier(String identifier){
        edmerpMetadata.getMdFileIDedmerp().setContent(identifier);
    }

     @Override
    protected void generateSingle(String var, String value, String statement) throws ISO19115Exception, LanguageException{
        RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = null;
        // Strips the first "var" and parses the rest, so "var12" gives 12. A name that does not
        // leave a number throws NumberFormatException. Numbers without a case here, such as 11, 13
        // or 15, fall to default and are ignored.
        int index = Integer.parseInt(var.replaceFirst("var", ""));
        switch (index){
            case 1: require(index, value, statement);
                    // The editor maps the value to an organisation under the AUTHOR role. The
                    // mapped party is then copied onto the metadata contact.
                    rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
                    rpOrgNameRpCntInfoRoleEditor.mapping(AUTHOR, value);
                    // Checked after mapping and before any write, so a cancelled run leaves the
                    // contact as it was rather than half updated.
                    if (Sylafen.cancelledAutomatic()){
                       return;
                    }
                    // Copies both the organisation name and the contact info from the mapped
                    // party. Setting only one would mix the new organisation with the old contact
                    // details.
                    edmerpMetadata.getMdContact().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                    edmerpMetadata.getMdContact().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                    break;
            case 2: require(index, value, statement);
                    edmerpMetadata.getDataIdInfo4project().getIdCitation().getResTitle4project().setContent(value);
                    break;
            case 3: require(index, value, statement);
                    edmerpMetadata.getDataIdInfo4project().getIdCitation().getResAltTitle4projectAcronym().setContent(value);
                    break; 
            // Optional fields have no require call and store the value as given, null included.
            case 4: edmerpMetadata.getDataIdInfo4project().getIdCitation().getResAltTitle4projectReference().setContent(value);
                    break;
            case 5: edmerpMetadata.getDataIdInfo4project().getIdCitation().getAggrInfo4program().getAggrDSName4program().getResTitle4program().setContent(value);
                    break;
            case 6: edmerpMetadata.getDataIdInfo4project().getIdCitation().getAggrInfo4program().getAggrDSName4program().getResAltTitle4program().setContent(value);
                    break;                    
            case 7: edmerpMetadata.getDataIdInfo4project().getIdCitation().getAggrInfo4program().getAggrDSName4program().getResRefDate4program().getRefDate4program().setContent(value);
                    break;
            case 8: require(index, value, statement);
                    edmerpMetadata.getDataIdInfo4project().getIdCitation().getResRefDate4dateTime4project().getRefDate4dateTime4project().setContent(value);
                    break;
            case 9: require(index, value, statement);
                    edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespParty4pointOfContact().getRpIndName().setContent(value);
                    break;
            case 10: require(index, value, statement);
                    // Same steps as case 1, but with the POINTOFCONTACT role, and the result goes
                    // onto the citation's point of contact. getBuffer later checks this
                    // organisation's SDN identifier.
                    rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor)RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
                    rpOrgNameRpCntInfoRoleEditor.mapping(POINTOFCONTACT, value);
                    if (Sylafen.cancelledAutomatic()){
                       return;
                    }
                    edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespParty4pointOfContact().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                    edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespParty4pointOfContact().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                   break;
            case 12: require(index, value, statement);
                    edmerpMetadata.getDataIdInfo4project().getIdAbs().setContent(value);
                    break;
            case 16: require(index, value, statement);
                    // The period's begin is checked with require; its end, in case 17, is stored
                    // without that check.
                    edmerpMetadata.getDataIdInfo4project().getDataExt4tempEle().getTempEle().getTempExtent().getExTemp().getTM_GeometricPrimitive().getTM_Period().getBegin().setContent(value);
                    break;
            case 17: edmerpMetadata.getDataIdInfo4project().getDataExt4tempEle().getTempEle().getTempExtent().getExTemp().getTM_GeometricPrimitive().getTM_Period().getEnd().setContent(value);
                    break;
            case 18: edmerpMetadata.getDistInfo4project().getDistTranOps4project().getOnLineSrc4project().getLinkage4project().setContent(value);
                    break;
             // Only a non-empty value is cached. An empty or null value keeps whatever was cached
             // earlier, which is null after clearBuffer.
             case 102: if (value != null && !value.isEmpty()){
                        var102_voiceNum = value;
                    }
                    break;
            case 103: if (value != null && !value.isEmpty()){
                        var103_faxNum = value;
                    }
                    break;
                case 109: if (value != null && !value.isEmpty()){
                        var109_eMailAdd = value;
                    }
                    break;

            default: break;
        }
    }
    
    @Override
    protected void generateMultiFixed(SqlFactory sqlFactory, Query query) throws ISO19115Exception, LanguageException {
        KeywordEditor keywordEditor = null;
        // Each branch ends with return, so a query is handled by only the first group it contains.
        // For example, a query with both var11 and var13 fills only originators.
        if (query.hasVar("var11")){
            RpOrgNameRpCntInfoRoleEditor rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
            // Marked not in use until a row arrives. A query with no rows leaves the editor
            // unused.
            rpOrgNameRpCntInfoRoleEditor.setInUse(false);
            CitRespPartys4originator citRespPartys4originator = null;
            String var11 = null;
            while (sqlFactory.next(query)) {
                var11 = sqlFactory.getString(query, query.varIndex("var11"));
                // Each row's value passes through require before it is mapped.
                require(11, var11, SqlFactory.queryStatementString);
                rpOrgNameRpCntInfoRoleEditor.setInUse(true);
                rpOrgNameRpCntInfoRoleEditor.mapping(ORIGINATOR, var11);
                if (Sylafen.cancelledAutomatic()){
                    return;
                }
                // One new originator per row, with its role fixed to ORIGINATOR and its name and
                // contact copied from the mapped party.
                citRespPartys4originator = new CitRespPartys4originator();
                citRespPartys4originator.getRole().getRoleCd().getValue4RoleCd().setValue(ORIGINATOR);
                citRespPartys4originator.setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                citRespPartys4originator.setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespPartys4originators().add(citRespPartys4originator);
            }
            // If the originator list is empty after the loop, for example because the query
            // returned no rows, the run fails. The message gives the variable name and the query
            // statement.
            if (edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespPartys4originators().size()==0){
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var11 : \n" + SqlFactory.queryStatementString); 
            }
            return;
        }
        if (query.hasVar("var13")){
            // Same pattern as var11, but each row is mapped to a C16 keyword and added to the
            // place keywords.
            keywordEditor = (KeywordEditor) KeywordC16OneEditorFactory.getInstance().getXmlComponentEditor();
            keywordEditor.setInUse(false);
            KeywordC16 keywordC16 = null;
            String var13 = null;
            while (sqlFactory.next(query)) {
                var13 = sqlFactory.getString(query, query.varIndex("var13"));
                require(13, var13, SqlFactory.queryStatementString);
                keywordEditor.setInUse(true);
                keywordEditor.mapping(var13);
                if (Sylafen.cancelledAutomatic()){
                    return;
                }        
                keywordC16 = new KeywordC16();
                keywordC16.setContent(keywordEditor.getMappedKeyword().getContent());
                keywordC16.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
                edmerpMetadata.getDataIdInfo4project().getDescKeys4place().getKeywordC16s().add(keywordC16);
            }
            // An empty C16 keyword list after the loop fails with the var13 message.
            if (edmerpMetadata.getDataIdInfo4project().getDescKeys4place().getKeywordC16s().size()==0){
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var13 : \n" + SqlFactory.queryStatementString); 
            }
            return;
        }
        if (query.hasVar("var14")){
            // Same pattern again, mapping each row to a P081 keyword and adding it to the
            // parameter keywords.
            keywordEditor = (KeywordEditor) KeywordP081OneEditorFactory.getInstance().getXmlComponentEditor();
            keywordEditor.setInUse(false);
            KeywordP081 keywordP081 = null;
            String var14 = null;
            while (sqlFactory.next(query)) {
                var14 = sqlFactory.getString(query, query.varIndex("var14"));
                require(14, var14, SqlFactory.queryStatementString);
                keywordEditor.setInUse(true);
                keywordEditor.mapping(var14);
                if (Sylafen.cancelledAutomatic()){
                    return;
                } 
                keywordP081 = new KeywordP081();
                keywordP081.setContent(keywordEditor.getMappedKeyword().getContent());
                keywordP081.setSDNIdent4keyword(keywordEditor.getMappedKeyword().getSDNIdent4keyword());
                edmerpMetadata.getDataIdInfo4project().getDescKeys4parameterP081().getKeywordP081s().add(keywordP081);
            }
            if (edmerpMetadata.getDataIdInfo4project().getDescKeys4parameterP081().getKeywordP081s().size()==0){
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var14 : \n" + SqlFactory.queryStatementString); 
            }
            return;
        }
        // Geographic identifiers are optional. Null or empty rows are skipped, and no exception is
        // raised when none are added.
        if (query.hasVar("var15")){
            String var15 = null;
            GeoEle4geoId geoEle4geoId = null;
            while (sqlFactory.next(query)) {
                var15 = sqlFactory.getString(query, query.varIndex("var15"));
                if (var15 != null && !var15.isEmpty()){
                    geoEle4geoId = new GeoEle4geoId();
                    geoEle4geoId.getGeoId().getIdentCode().setContent(var15);
                    edmerpMetadata.getDataIdInfo4project().getDataExt4geoId().getGeoEle4geoIds().add(geoEle4geoId);
                }
            }
            return;
        }
        // The non-short-circuit | calls hasVar for all four names. The result is the same as with
        // ||.
        if (query.hasVar("var19") |  query.hasVar("var20") | query.hasVar("var21") | query.hasVar("var22")){
            PortCatCit portCatCit = null;
            String var19 = null, var20 = null, var21 = null, var22 = null;
            while (sqlFactory.next(query)) {
                var19 = sqlFactory.getString(query, query.varIndex("var19"));
                var20 = sqlFactory.getString(query, query.varIndex("var20"));
                var21 = sqlFactory.getString(query, query.varIndex("var21"));
                var22 = sqlFactory.getString(query, query.varIndex("var22"));
                // A row makes a citation if any one of the four columns is non-empty. For example,
                // a title with three nulls gives one citation whose date, author and publisher
                // content is null. Its PUBLICATION, AUTHOR and PUBLISHER codes are still set.
                if ((var19 != null && !var19.isEmpty()) || (var20 != null && !var20.isEmpty()) || (var21 != null && !var21.isEmpty()) || (var22 != null && !var22.isEmpty())){
                    portCatCit = new PortCatCit();
                    portCatCit.getResTitle().setContent(var19);
                    portCatCit.getResRefDate4publication().getRefDate4publication().setContent(var20);
                    portCatCit.getResRefDate4publication().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(PUBLICATION);
                    portCatCit.getCitRespParty4author().getRpIndName4author().setContent(var21);
                    portCatCit.getCitRespParty4author().getRole4author().getRoleCd4author().getValue4author().setValue(AUTHOR);
                    portCatCit.getCitRespParty4publisher().getRpOrgName4portCatCit().setContent(var22);
                    portCatCit.getCitRespParty4publisher().getRole4publisher().getRoleCd4publisher().getValue4publisher().setValue(PUBLISHER);
                    // Citations are appended, so rows add to any citations already in the record.
                    edmerpMetadata.getPorCatInfo().getPortCatCits().add(portCatCit);
                }
            }  
        }
    }
    
    @Override
    protected Validator getValidator() throws ISO19115Exception, LanguageException{
        // The schema validator comes from the shared Edmerp object, not from this generator.
        return Sylafen.getInstance().getEdmerp().getValidator();

    }

    @Override
    protected StringBuffer getBuffer() throws ISO19115Exception, LanguageException {
        // Goes ahead when no contact value was cached, or when Edmerp.noContent says the
        // point-of-contact organisation's SDN identifier has content. For example, a cached phone
        // number with an empty identifier fails; no cached values always passes this check.
        if ((var102_voiceNum == null && var103_faxNum == null && var109_eMailAdd == null) || !Edmerp.noContent(edmerpMetadata.getDataIdInfo4project().
                        getIdCitation().getCitRespParty4pointOfContact().getRpOrgName().getSDNIdent4rpOrgName().getValue())){
            // Each cached value is written only if present, so a null fax leaves the default fax
            // content in place.
            if (var102_voiceNum != null){
                edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespParty4pointOfContact().getRpCntInfo().getCntPhone().getVoiceNum().setContent(var102_voiceNum);
            }
            if (var103_faxNum != null){
                edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespParty4pointOfContact().getRpCntInfo().getCntPhone().getFaxNum().setContent(var103_faxNum);
            }
            if (var109_eMailAdd != null){
                edmerpMetadata.getDataIdInfo4project().getIdCitation().getCitRespParty4pointOfContact().getRpCntInfo().getCntAddress().getEMailAdd().setContent(var109_eMailAdd);
            }
        }else{
            // Starts with the record's file identifier so the failing record can be found. It then
            // names var10 as required when var102, var103 or var109 is given.
            throw new ISO19115Exception (edmerpMetadata.getMdFileIDedmerp().getContent() + " : " + Language.getInstance().getLabel("msgValueRequiredFor") + "var10" +  
                    Language.getInstance().getLabel("msgDependingOn") + "var102, var103, var109"); 
        }
        // The XML is built from the record after the contact values are applied, so they appear in
        // the output.
        return Edmerp.getCleanXml(edmerpMetadata);
    }

}
