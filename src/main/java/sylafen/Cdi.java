/*
 * Builds the CDI metadata editor and implements Iso19115 for it. It fills a CdiMetadata with
 * default codes, thesaurus names and vocabulary references, binds it to a CdiMetadataComponent and
 * shows that component in a CdiPanel. The constructor's order matters: defaults exist before the
 * component is built, because initComponent calls clean, which hands the default object to the
 * component, and the panel must exist before setLanguage relabels both. getXml reads the edited
 * metadata back from the component and passes it to getCleanXml, which hides empty optional
 * sections, fills missing vertical values and strips plus signs from coordinates before
 * serialising. integrity checks cross-field rules and throws ISO19115Exception with a localized
 * message.
 */
package sylafen;

import java.io.File;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;
import javax.xml.validation.Validator;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.CdiMetadata;
import sylafen.xml.CdiMetadataComponent;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.MdHrLvNameFinder;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.MdDateSt;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Node;

public class Cdi implements Iso19115{

    /**
     * Identifier prefix; initMetadata uses it as the default file identifier, and getCleanXml
     * prepends it to any identifier that lacks it.
     */
    public static String SDNCDILOCAL = "SDN:CDI:LOCAL:";
    /**
     * Holds the user's edits; getXml reads from this component, not from cdiMetadata.
     */
    private CdiMetadataComponent cdiMetadataComponent = null;
    /**
     * Default metadata built once in the constructor; clean hands this same object back to the
     * component to reset the form.
     */
    private CdiMetadata cdiMetadata = null;
    private CdiPanel cdiPanel = null;
    /**
     * Schema validator, loaded on the first getValidator call and reused for this instance
     * afterwards.
     */
    private Validator cdiValidator = null;
    /**
     * Order is required: defaults, then the component (whose clean uses them), then the panel
     * (which needs the component), then labels for both.
     */
    public Cdi() throws LanguageException, ISO19115Exception{
        cdiMetadata = new CdiMetadata();
        initMetadata(cdiMetadata);
        initComponent();
        initPanel();
        setLanguage();
        specific();
    }
    /**
     * Toggles whether the online linkage can be edited: when off, the field is disabled and shows
     * the task manager placeholder; when on, it is enabled and the placeholder is cleared. The
     * field is marked required whichever way the switch goes.
     */
    public void setEcoop(boolean on){
        cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().setRequired(true);
        if (on){
            cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getTextField().setEnabled(true);
            cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getFlag().setEnabled(true);
            // compareTo returning 0 means exact equality, so only the placeholder is cleared and a
            // link the user typed stays in the field.
            if (cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getTextField().getText().compareTo(XmlGenerator.TASKMANAGER)==0){
                cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getTextField().setText("");
            }
            // The default content is changed as well, so the default metadata matches the field
            // state the switch has just set.
            cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getLinkage().setDefaultContent("");
        } else {
            cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getTextField().setEnabled(false);
            cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getFlag().setEnabled(false);
            // Both the visible text and the default content get the placeholder, mirroring the two
            // updates of the on branch.
            cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent().getLinkageFieldComponent().getTextField().setText(XmlGenerator.TASKMANAGER);
            cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getLinkage().setDefaultContent(XmlGenerator.TASKMANAGER);
        }
    }
    /**
     * Returns the shared default object itself, so changes made through it also change what clean
     * later hands to the component.
     */
    public CdiMetadata getDefaultMetadata(){
        return cdiMetadata;
    }
    /**
     * Static, so the same defaults can be applied to any CdiMetadata; vocabulary entries come from
     * ListUpdater lookups keyed by "SDN" and a list id. Any failing lookup or configuration read
     * propagates as the declared exceptions.
     */
    public static void initMetadata( CdiMetadata cdiMetadata )
        throws ISO19115Exception, LanguageException{
        cdiMetadata.getMdFileIDcdi().setDefaultContent(SDNCDILOCAL);
        // The schema location is the fixed base URL followed by the configured value of the
        // xsd.cdi property.
        cdiMetadata.getXsinoNamespaceSchemaLocation().setDefaultValue("http://www.seadatanet.org/validator/cdi/"+Conf.getInstance().getProperty("xsd.cdi"));
        cdiMetadata.getXmlnsxsi().setDefaultValue("http://www.w3.org/2001/XMLSchema-instance");
        cdiMetadata.getMdLang().getLanguageCode().getValue4languageCode().setDefaultValue(XmlGenerator.EN);
        cdiMetadata.getMdChar().getCharSetCd().getValue4CharSetCd().setDefaultValue(XmlGenerator.UTF8);
        cdiMetadata.getMdHrLv().getScopeCd().getValue4ScopeCd().setDefaultValue(XmlGenerator.DATASET);
        cdiMetadata.setMdHrLvName(MdHrLvNameFinder.getInstance().getMdHrLvName("CDI"));
        cdiMetadata.getDataIdInfo4dataset4vertEle().getTpCat().getTopicCatCd().getValue4TopicCatCd().setDefaultValue(XmlGenerator.OCEANS);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataLang().getLanguageCode().getValue4languageCode().setDefaultValue(XmlGenerator.EN);
        cdiMetadata.getMdContact().getRole4author().getRoleCd4author().getValue4author().setDefaultValue(XmlGenerator.AUTHOR);
        cdiMetadata.getRefSysInfo().getMdCoRefSys().getRefSysID().setDefaultIdentAuth(ListUpdater.getIdentAuth("SDN","L101"));
        // Seven extended element entries, collected in this order and set on the metadata as one
        // list.
        Vector<XmlFragment> extEleInfos = new Vector<XmlFragment>();
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","EDMO"));
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","L021"));
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","L031"));
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","L071"));
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","L081"));
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","L231"));
        extEleInfos.add(ListUpdater.getExtEleInfo("SDN","L241"));
        cdiMetadata.getMdExtInfo().setExtEleInfos(extEleInfos);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdCitation4originator().getResRefDate4dateTime().getRefDateType().getDateTypCd().getValue4DateTypCd().setDefaultValue(XmlGenerator.REVISION);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getIdPoC4custodian().getRole().getRoleCd().getValue4RoleCd().setDefaultValue(XmlGenerator.CUSTODIAN);
        // Each keyword block receives two defaults, a keyword type code and a thesaurus name from
        // the matching list.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4parameter().getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue(XmlGenerator.PARAMETER);
      cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4parameter().setDefaultThesaName(ListUpdater.getThesaName("SDN","P021"));
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4ONEinstrument().getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue(XmlGenerator.INSTRUMENT);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4ONEinstrument().setDefaultThesaName(ListUpdater.getThesaName("SDN","L05"));
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4platform_class().getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue(XmlGenerator.PLATFORMCLASS);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4platform_class().setDefaultThesaName(ListUpdater.getThesaName("SDN","L061"));
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4project().getKeyTyp().getKeyTypCd().getValue4KeyTypCd().setDefaultValue(XmlGenerator.PROJECT);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDescKeys4project().setDefaultThesaName(ListUpdater.getThesaName("SDN","EDMERP"));
        // Campaign and operation aggregates share the revision date type but differ in association
        // and initiative type.
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResRefDate4campaign().getRefDateType().getDateTypCd().getValue4DateTypCd().setDefaultValue(XmlGenerator.REVISION);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAssocType().getAscTypeCd().getValue4AscTypeCd().setDefaultValue(XmlGenerator.LARGERWORKCITATION);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue(XmlGenerator.CAMPAIGN);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResRefDate4operation().getRefDateType().getDateTypCd().getValue4DateTypCd().setDefaultValue(XmlGenerator.REVISION);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAssocType().getAscTypeCd().getValue4AscTypeCd().setDefaultValue(XmlGenerator.SOURCE);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue(XmlGenerator.OPERATION);
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertDatum().getDatumId().setDefaultIdentAuth(ListUpdater.getIdentAuth("SDN","L111"));
        cdiMetadata.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertUoM().getUomName().setDefaultContent("metres");
        cdiMetadata.getDistInfo4distributor().getDistributor().getDistorCont().getRole().getRoleCd().getValue4RoleCd().setDefaultValue(XmlGenerator.DISTRIBUTOR);
        cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getOrFunct().getOnFunctCd().getValue4OnFunctCd().setDefaultValue(XmlGenerator.DOWNLOADREGISTRATION);
        // The linkage default is the same placeholder that setEcoop(false) writes back into the
        // field.
        cdiMetadata.getDistInfo4distributor().getDistTranOps4orDesc().getOnLineSrc4orDesc().getLinkage().setDefaultContent(XmlGenerator.TASKMANAGER);
    }
    /**
     * Resets the editor to the defaults, then reruns the transfer-size and vertical-extent checks
     * on the freshly loaded fields.
     */
    @Override
    public void clean()
        throws LanguageException, ISO19115Exception{
        cdiMetadataComponent.setCdiMetadata( cdiMetadata );
        cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getTransSizeFieldComponent().integrity();
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().integrity();
        // During construction initComponent calls clean before initPanel creates the panel, so
        // this check skips showAsNew on that first call.
        if( cdiPanel != null )
            cdiPanel.showAsNew();
    }
    /**
     * Must run after initMetadata, since clean hands cdiMetadata to the new component.
     */
    private void initComponent()
            throws LanguageException, ISO19115Exception{
        cdiMetadataComponent = new CdiMetadataComponent();
        clean();
    }
    /**
     * Fixed 840 by 530 bounds at the origin; the panel receives the same component instance, so
     * both show the same data.
     */
    private void initPanel(){
        cdiPanel = new CdiPanel();
        cdiPanel.setBounds(0, 0, 840, 530 );
        cdiPanel.setCdiMetadataComponent( cdiMetadataComponent );
    }

    @Override
    public JPanel getPanel(){
        return cdiPanel;
    }

    @Override
    public String getName(){
        return "CDI";
    }

    @Override
    public String getRootName(){
        return "Metadata";
    }

    /**
     * Relabels the component, then the panel, then repaints. The south and west column headers are
     * set afterwards to the localized label followed by " *", for example "South" becomes "South
     * *".
     */
    @Override
    public void setLanguage() throws LanguageException{
        cdiMetadataComponent.setLanguage();
        cdiPanel.setLanguage();
        cdiPanel.repaint();
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4GeoBndBoxNodeComponent().getGeoEle4GeoBndBoxTableComponent().getSouthBLColumn().setHeaderValue(Language.getInstance().getLabel("southBL")+" *");
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4GeoBndBoxNodeComponent().getGeoEle4GeoBndBoxTableComponent().getWestBLColumn().setHeaderValue(Language.getInstance().getLabel("westBL")+" *");
    }

    /**
     * Loads a DOM node into the editor; reading the node is left to the component.
     */
    @Override
    public void set( Node node )
        throws ISO19115Exception, LanguageException{
        cdiMetadataComponent.set( node );
    }

    /**
     * True for null or "" only; a whitespace-only value such as " " has length 1 and counts as
     * content.
     */
    public static boolean noContent( String string ){
        if( string != null && ! string.isEmpty() )
            return false;
        return true;
    }

    /**
     * Changes cm in place before serialising it. Example: identifier "ABC" becomes
     * "SDN:CDI:LOCAL:ABC", while one already starting with the prefix is left as is, so repeated
     * calls do not double it.
     */
    public static StringBuffer getCleanXml(CdiMetadata cm){
        if (! cm.getMdFileIDcdi().getContent().startsWith(SDNCDILOCAL)){
            cm.getMdFileIDcdi().setContent(SDNCDILOCAL+cm.getMdFileIDcdi().getContent());
        }
        // The reference system section is hidden when its identifier code is empty.
        cm.getRefSysInfo().hide(noContent(cm.getRefSysInfo().getMdCoRefSys().getRefSysID().getIdentCode4SDNIdent().getContent()));
        cm.getDataIdInfo4dataset4vertEle().getDescKeys4ONEinstrument().hide(noContent(cm.getDataIdInfo4dataset4vertEle().getDescKeys4ONEinstrument().getKeywordL05one().getContent()));
        // The project keyword block is judged by the size of its keyword list, not by text
        // content.
        cm.getDataIdInfo4dataset4vertEle().getDescKeys4project().hide(cm.getDataIdInfo4dataset4vertEle().getDescKeys4project().getKeywordEDMERPs().size()==0);
        // Data scale stays visible if any one of value, unit name or conversion is filled; only
        // all three empty hides it.
        cm.getDataIdInfo4dataset4vertEle().getDataScale().hide(noContent(cm.getDataIdInfo4dataset4vertEle().getDataScale().getScaleDist().getValue4Decimal().getDecimal().getContent()) &&
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataScale().getScaleDist().getUom().getUomTime().getUomName4UomTime().getContent()) &&
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataScale().getScaleDist().getUom().getUomTime().getConversionToISOstandarUnit().getContent()));
        // Computed before any -9999 filling below, so the hide decision reflects only the values
        // that were entered.
        boolean vertExtentEmpty = noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMinVal().getContent()) &&
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMaxVal().getContent()) &&
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().getContent());
        cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().hide(vertExtentEmpty);
        // Missing vertical limits are filled with -9999 unless the whole extent is empty
        boolean fillMissingValues = true;
        if (! fillMissingValues  ){
          cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMinVal().hide(
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle()
                  .getVertEle().getVertMinVal().getContent()));
          cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMaxVal().hide(
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle()
                .getVertEle().getVertMaxVal().getContent()));
          cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().hide(
                noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().getContent()));
        } else if (! vertExtentEmpty) {
          // Each empty vertical value is filled on its own. For example, min "0" with max and
          // limit empty gives max "-9999" and limit "-9999". An all-empty extent is hidden and
          // left empty, so it is still hidden on later calls.
          if (noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMinVal().getContent()))
            cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMinVal().setContent("-9999");
          if (noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMaxVal().getContent()))
            cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertMaxVal().setContent("-9999");
          if (noContent(cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().getContent()))
            cm.getDataIdInfo4dataset4vertEle().getDataExt4vertEle().getVertEle().getVertLimit().setContent("-9999");
        }
        // Each fragment is cast to GeoEle4GeoBndBox, so the list must hold only that type.
        for (XmlFragment xmlFragment: cm.getDataIdInfo4dataset4vertEle().getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs()){
            GeoEle4GeoBndBox geoEle4GeoBndBox = (GeoEle4GeoBndBox) xmlFragment;
            if(geoEle4GeoBndBox.getGeoBndBox().getWestBL().getContent()!=null){
                // The pattern is escaped because + is a regex quantifier; every plus is removed,
                // so "+12.5" becomes "12.5". Null contents are skipped.
                if(geoEle4GeoBndBox.getGeoBndBox().getWestBL().getContent().indexOf("+")!=-1){
                    geoEle4GeoBndBox.getGeoBndBox().getWestBL().setContent(geoEle4GeoBndBox.getGeoBndBox().getWestBL().getContent().replaceAll("\\+",""));
                }
            }
            if(geoEle4GeoBndBox.getGeoBndBox().getEastBL().getContent()!=null){
                if(geoEle4GeoBndBox.getGeoBndBox().getEastBL().getContent().indexOf("+")!=-1){
                    geoEle4GeoBndBox.getGeoBndBox().getEastBL().setContent(geoEle4GeoBndBox.getGeoBndBox().getEastBL().getContent().replaceAll("\\+",""));
                }
            }
            if(geoEle4GeoBndBox.getGeoBndBox().getSouthBL().getContent()!=null){
                if(geoEle4GeoBndBox.getGeoBndBox().getSouthBL().getContent().indexOf("+")!=-1){
                    geoEle4GeoBndBox.getGeoBndBox().getSouthBL().setContent(geoEle4GeoBndBox.getGeoBndBox().getSouthBL().getContent().replaceAll("\\+",""));
                }
            }
            if(geoEle4GeoBndBox.getGeoBndBox().getNorthBL().getContent()!=null){
                if(geoEle4GeoBndBox.getGeoBndBox().getNorthBL().getContent().indexOf("+")!=-1){
                    geoEle4GeoBndBox.getGeoBndBox().getNorthBL().setContent(geoEle4GeoBndBox.getGeoBndBox().getNorthBL().getContent().replaceAll("\\+",""));
                }
            }
        }
        // Each aggregate below is hidden only when its title, alternate title and reference date
        // are all empty.
        boolean hasCampaignTitle = ! noContent(cm.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResTitle4campaign().getContent());
        boolean hasCampaignAltTitle = ! noContent(cm.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResAltTitle4campaign().getContent());
        boolean hasCampaignRefDate = ! noContent(cm.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().getAggrDSName4campaign().getResRefDate4campaign().getRefDate4campaign().getContent());
        boolean hasOperationTitle = ! noContent(cm.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResTitle4operation().getContent());
        boolean hasOperationAltTitle = ! noContent(cm.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResAltTitle4operation().getContent());
        boolean hasOperationRefDate = ! noContent(cm.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().getAggrDSName4operation().getResRefDate4operation().getRefDate4operation().getContent());
        cm.getDataIdInfo4dataset4vertEle().getAggrInfo4campaign().hide( ! hasCampaignTitle && ! hasCampaignAltTitle && ! hasCampaignRefDate);
        cm.getDataIdInfo4dataset4vertEle().getAggrInfo4operation().hide(! hasOperationTitle && ! hasOperationAltTitle && ! hasOperationRefDate);
        // Transfer size is hidden when empty, so no empty element is written.
        cm.getDistInfo4distributor().getDistTranOps4orDesc().getTransSize().hide(noContent(cm.getDistInfo4distributor().getDistTranOps4orDesc().getTransSize().getContent()));
        // Serialises cm with all the hide flags and content changes made above.
        return cm.getXml();
    }
    @Override
    public StringBuffer getXml()
      throws ISO19115Exception, LanguageException{
        // Reads the live metadata from the component, so the prefix and -9999 fills made by
        // getCleanXml stay in that object after the call.
        CdiMetadata cm = cdiMetadataComponent.getCdiMetadata();
        return getCleanXml(cm);
    }
    /**
     * Stamps the metadata date with the current time, formatted by
     * ISO8601DateTextField.getDefaultString.
     */
    @Override
    public void setMdDateSt(){
        MdDateSt mdDateSt = new MdDateSt();
        mdDateSt.setContent(ISO8601DateTextField.getDefaultString(new Date()));
        cdiMetadataComponent.getMdDateStFieldComponent().setMdDateSt(mdDateSt);
    }
    /**
     * Runs last in the constructor, after the language is set; its body is empty here.
     */
    public void specific() throws ISO19115Exception, LanguageException{
    }
    /**
     * Checks run in this order, so an exception from one stops the checks after it. The
     * bounding-box table check is called with true, and the time period and both aggregate names
     * are checked before the rule that at least one name must be present.
     */
    @Override
    public void integrity() throws ISO19115Exception, LanguageException{
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4GeoBndBoxNodeComponent().getGeoEle4GeoBndBoxTableComponent().integrity(true);
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4tempEleNodeComponent().getTempEleNodeComponent().getTempExtentNodeComponent().getExTempNodeComponent().getTM_GeometricPrimitiveNodeComponent().getTM_PeriodNodeComponent().integrity();
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAggrDSName4campaignNodeComponent().integrity();
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getAggrDSName4operationNodeComponent().integrity();
        // Fails only when both the campaign and the operation name are empty; either one alone
        // satisfies the rule.
        if (
                cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAggrDSName4campaignNodeComponent().isEmpty()
         &&
                cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getAggrDSName4operationNodeComponent().isEmpty()
         ){
             // Both title fields are marked before the throw, so the user sees where a value is
             // needed.
             cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAggrDSName4campaignNodeComponent().getResTitle4campaignFieldComponent().showErrorColor();
             cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getAggrDSName4operationNodeComponent().getResTitle4operationFieldComponent().showErrorColor();
             // The message is four localized labels joined with no separators added here.
             throw new ISO19115Exception(Language.getInstance().getLabel("aggrDSName4campaign")+Language.getInstance().getLabel("msgOr")+Language.getInstance().getLabel("aggrDSName4operation")+Language.getInstance().getLabel("msgIsRequired"));
         }
         // Reached only when at least one name is present, so error marks left by an earlier
         // failed call are cleared.
         cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAggrDSName4campaignNodeComponent().getResTitle4campaignFieldComponent().hideErrorColor();
         cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getAggrDSName4operationNodeComponent().getResTitle4operationFieldComponent().hideErrorColor();
         cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getTransSizeFieldComponent().integrity();
         cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().integrity();
         // Distributor formats are checked last, after transfer size and vertical extent.
         cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistributorNodeComponent().getDistorFormatTableComponent().integrity();
     }

     /**
      * Uses the same xsd.cdi key as the schema location set in initMetadata; a failed load
      * propagates, and the next call tries again because the field stays null.
      */
     @Override
     public Validator getValidator() throws ISO19115Exception, LanguageException{
       if( cdiValidator == null ){
        cdiValidator = Conf.getInstance().getValidator("xsd.cdi");
       }
       return cdiValidator;
     }

     /**
      * Does nothing before a CDI file is saved.
      */
     @Override
     public void beforeSave(File xmlFile) throws ISO19115Exception, LanguageException{
     }
    }
