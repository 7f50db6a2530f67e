/*
 * Composite node for the data set identification, built from fourteen child components around one
 * kept DataIdInfo4dataset4vertEle fragment. The getter asks each child in turn for its fragment
 * and stores it. The setter loads a given fragment into the kept one, then hands each stored part
 * back to its child. Init and both accessors share one child order, from the originator citation
 * to the data scale.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataIdInfo4dataset4vertEle;

/**
 * Node dataIdInfo of CDI: the identification of the data set. The panels place its parts on their tabs.
 */
public class DataIdInfo4dataset4vertEleNodeComponent extends AbstractNodeComponent {

    /**
     * First child in every list; a failure in its getter leaves the kept fragment untouched.
     */
    private final IdCitation4originatorNodeComponent idCitation4originatorNodeComponent = new IdCitation4originatorNodeComponent();
    private final IdAbsFieldComponent idAbsFieldComponent = new IdAbsFieldComponent();
    private final IdPoC4custodianNodeComponent idPoC4custodianNodeComponent = new IdPoC4custodianNodeComponent();
    /**
     * Parameter, instrument, platform class and project keyword nodes. The cruise node uses the
     * same types for parameter, platform class and project, and each node creates its own
     * instances.
     */
    private final DescKeys4parameterNodeComponent descKeys4parameterNodeComponent = new DescKeys4parameterNodeComponent();
    private final DescKeys4ONEinstrumentNodeComponent descKeys4ONEinstrumentNodeComponent = new DescKeys4ONEinstrumentNodeComponent();
    private final DescKeys4platform_classNodeComponent descKeys4platform_classNodeComponent = new DescKeys4platform_classNodeComponent();
    private final DescKeys4projectNodeComponent descKeys4projectNodeComponent = new DescKeys4projectNodeComponent();
    private final ResConstNodeComponent resConstNodeComponent = new ResConstNodeComponent();
    /**
     * The campaign and operation aggregation nodes sit between the constraints and the extents in
     * every list.
     */
    private final AggrInfo4campaignNodeComponent aggrInfo4campaignNodeComponent = new AggrInfo4campaignNodeComponent();
    private final AggrInfo4operationNodeComponent aggrInfo4operationNodeComponent = new AggrInfo4operationNodeComponent();
    private final DataExt4GeoBndBoxNodeComponent dataExt4GeoBndBoxNodeComponent = new DataExt4GeoBndBoxNodeComponent();
    private final DataExt4tempEleNodeComponent dataExt4tempEleNodeComponent = new DataExt4tempEleNodeComponent();
    /**
     * Its constructor runs integrity while all value fields are still empty, so the unit name and
     * datum code start optional. Integrity makes them required when it finds a minimum, maximum or
     * limit value typed.
     */
    private final DataExt4vertEleNodeComponent dataExt4vertEleNodeComponent = new DataExt4vertEleNodeComponent();
    private final DataScaleNodeComponent dataScaleNodeComponent = new DataScaleNodeComponent();
    /**
     * Kept fragment: filled by the getter, loaded by the setter, returned as the same instance,
     * not a copy.
     */
    private final DataIdInfo4dataset4vertEle dataIdInfo4dataset4vertEle = new DataIdInfo4dataset4vertEle();

    public DataIdInfo4dataset4vertEleNodeComponent() {
        // Fourteen children, registered in the order both accessors follow; a new child keeps that
        // order only if it takes the same position in all three lists.
        init("dataIdInfo", "dataIdInfo4dataset4vertEle", idCitation4originatorNodeComponent,
                idAbsFieldComponent, idPoC4custodianNodeComponent, descKeys4parameterNodeComponent,
                descKeys4ONEinstrumentNodeComponent, descKeys4platform_classNodeComponent,
                descKeys4projectNodeComponent, resConstNodeComponent, aggrInfo4campaignNodeComponent,
                aggrInfo4operationNodeComponent, dataExt4GeoBndBoxNodeComponent,
                dataExt4tempEleNodeComponent, dataExt4vertEleNodeComponent, dataScaleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataIdInfo4dataset4vertEle getDataIdInfo4dataset4vertEle() throws ISO19115Exception, LanguageException {
        // If a later child throws, earlier parts are already stored and later ones keep old
        // values; e.g. a failing project node leaves the citation, abstract, custodian contact and
        // the parameter, instrument and platform class keys updated.
        dataIdInfo4dataset4vertEle.setIdCitation4originator(idCitation4originatorNodeComponent.getIdCitation4originator());
        dataIdInfo4dataset4vertEle.setIdAbs(idAbsFieldComponent.getIdAbs());
        dataIdInfo4dataset4vertEle.setIdPoC4custodian(idPoC4custodianNodeComponent.getIdPoC4custodian());
        dataIdInfo4dataset4vertEle.setDescKeys4parameter(descKeys4parameterNodeComponent.getDescKeys4parameter());
        dataIdInfo4dataset4vertEle.setDescKeys4ONEinstrument(descKeys4ONEinstrumentNodeComponent.getDescKeys4ONEinstrument());
        dataIdInfo4dataset4vertEle.setDescKeys4platform_class(descKeys4platform_classNodeComponent.getDescKeys4platform_class());
        dataIdInfo4dataset4vertEle.setDescKeys4project(descKeys4projectNodeComponent.getDescKeys4project());
        dataIdInfo4dataset4vertEle.setResConst(resConstNodeComponent.getResConst());
        dataIdInfo4dataset4vertEle.setAggrInfo4campaign(aggrInfo4campaignNodeComponent.getAggrInfo4campaign());
        dataIdInfo4dataset4vertEle.setAggrInfo4operation(aggrInfo4operationNodeComponent.getAggrInfo4operation());
        dataIdInfo4dataset4vertEle.setDataExt4GeoBndBox(dataExt4GeoBndBoxNodeComponent.getDataExt4GeoBndBox());
        // The temporal extent is read before the vertical extent, so a throw from the vertical
        // extent leaves the bounding box and temporal extent already stored.
        dataIdInfo4dataset4vertEle.setDataExt4tempEle(dataExt4tempEleNodeComponent.getDataExt4tempEle());
        dataIdInfo4dataset4vertEle.setDataExt4vertEle(dataExt4vertEleNodeComponent.getDataExt4vertEle());
        dataIdInfo4dataset4vertEle.setDataScale(dataScaleNodeComponent.getDataScale());
        // Returns the kept fragment itself, so a later call changes a result held from an earlier
        // one.
        return dataIdInfo4dataset4vertEle;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataIdInfo4dataset4vertEle(DataIdInfo4dataset4vertEle dataIdInfo4dataset4vertEle) throws ISO19115Exception, LanguageException {
        // A null argument clears the kept fragment, and every child is then shown the cleared
        // fragment's parts.
        if (dataIdInfo4dataset4vertEle == null) {
            this.dataIdInfo4dataset4vertEle.clear();
        } else if (dataIdInfo4dataset4vertEle != this.dataIdInfo4dataset4vertEle) {
            this.dataIdInfo4dataset4vertEle.setDataIdInfo4dataset4vertEle(dataIdInfo4dataset4vertEle);
        }
        // Children are shown from the kept fragment, so the null and copy cases end the same way;
        // a throwing child leaves those after it with their previous display.
        idCitation4originatorNodeComponent.setIdCitation4originator(this.dataIdInfo4dataset4vertEle.getIdCitation4originator());
        idAbsFieldComponent.setIdAbs(this.dataIdInfo4dataset4vertEle.getIdAbs());
        idPoC4custodianNodeComponent.setIdPoC4custodian(this.dataIdInfo4dataset4vertEle.getIdPoC4custodian());
        descKeys4parameterNodeComponent.setDescKeys4parameter(this.dataIdInfo4dataset4vertEle.getDescKeys4parameter());
        descKeys4ONEinstrumentNodeComponent.setDescKeys4ONEinstrument(this.dataIdInfo4dataset4vertEle.getDescKeys4ONEinstrument());
        descKeys4platform_classNodeComponent.setDescKeys4platform_class(this.dataIdInfo4dataset4vertEle.getDescKeys4platform_class());
        descKeys4projectNodeComponent.setDescKeys4project(this.dataIdInfo4dataset4vertEle.getDescKeys4project());
        resConstNodeComponent.setResConst(this.dataIdInfo4dataset4vertEle.getResConst());
        aggrInfo4campaignNodeComponent.setAggrInfo4campaign(this.dataIdInfo4dataset4vertEle.getAggrInfo4campaign());
        aggrInfo4operationNodeComponent.setAggrInfo4operation(this.dataIdInfo4dataset4vertEle.getAggrInfo4operation());
        dataExt4GeoBndBoxNodeComponent.setDataExt4GeoBndBox(this.dataIdInfo4dataset4vertEle.getDataExt4GeoBndBox());
        dataExt4tempEleNodeComponent.setDataExt4tempEle(this.dataIdInfo4dataset4vertEle.getDataExt4tempEle());
        dataExt4vertEleNodeComponent.setDataExt4vertEle(this.dataIdInfo4dataset4vertEle.getDataExt4vertEle());
        dataScaleNodeComponent.setDataScale(this.dataIdInfo4dataset4vertEle.getDataScale());
    }

    /**
     * Child accessors return the live components, so edits made through them reach the next getter
     * call.
     */
    public IdCitation4originatorNodeComponent getIdCitation4originatorNodeComponent() {
        return idCitation4originatorNodeComponent;
    }

    public IdAbsFieldComponent getIdAbsFieldComponent() {
        return idAbsFieldComponent;
    }

    public IdPoC4custodianNodeComponent getIdPoC4custodianNodeComponent() {
        return idPoC4custodianNodeComponent;
    }

    public DescKeys4parameterNodeComponent getDescKeys4parameterNodeComponent() {
        return descKeys4parameterNodeComponent;
    }

    public DescKeys4ONEinstrumentNodeComponent getDescKeys4ONEinstrumentNodeComponent() {
        return descKeys4ONEinstrumentNodeComponent;
    }

    public DescKeys4platform_classNodeComponent getDescKeys4platform_classNodeComponent() {
        return descKeys4platform_classNodeComponent;
    }

    public DescKeys4projectNodeComponent getDescKeys4projectNodeComponent() {
        return descKeys4projectNodeComponent;
    }

    public ResConstNodeComponent getResConstNodeComponent() {
        return resConstNodeComponent;
    }

    public AggrInfo4campaignNodeComponent getAggrInfo4campaignNodeComponent() {
        return aggrInfo4campaignNodeComponent;
    }

    public AggrInfo4operationNodeComponent getAggrInfo4operationNodeComponent() {
        return aggrInfo4operationNodeComponent;
    }

    public DataExt4GeoBndBoxNodeComponent getDataExt4GeoBndBoxNodeComponent() {
        return dataExt4GeoBndBoxNodeComponent;
    }

    public DataExt4tempEleNodeComponent getDataExt4tempEleNodeComponent() {
        return dataExt4tempEleNodeComponent;
    }

    /**
     * Returns the node whose integrity method sets the required flags of the unit name and datum
     * code from the typed values.
     */
    public DataExt4vertEleNodeComponent getDataExt4vertEleNodeComponent() {
        return dataExt4vertEleNodeComponent;
    }

    /**
     * Last of the fourteen accessors, in init order.
     */
    public DataScaleNodeComponent getDataScaleNodeComponent() {
        return dataScaleNodeComponent;
    }
}
