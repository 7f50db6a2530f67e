/*
 * Binds the dataset identification fragment to its thirteen editing parts: the originator
 * citation, abstract, purpose, custodian and point of contact, four keyword groups, resource
 * constraints and three extents. The node keeps one DataIdInfo4dataset instance for its whole
 * life. setDataIdInfo4dataset copies incoming data into that instance and pushes each piece to its
 * part. getDataIdInfo4dataset pulls each part's current value back into the same instance and
 * returns it. The getters expose the parts themselves.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataIdInfo4dataset;

/**
 * Node dataIdInfo of EDMED: the identification of the data set. The panels place its parts on their tabs.
 */
public class DataIdInfo4datasetNodeComponent extends AbstractNodeComponent {

    /**
     * Each part is created once with the node and is final, so the getters below always return the
     * same instances that init receives and that get and set read and write.
     */
    private final IdCitation4originatorNodeComponent idCitation4originatorNodeComponent = new IdCitation4originatorNodeComponent();
    private final IdAbsFieldComponent idAbsFieldComponent = new IdAbsFieldComponent();
    private final IdPurpFieldComponent idPurpFieldComponent = new IdPurpFieldComponent();
    private final IdPoC4custodianNodeComponent idPoC4custodianNodeComponent = new IdPoC4custodianNodeComponent();
    private final IdPoC4pointOfContactNodeComponent idPoC4pointOfContactNodeComponent = new IdPoC4pointOfContactNodeComponent();
    private final DescKeys4placeNodeComponent descKeys4placeNodeComponent = new DescKeys4placeNodeComponent();
    private final DescKeys4projectNodeComponent descKeys4projectNodeComponent = new DescKeys4projectNodeComponent();
    private final DescKeys4parameterNodeComponent descKeys4parameterNodeComponent = new DescKeys4parameterNodeComponent();
    private final DescKeys4instrumentNodeComponent descKeys4instrumentNodeComponent = new DescKeys4instrumentNodeComponent();
    private final ResConstNodeComponent resConstNodeComponent = new ResConstNodeComponent();
    private final DataExt4GeoBndBoxNodeComponent dataExt4GeoBndBoxNodeComponent = new DataExt4GeoBndBoxNodeComponent();
    private final DataExt4geoIdNodeComponent dataExt4geoIdNodeComponent = new DataExt4geoIdNodeComponent();
    private final DataExt4tempEle4yearNodeComponent dataExt4tempEle4yearNodeComponent = new DataExt4tempEle4yearNodeComponent();
    /**
     * This is the single fragment the node fills and returns. It is final, so every caller of
     * getDataIdInfo4dataset receives this same object, and later edits through the node change
     * what they hold.
     */
    private final DataIdInfo4dataset dataIdInfo4dataset = new DataIdInfo4dataset();

    public DataIdInfo4datasetNodeComponent() {
        // init gets the element name, a second key and all thirteen parts, in the same order as
        // the fields and the get and set methods.
        init("dataIdInfo", "dataIdInfo4dataset", idCitation4originatorNodeComponent, idAbsFieldComponent,
                idPurpFieldComponent, idPoC4custodianNodeComponent, idPoC4pointOfContactNodeComponent,
                descKeys4placeNodeComponent, descKeys4projectNodeComponent,
                descKeys4parameterNodeComponent, descKeys4instrumentNodeComponent, resConstNodeComponent,
                dataExt4GeoBndBoxNodeComponent, dataExt4geoIdNodeComponent,
                dataExt4tempEle4yearNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataIdInfo4dataset getDataIdInfo4dataset() throws ISO19115Exception, LanguageException {
        // Parts are read in a fixed order straight into the held fragment. If a later part throws,
        // the fields set before it already carry the new values while the rest keep their old
        // ones.
        dataIdInfo4dataset.setIdCitation4originator(idCitation4originatorNodeComponent.getIdCitation4originator());
        dataIdInfo4dataset.setIdAbs(idAbsFieldComponent.getIdAbs());
        dataIdInfo4dataset.setIdPurp(idPurpFieldComponent.getIdPurp());
        dataIdInfo4dataset.setIdPoC4custodian(idPoC4custodianNodeComponent.getIdPoC4custodian());
        dataIdInfo4dataset.setIdPoC4pointOfContact(idPoC4pointOfContactNodeComponent.getIdPoC4pointOfContact());
        dataIdInfo4dataset.setDescKeys4place(descKeys4placeNodeComponent.getDescKeys4place());
        dataIdInfo4dataset.setDescKeys4project(descKeys4projectNodeComponent.getDescKeys4project());
        dataIdInfo4dataset.setDescKeys4parameter(descKeys4parameterNodeComponent.getDescKeys4parameter());
        dataIdInfo4dataset.setDescKeys4instrument(descKeys4instrumentNodeComponent.getDescKeys4instrument());
        dataIdInfo4dataset.setResConst(resConstNodeComponent.getResConst());
        dataIdInfo4dataset.setDataExt4GeoBndBox(dataExt4GeoBndBoxNodeComponent.getDataExt4GeoBndBox());
        dataIdInfo4dataset.setDataExt4geoId(dataExt4geoIdNodeComponent.getDataExt4geoId());
        dataIdInfo4dataset.setDataExt4tempEle4year(dataExt4tempEle4yearNodeComponent.getDataExt4tempEle4year());
        // The held instance is returned, not a copy.
        return dataIdInfo4dataset;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataIdInfo4dataset(DataIdInfo4dataset dataIdInfo4dataset) throws ISO19115Exception, LanguageException {
        // A null argument empties the held fragment, so every part below is then set from the
        // cleared values.
        if (dataIdInfo4dataset == null) {
            this.dataIdInfo4dataset.clear();
        } else if (dataIdInfo4dataset != this.dataIdInfo4dataset) {
            // Copying is skipped when the caller passes back the very object from
            // getDataIdInfo4dataset, since it would copy onto itself; the parts are still
            // refreshed below.
            this.dataIdInfo4dataset.setDataIdInfo4dataset(dataIdInfo4dataset);
        }
        // Each part is loaded from the held fragment, not from the argument, so the display
        // reflects the copy this node owns. A part that throws stops the rest, and later parts
        // keep showing their previous values.
        idCitation4originatorNodeComponent.setIdCitation4originator(this.dataIdInfo4dataset.getIdCitation4originator());
        idAbsFieldComponent.setIdAbs(this.dataIdInfo4dataset.getIdAbs());
        idPurpFieldComponent.setIdPurp(this.dataIdInfo4dataset.getIdPurp());
        idPoC4custodianNodeComponent.setIdPoC4custodian(this.dataIdInfo4dataset.getIdPoC4custodian());
        idPoC4pointOfContactNodeComponent.setIdPoC4pointOfContact(this.dataIdInfo4dataset.getIdPoC4pointOfContact());
        descKeys4placeNodeComponent.setDescKeys4place(this.dataIdInfo4dataset.getDescKeys4place());
        descKeys4projectNodeComponent.setDescKeys4project(this.dataIdInfo4dataset.getDescKeys4project());
        descKeys4parameterNodeComponent.setDescKeys4parameter(this.dataIdInfo4dataset.getDescKeys4parameter());
        descKeys4instrumentNodeComponent.setDescKeys4instrument(this.dataIdInfo4dataset.getDescKeys4instrument());
        resConstNodeComponent.setResConst(this.dataIdInfo4dataset.getResConst());
        dataExt4GeoBndBoxNodeComponent.setDataExt4GeoBndBox(this.dataIdInfo4dataset.getDataExt4GeoBndBox());
        dataExt4geoIdNodeComponent.setDataExt4geoId(this.dataIdInfo4dataset.getDataExt4geoId());
        dataExt4tempEle4yearNodeComponent.setDataExt4tempEle4year(this.dataIdInfo4dataset.getDataExt4tempEle4year());
    }

    /**
     * These getters return the live part components, so edits made through them are what the next
     * getDataIdInfo4dataset collects.
     */
    public IdCitation4originatorNodeComponent getIdCitation4originatorNodeComponent() {
        return idCitation4originatorNodeComponent;
    }

    public IdAbsFieldComponent getIdAbsFieldComponent() {
        return idAbsFieldComponent;
    }

    public IdPurpFieldComponent getIdPurpFieldComponent() {
        return idPurpFieldComponent;
    }

    public IdPoC4custodianNodeComponent getIdPoC4custodianNodeComponent() {
        return idPoC4custodianNodeComponent;
    }

    public IdPoC4pointOfContactNodeComponent getIdPoC4pointOfContactNodeComponent() {
        return idPoC4pointOfContactNodeComponent;
    }

    public DescKeys4placeNodeComponent getDescKeys4placeNodeComponent() {
        return descKeys4placeNodeComponent;
    }

    public DescKeys4projectNodeComponent getDescKeys4projectNodeComponent() {
        return descKeys4projectNodeComponent;
    }

    public DescKeys4parameterNodeComponent getDescKeys4parameterNodeComponent() {
        return descKeys4parameterNodeComponent;
    }

    public DescKeys4instrumentNodeComponent getDescKeys4instrumentNodeComponent() {
        return descKeys4instrumentNodeComponent;
    }

    public ResConstNodeComponent getResConstNodeComponent() {
        return resConstNodeComponent;
    }

    public DataExt4GeoBndBoxNodeComponent getDataExt4GeoBndBoxNodeComponent() {
        return dataExt4GeoBndBoxNodeComponent;
    }

    public DataExt4geoIdNodeComponent getDataExt4geoIdNodeComponent() {
        return dataExt4geoIdNodeComponent;
    }

    public DataExt4tempEle4yearNodeComponent getDataExt4tempEle4yearNodeComponent() {
        return dataExt4tempEle4yearNodeComponent;
    }
}
