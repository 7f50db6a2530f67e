/*
 * Binds the project identification fragment to six editing parts: citation, abstract, place
 * keywords, P081 parameter keywords, a geographic identifier extent and a temporal extent. One
 * DataIdInfo4project instance is kept for the node's life. setDataIdInfo4project copies data into
 * it and pushes each piece to its part. getDataIdInfo4project pulls the parts back into it and
 * returns that same instance.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataIdInfo4project;

/**
 * Node dataIdInfo of EDMERP: the identification of the project. The panel places its parts on its tabs.
 */
public class DataIdInfo4projectNodeComponent extends AbstractNodeComponent {

    private final IdCitationNodeComponent idCitationNodeComponent = new IdCitationNodeComponent();
    private final IdAbsFieldComponent idAbsFieldComponent = new IdAbsFieldComponent();
    private final DescKeys4placeNodeComponent descKeys4placeNodeComponent = new DescKeys4placeNodeComponent();
    private final DescKeys4parameterP081NodeComponent descKeys4parameterP081NodeComponent = new DescKeys4parameterP081NodeComponent();
    private final DataExt4geoIdNodeComponent dataExt4geoIdNodeComponent = new DataExt4geoIdNodeComponent();
    private final DataExt4tempEleNodeComponent dataExt4tempEleNodeComponent = new DataExt4tempEleNodeComponent();
    /**
     * This held fragment is returned by every getDataIdInfo4project call, so callers share it with
     * the node.
     */
    private final DataIdInfo4project dataIdInfo4project = new DataIdInfo4project();

    public DataIdInfo4projectNodeComponent() {
        // The parts go to init in the same order as the fields and the get and set methods.
        init("dataIdInfo", "dataIdInfo4project", idCitationNodeComponent, idAbsFieldComponent,
                descKeys4placeNodeComponent, descKeys4parameterP081NodeComponent,
                dataExt4geoIdNodeComponent, dataExt4tempEleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataIdInfo4project getDataIdInfo4project() throws ISO19115Exception, LanguageException {
        // Parts are read in order into the held fragment; if one throws, the parts before it have
        // already updated the fragment.
        dataIdInfo4project.setIdCitation(idCitationNodeComponent.getIdCitation());
        dataIdInfo4project.setIdAbs(idAbsFieldComponent.getIdAbs());
        dataIdInfo4project.setDescKeys4place(descKeys4placeNodeComponent.getDescKeys4place());
        dataIdInfo4project.setDescKeys4parameterP081(descKeys4parameterP081NodeComponent.getDescKeys4parameterP081());
        dataIdInfo4project.setDataExt4geoId(dataExt4geoIdNodeComponent.getDataExt4geoId());
        dataIdInfo4project.setDataExt4tempEle(dataExt4tempEleNodeComponent.getDataExt4tempEle());
        return dataIdInfo4project;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataIdInfo4project(DataIdInfo4project dataIdInfo4project) throws ISO19115Exception, LanguageException {
        // Null empties the held fragment, so each part below is reset from empty values.
        if (dataIdInfo4project == null) {
            this.dataIdInfo4project.clear();
        } else if (dataIdInfo4project != this.dataIdInfo4project) {
            // The copy is skipped when the argument is the held instance itself, for example the
            // result of getDataIdInfo4project passed back, so the fragment is never copied onto
            // itself.
            this.dataIdInfo4project.setDataIdInfo4project(dataIdInfo4project);
        }
        // Parts are loaded from the held copy, in the same order as in get.
        idCitationNodeComponent.setIdCitation(this.dataIdInfo4project.getIdCitation());
        idAbsFieldComponent.setIdAbs(this.dataIdInfo4project.getIdAbs());
        descKeys4placeNodeComponent.setDescKeys4place(this.dataIdInfo4project.getDescKeys4place());
        descKeys4parameterP081NodeComponent.setDescKeys4parameterP081(this.dataIdInfo4project.getDescKeys4parameterP081());
        dataExt4geoIdNodeComponent.setDataExt4geoId(this.dataIdInfo4project.getDataExt4geoId());
        dataExt4tempEleNodeComponent.setDataExt4tempEle(this.dataIdInfo4project.getDataExt4tempEle());
    }

    /**
     * The getters hand out the live parts, whose state the next getDataIdInfo4project collects.
     */
    public IdCitationNodeComponent getIdCitationNodeComponent() {
        return idCitationNodeComponent;
    }

    public IdAbsFieldComponent getIdAbsFieldComponent() {
        return idAbsFieldComponent;
    }

    public DescKeys4placeNodeComponent getDescKeys4placeNodeComponent() {
        return descKeys4placeNodeComponent;
    }

    public DescKeys4parameterP081NodeComponent getDescKeys4parameterP081NodeComponent() {
        return descKeys4parameterP081NodeComponent;
    }

    public DataExt4geoIdNodeComponent getDataExt4geoIdNodeComponent() {
        return dataExt4geoIdNodeComponent;
    }

    public DataExt4tempEleNodeComponent getDataExt4tempEleNodeComponent() {
        return dataExt4tempEleNodeComponent;
    }
}
