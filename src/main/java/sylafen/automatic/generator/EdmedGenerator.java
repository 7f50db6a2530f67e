/*
 * Fills an EDMED metadata record from query values and returns it as cleaned XML, checked with the
 * EDMED validator held by the shared Sylafen instance. generateSingle handles single-valued
 * variables, choosing the target element from the number in the variable name. generateMultiFixed
 * walks a query's rows and appends one fragment per usable row. Organisation, keyword and
 * access-constraint values are first resolved through editors, and after each resolve the code
 * checks whether the automatic run was cancelled. One shared instance is reused: clearBuffer
 * resets the working record and the buffered phone and e-mail values, and getBuffer validates and
 * applies those buffered values before building the XML.
 */
package sylafen.automatic.generator;

import java.io.File;
import java.util.Date;

import javax.xml.validation.Validator;

import sylafen.Edmed;
import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.EdmedMetadata;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.editors.AccessConstsOneEditor;
import sylafen.xml.editors.AccessConstsOneEditorFactory;
import sylafen.xml.editors.KeywordC16OneEditorFactory;
import sylafen.xml.editors.KeywordEDMERPOneEditorFactory;
import sylafen.xml.editors.KeywordEditor;
import sylafen.xml.editors.KeywordL05OneEditorFactory;
import sylafen.xml.editors.KeywordP021OneEditorFactory;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditor;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditorFactory;
import sylafen.xml.fragments.AccessConsts;
import sylafen.xml.fragments.CitRespPartys4originator;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.GeoEle4geoId;
import sylafen.xml.fragments.KeywordC16;
import sylafen.xml.fragments.KeywordEDMERP;
import sylafen.xml.fragments.KeywordL05;
import sylafen.xml.fragments.KeywordP021;
import sylafen.xml.fragments.PortCatCit;

public class EdmedGenerator extends XmlGenerator {

    /**
     * edmedMetadata is the working record that every generate method writes into;
     * edmedMetadataDefault is the template it is built from and reset to in clearBuffer.
     */
    EdmedMetadata edmedMetadata                       = null, edmedMetadataDefault = null;
    /**
     * Single shared generator created on the first getInstance call; later calls reuse it.
     */
    private static EdmedGenerator edmedGenerator      = null;

    /**
     * Phone number and e-mail address, held back until getBuffer because they are only accepted
     * when a point-of-contact organisation (var10) has been mapped. Holding them lets that check
     * run after all single values, whatever order they arrived in.
     */
    private String var102_voiceNum                    = null, var109_eMailAdd      = null;

    /**
     * Only the first call's edmedMetadataDefault is used, since the instance is created once.
     * Every call rebinds the shared instance to the given directory and Automatic before returning
     * it.
     */
    public static EdmedGenerator getInstance(File directory, Automatic automatic, EdmedMetadata edmedMetadataDefault)
    {
        if (edmedGenerator == null)
            edmedGenerator = new EdmedGenerator(edmedMetadataDefault);
        edmedGenerator.bind(directory, automatic);
        return edmedGenerator;
    }

    /**
     * Static label "EDMED" for this generator.
     */
    public static String getName()
    {
        return "EDMED";
    }

    @Override
    protected String getSeadatanetFormat()
    {
        return "SeaDataNet EDMED";
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////// GENERATOR
    private EdmedGenerator(EdmedMetadata edmedMetadataDefault)
    {
        // The default is kept by reference so clearBuffer can restore the working record from it.
        this.edmedMetadataDefault = edmedMetadataDefault;
        // The working record starts as a new EdmedMetadata built from the default rather than the
        // default object itself, so writes go to a separate record.
        edmedMetadata             = new EdmedMetadata(edmedMetadataDefault);
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////// GENERATOR

    /* clearBuffer */

    @Override
    protected void clearBuffer()
    {
        // Dropping the buffered values keeps a phone number or e-mail from one record from being
        // applied by getBuffer to the next.
        this.var102_voiceNum     = null;
        this.var109_eMailAdd     = null;

        // Restores the working record's content from the default template in place, so the same
        // EdmedMetadata object is reused.
        edmedMetadata.setEdmedMetadata(edmedMetadataDefault);
    }

    /* mdDateSt */

    @Override
    protected void generateMdDateSt()
    {
        // Stamps the metadata date with the current time, formatted by
        // ISO8601DateTextField.getDefaultString.
        edmedMetadata.getMdDateSt().setContent(ISO8601DateTextField.getDefaultString(new Date()));
    }

    /* GENERATE mdFileIDedmed */
    
    @Override
    protected void generateIdentifier(String identifier)
    {
        // The identifier becomes the record's file ID, which getBuffer also puts into its
        // dependency error message.
        edmedMetadata.getMdFileIDedmed().setContent(identifier);
    }

    /* GENERATE var... */

    @Override
    protected void generateSingle(String var, String value, String statement) throws ISO19115Exception, LanguageException
    {
        // Shared by the cases that resolve an organisation name (1, 8 and 10); each takes a fresh
        // editor from the factory.
        RpOrgNameRpCntInfoRoleEditor  rpOrgNameRpCntInfoRoleEditor  = null;

        // The numeric suffix selects the case: "var05" becomes "05" and parses to 5. A name whose
        // remainder is not a whole number makes parseInt throw NumberFormatException.
        int index = Integer.parseInt(var.replaceFirst("var", ""));
        // The switch has no default, so any index not listed (for example 5, 11 to 15, 19 to 23 or
        // 25 to 28, which generateMultiFixed reads) writes nothing here.
        switch (index)
        {
            // require runs before the value is used in the cases that call it. Cases 7, 9, 16, 18,
            // 24, 101, 102 and 109 skip it and accept whatever value they get.
            case     1 : require(index, value, statement);
                         // The organisation name is resolved through an editor under the AUTHOR
                         // role. The resulting party's organisation name and contact info then go
                         // onto the metadata contact.
                         rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
                         rpOrgNameRpCntInfoRoleEditor.mapping(AUTHOR, value);
                         // After a cancelled mapping the method returns before touching the
                         // record, so the contact keeps its previous values.
                         if (Sylafen.cancelledAutomatic())
                             return;
                         // Only the organisation name and contact info are copied from the mapped
                         // party; its role is not copied.
                         edmedMetadata.getMdContact()    .setRpOrgName    (rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                         edmedMetadata.getMdContact()    .setRpCntInfo    (rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                         break;
            case     2 : require(index, value, statement);
                         edmedMetadata.getDataIdInfo4dataset().   getIdCitation4originator().   getResTitle4originator().setContent(value);
                         break;
            case     3 : require(index, value, statement);
                         edmedMetadata.getDataIdInfo4dataset().   getIdCitation4originator().   getResAltTitle       ().setContent(value);
                         break;
            case     4 : require(index, value, statement);
                         // Reference date of the dataset citation, nested inside the originator
                         // citation.
                         edmedMetadata.getDataIdInfo4dataset().   getIdCitation4originator().   getResRefDate4dateTime().
                                                                  getRefDate4dateTime().setContent(value);
                         break;
            // Case 5 is absent from generateSingle: originators can be several rows and are
            // appended in generateMultiFixed.
            case     6 : require(index, value, statement);
                         edmedMetadata.getDataIdInfo4dataset().   getIdAbs()                    .setContent(value);
                         break;
            case     7 :         edmedMetadata.getDataIdInfo4dataset().   getIdPurp()                   .setContent(value);
                         break;
            case     8 : require(index, value, statement);
                         // Same resolve-then-copy sequence as case 1, but with the CUSTODIAN role
                         // and writing to the custodian point of contact.
                         rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
                         rpOrgNameRpCntInfoRoleEditor.mapping(CUSTODIAN, value);
                         if (Sylafen.cancelledAutomatic())
                             return;
                         edmedMetadata.getDataIdInfo4dataset().   getIdPoC4custodian()          .setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                         edmedMetadata.getDataIdInfo4dataset().   getIdPoC4custodian()          .setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                         break;
            // The individual name goes onto the same point-of-contact element that cases 10, 101,
            // 102 and 109 fill.
            case     9 :         edmedMetadata.getDataIdInfo4dataset().   getIdPoC4pointOfContact().getRpIndName().setContent(value);
                         break;
            // Var10 is optional: an empty or null value leaves the organisation unmapped.
            // getBuffer then rejects any buffered var102 or var109.
            case    10 :         if (value != null && !value.isEmpty()) {
                                     rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
                                     rpOrgNameRpCntInfoRoleEditor.mapping(POINTOFCONTACT, value);
                                     if (Sylafen.cancelledAutomatic())
                                         return;
                                     edmedMetadata.getDataIdInfo4dataset().getIdPoC4pointOfContact().setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                                     edmedMetadata.getDataIdInfo4dataset().getIdPoC4pointOfContact().setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                                 }
                         break;
            // The temporal extent's description, begin year (17, required) and end year (18,
            // optional) all share the same year-based extent element.
            case    16 :        edmedMetadata.getDataIdInfo4dataset().getDataExt4tempEle4year().getExDesc().setContent(value);
                         break;
            case    17 : require(index, value, statement);
                         edmedMetadata.getDataIdInfo4dataset().   getDataExt4tempEle4year().   getTempEle4year().   getTempExtent4year().
                                getExTemp4year().getTM_GeometricPrimitive4year().getTM_Period4year().getBegin4year().setContent(value);
                         break;
            case    18 :        edmedMetadata.getDataIdInfo4dataset().   getDataExt4tempEle4year().   getTempEle4year().   getTempExtent4year().
                                getExTemp4year().getTM_GeometricPrimitive4year().getTM_Period4year().getEnd4year().setContent(value);
                         break;
            // Online linkage of the distribution's transfer options, set from the raw value
            // without a null or empty check.
            case    24 : edmedMetadata.getDistInfo            ().   getDistTranOps       ().getOnLineSrc().getLinkage().setContent(value);
                         break;
            // Position name is set only for non-empty values, so an empty value leaves what the
            // default holds.
            case   101 : if (value != null && !value.isEmpty())
                                edmedMetadata.getDataIdInfo4dataset().   getIdPoC4pointOfContact().getRpPosName().setContent(value);
                         break;
            // Stored only when non-empty; a null value keeps the field null, which getBuffer reads
            // as nothing to apply.
            case   102 : if (value != null && !value.isEmpty())
                             var102_voiceNum  = value;
                         break;
            case   109 : if (value != null && !value.isEmpty())
                             var109_eMailAdd  = value;
                         break;
        }
    }

    /* GENERATE multiple fixed elements */

    @Override
    protected void generateMultiFixed(SqlFactory sqlFactory, Query query) throws ISO19115Exception, LanguageException
    {
        // Holders for the column values of each row; only the group matching this query is used.
        String                        var05                         = null, var11                = null, var12                   = null, var13       = null, var14 = null, var15 = null,
                                      var19                         = null, var20                = null, var21                   = null, var22       = null, var23       = null,
                                      var25                         = null, var26                = null, var27                   = null, var28       = null;
        RpOrgNameRpCntInfoRoleEditor  rpOrgNameRpCntInfoRoleEditor  = null;
        KeywordEditor                 keywordEditor                 = null;
        AccessConstsOneEditor         accessConstsOneEditor         = null;
        CitRespPartys4originator      citRespPartys4originator      = null;
        KeywordC16                    keywordC16                    = null;
        KeywordP021                   keywordP021                   = null;
        KeywordL05                    keywordL05                    = null;
        KeywordEDMERP                 keywordEDMERP                 = null;
        AccessConsts                  accessConsts                  = null;
        GeoEle4geoId                  geoEle4geoId                  = null;
        GeoEle4GeoBndBox              geoEle4GeoBndBox              = null;
        PortCatCit                    portCatCit                    = null;

        /*****************/

        if (query.hasVar("var05")) {
            // Each query is handled by the first group in this method whose variable it contains,
            // and that group returns. A query with both var05 and var11 therefore fills only
            // originators.
            rpOrgNameRpCntInfoRoleEditor = (RpOrgNameRpCntInfoRoleEditor) RpOrgNameRpCntInfoRoleEditorFactory.getInstance().getXmlComponentEditor();
            // The editor is marked in use only once a row reaches the mapping step, so a query
            // with no rows leaves it marked unused.
            rpOrgNameRpCntInfoRoleEditor.setInUse(false);
            // One originator citation party is appended per row, each tagged with the ORIGINATOR
            // role and carrying the mapped organisation name and contact info.
            while (sqlFactory.next(query)) {
                var05 = sqlFactory.getString(query, query.varIndex("var05"));
                // check ...
                require(5, var05, sqlFactory.queryStatementString);
                // mapping ...
                rpOrgNameRpCntInfoRoleEditor.setInUse(true);
                rpOrgNameRpCntInfoRoleEditor.mapping(ORIGINATOR, var05);
                if (Sylafen.cancelledAutomatic())
                    return;
                // ok ...
                citRespPartys4originator = new CitRespPartys4originator();
                citRespPartys4originator.getRole().getRoleCd(). getValue4RoleCd().setValue(ORIGINATOR);
                citRespPartys4originator.setRpOrgName(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpOrgName());
                citRespPartys4originator.setRpCntInfo(rpOrgNameRpCntInfoRoleEditor.getMappedCitRespParty().getRpCntInfo());
                edmedMetadata.getDataIdInfo4dataset().getIdCitation4originator().getCitRespPartys4originators().add(citRespPartys4originator);
            }
            // The emptiness check counts the originator list on the working record, not the rows
            // read by this query. Zero rows therefore throws unless the list already held entries.
            if (edmedMetadata.getDataIdInfo4dataset().getIdCitation4originator().getCitRespPartys4originators().size()==0)
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var05 : \n" + sqlFactory.queryStatementString);
            // The early return stops one query from also being treated as a keyword, constraint or
            // extent query.
            return;
        }

        // Place keywords follow the same pattern as originators: each row is required, mapped
        // through the editor and appended, and an empty list afterwards is an error.
        if (query.hasVar("var11")) {
            keywordEditor = (KeywordEditor) KeywordC16OneEditorFactory.getInstance().getXmlComponentEditor();
            keywordEditor.setInUse(false);
            while (sqlFactory.next(query)) {
                var11 = sqlFactory.getString(query, query.varIndex("var11"));
                // check ...
                require(11, var11, sqlFactory.queryStatementString);
                // mapping ...
                keywordEditor.setInUse(true);
                keywordEditor.mapping(var11);
                if (Sylafen.cancelledAutomatic())
                    return;
                // ok ...
                keywordC16 = new KeywordC16();
                keywordC16.setContent            (keywordEditor.getMappedKeyword().getContent());
                keywordC16.setSDNIdent4keyword   (keywordEditor.getMappedKeyword().getSDNIdent4keyword());
                edmedMetadata.getDataIdInfo4dataset().getDescKeys4place().getKeywordC16s().add(keywordC16);
            }
            // Failing this throws with the statement text, so the message shows which query gave
            // no place keyword.
            if (edmedMetadata.getDataIdInfo4dataset().getDescKeys4place().getKeywordC16s().size()==0)
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var11 : \n" + sqlFactory.queryStatementString);
            return;
        }

        // Parameter keywords are required in the same way as place keywords, only through the P021
        // editor and list.
        if (query.hasVar("var12")) {
            keywordEditor = (KeywordEditor) KeywordP021OneEditorFactory.getInstance().getXmlComponentEditor();
            keywordEditor.setInUse(false);
            while (sqlFactory.next(query)) {
                var12 = sqlFactory.getString(query, query.varIndex("var12"));
                // check ...
                require(12, var12, sqlFactory.queryStatementString);
                // mapping ...
                keywordEditor.setInUse(true);
                keywordEditor.mapping(var12);
                if (Sylafen.cancelledAutomatic())
                    return;
                // ok ...
                keywordP021 = new KeywordP021();
                keywordP021.setContent            (keywordEditor.getMappedKeyword().getContent());
                keywordP021.setSDNIdent4keyword   (keywordEditor.getMappedKeyword().getSDNIdent4keyword());
                edmedMetadata.getDataIdInfo4dataset().getDescKeys4parameter().getKeywordP021s().add(keywordP021);
            }
            if (edmedMetadata.getDataIdInfo4dataset().getDescKeys4parameter().getKeywordP021s().size()==0)
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var12 : \n" + sqlFactory.queryStatementString);
            return;
        }

        // Instrument keywords are optional: empty or null rows are skipped without require, and
        // there is no check on the list afterwards.
        if (query.hasVar("var13")) {
            keywordEditor = (KeywordEditor) KeywordL05OneEditorFactory.getInstance().getXmlComponentEditor();
            keywordEditor.setInUse(false);
            while (sqlFactory.next(query)) {
                var13 = sqlFactory.getString(query, query.varIndex("var13"));
                // check ...
                if (var13 != null && !var13.isEmpty()) {
                    // mapping ...
                    keywordEditor.setInUse(true);
                    keywordEditor.mapping(var13);
                    if (Sylafen.cancelledAutomatic())
                        return;
                    // ok ...
                    keywordL05 = new KeywordL05();
                    keywordL05.setContent            (keywordEditor.getMappedKeyword().getContent());
                    keywordL05.setSDNIdent4keyword   (keywordEditor.getMappedKeyword().getSDNIdent4keyword());
                    edmedMetadata.getDataIdInfo4dataset().getDescKeys4instrument().getKeywordL05s().add(keywordL05);
                }
            }
            return;
        }

        // Project keywords follow the optional pattern of instrument keywords, using the EDMERP
        // editor and list.
        if (query.hasVar("var14")) {
            keywordEditor = (KeywordEditor) KeywordEDMERPOneEditorFactory.getInstance().getXmlComponentEditor();
            keywordEditor.setInUse(false);
            while (sqlFactory.next(query)) {
                var14 = sqlFactory.getString(query, query.varIndex("var14"));
                // check ...
                if (var14 != null && !var14.isEmpty()) {
                    // mapping ...
                    keywordEditor.setInUse(true);
                    keywordEditor.mapping(var14);
                    if (Sylafen.cancelledAutomatic())
                        return;
                    // ok ...
                    keywordEDMERP = new KeywordEDMERP();
                    keywordEDMERP.setContent            (keywordEditor.getMappedKeyword().getContent());
                    keywordEDMERP.setSDNIdent4keyword   (keywordEditor.getMappedKeyword().getSDNIdent4keyword());
                    edmedMetadata.getDataIdInfo4dataset().getDescKeys4project().getKeywordEDMERPs().add(keywordEDMERP);
                }
            }
            return;
        }

        // Access constraints are required. Each row's value is mapped to content plus an SDN
        // identifier and appended under the legal constraints, and an empty list afterwards
        // throws.
        if (query.hasVar("var15")) {
            accessConstsOneEditor = (AccessConstsOneEditor) AccessConstsOneEditorFactory.getInstance().getXmlComponentEditor();
            accessConstsOneEditor.setInUse(false);
            while (sqlFactory.next(query)) {
                var15 = sqlFactory.getString(query, query.varIndex("var15"));
                // check ...
                require(15, var15, sqlFactory.queryStatementString);
                // mapping ...
                accessConstsOneEditor.setInUse(true);
                accessConstsOneEditor.mapping(var15);
                if (Sylafen.cancelledAutomatic())
                    return;
                // ok ...
                accessConsts = new AccessConsts();
                accessConsts.setContent            (accessConstsOneEditor.getMappedAccessConsts().getContent());
                accessConsts.setSDNIdent4accessConsts(accessConstsOneEditor.getMappedAccessConsts().getSDNIdent4accessConsts());
                edmedMetadata.getDataIdInfo4dataset().getResConst().getLegConsts().getAccessConstss().add(accessConsts);
            }
            if (edmedMetadata.getDataIdInfo4dataset().getResConst().getLegConsts().getAccessConstss().size()==0)
                throw new ISO19115Exception(Language.getInstance().getLabel("msgValueRequiredFor") + "var15 : \n" + sqlFactory.queryStatementString);
            return;
        }

        // Geographic identifiers need no mapping: each non-empty row becomes a GeoEle4geoId with
        // the value as its identifier code.
        if (query.hasVar("var19")) {
            while (sqlFactory.next(query)) {
                var19 = sqlFactory.getString(query, query.varIndex("var19"));
                // check ...
                if (var19 != null && !var19.isEmpty()) {
                    // ok ...
                    geoEle4geoId = new GeoEle4geoId();
                    geoEle4geoId.getGeoId().getIdentCode().setContent(var19);
                    edmedMetadata.getDataIdInfo4dataset().getDataExt4geoId().getGeoEle4geoIds().add(geoEle4geoId);
                }
            }
            return;
        }

        // The four bounding-box columns must come together. If one to three of var20 to var23 are
        // present, the query is rejected with msgVarsInSameQuery, so the loop below can read all
        // four safely.
        if ((query.hasVar("var20") || query.hasVar("var21") || query.hasVar("var22") || query.hasVar("var23")) && !(query.hasVar("var20") && query.hasVar("var21") && query.hasVar("var22") && query.hasVar("var23")))
            throw new ISO19115Exception(Language.getInstance().getLabel("msgVarsInSameQuery") + "var20 & var21 & var22 & var23 : \n" + sqlFactory.queryStatementString);

        // Reached only when all four are present, since a partial set has already thrown.
        if (query.hasVar("var20") || query.hasVar("var21") || query.hasVar("var22") || query.hasVar("var23")) {
            while (sqlFactory.next(query)) {
                // Per row, the columns are read as west (var20), east (var21), south (var22) and
                // north (var23) bounds.
                var20 = sqlFactory.getString(query, query.varIndex("var20"));
                var21 = sqlFactory.getString(query, query.varIndex("var21"));
                var22 = sqlFactory.getString(query, query.varIndex("var22"));
                var23 = sqlFactory.getString(query, query.varIndex("var23"));
                // check ...
                require(20, var20, sqlFactory.queryStatementString);
                // Every bound in a row is required; one missing value rejects the query.
                require(21, var21, sqlFactory.queryStatementString);
                require(22, var22, sqlFactory.queryStatementString);
                require(23, var23, sqlFactory.queryStatementString);
                // ok ...
                geoEle4GeoBndBox = new GeoEle4GeoBndBox();
                // One bounding box is appended per row, so several rows give several boxes.
                geoEle4GeoBndBox.getGeoBndBox().getWestBL() .setContent(var20);
                geoEle4GeoBndBox.getGeoBndBox().getEastBL() .setContent(var21);
                geoEle4GeoBndBox.getGeoBndBox().getSouthBL().setContent(var22);
                geoEle4GeoBndBox.getGeoBndBox().getNorthBL().setContent(var23);
                edmedMetadata.getDataIdInfo4dataset().getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs().add(geoEle4GeoBndBox);
            }
            return;
        }

        // Any one of var25 to var28 is enough to enter this group; unlike the bounding box, there
        // is no all-or-nothing check.
        if ((query.hasVar("var25") || query.hasVar("var26") || query.hasVar("var27") || query.hasVar("var28"))) {
            while (sqlFactory.next(query)) {
                var25 = sqlFactory.getString(query, query.varIndex("var25"));
                var26 = sqlFactory.getString(query, query.varIndex("var26"));
                var27 = sqlFactory.getString(query, query.varIndex("var27"));
                var28 = sqlFactory.getString(query, query.varIndex("var28"));
                // ok ...
                if ((var25 != null && !var25.isEmpty()) || (var26 != null && !var26.isEmpty()) || (var27 != null && !var27.isEmpty()) || (var28 != null && !var28.isEmpty())) {
                    // A portrayal catalogue citation is added only for rows with at least one
                    // non-empty value. Its title, publication date, author name and publisher name
                    // may each be null or empty.
                    portCatCit = new PortCatCit();
                    portCatCit.getResTitle().setContent     (var25);
                    portCatCit.getResRefDate4publication().getRefDate4publication().setContent(var26);
                    // Date type and both party roles are fixed codes (PUBLICATION, AUTHOR,
                    // PUBLISHER), set whatever the row holds.
                    portCatCit.getResRefDate4publication().getRefDateType().getDateTypCd().getValue4DateTypCd().setValue(PUBLICATION);
                    portCatCit.getCitRespParty4author().getRpIndName4author().setContent(var27);
                    portCatCit.getCitRespParty4author().getRole4author().getRoleCd4author().getValue4author().setValue(AUTHOR);
                    portCatCit.getCitRespParty4publisher().getRpOrgName4portCatCit().setContent(var28);
                    portCatCit.getCitRespParty4publisher().getRole4publisher().getRoleCd4publisher().getValue4publisher().setValue(PUBLISHER);
                    edmedMetadata.getPorCatInfo().getPortCatCits().add(portCatCit);
                }
            }
            return;
        }
    }

    /* getValidator */

    @Override
    protected Validator getValidator() throws ISO19115Exception, LanguageException
    {
        // Validation uses the EDMED validator from the shared Sylafen instance, not one held by
        // this generator.
        return Sylafen.getInstance().getEdmed().getValidator();
    }

    /* getBuffer */

    @Override
    protected StringBuffer getBuffer() throws ISO19115Exception, LanguageException
    {
        /* var102 or var109 require var10 */
        if (  ( (var102_voiceNum != null) || (var109_eMailAdd != null) ) &&
               Edmed.noContent(edmedMetadata.getDataIdInfo4dataset().getIdPoC4pointOfContact().getRpOrgName().getSDNIdent4rpOrgName().getValue())) {
            // Phone or e-mail without a mapped var10 organisation (no content in its SDN
            // identifier) is rejected. The message starts with the record's file ID.
            throw new ISO19115Exception(edmedMetadata.getMdFileIDedmed().getContent() + " : " +
                                        Language.getInstance().getLabel("msgValueRequiredFor") +
                                        "var10" + Language.getInstance().getLabel("msgDependingOn") +
                                        "var102, var109");
        }
        // The buffered values go into the point-of-contact contact info only after the dependency
        // check has passed.
        if (var102_voiceNum != null)
            edmedMetadata.getDataIdInfo4dataset().getIdPoC4pointOfContact().getRpCntInfo().getCntPhone(). getVoiceNum().setContent(var102_voiceNum);
        if (var109_eMailAdd != null)
            edmedMetadata.getDataIdInfo4dataset().getIdPoC4pointOfContact().getRpCntInfo().getCntAddress().getEMailAdd().setContent(var109_eMailAdd);
        // The finished record is turned into XML by Edmed.getCleanXml and returned as a
        // StringBuffer.
        return Edmed.getCleanXml(edmedMetadata);
    }
}
