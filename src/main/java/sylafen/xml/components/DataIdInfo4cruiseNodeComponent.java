/*
 * Composite node for the cruise identification, built from eighteen child components around one
 * kept DataIdInfo4cruise fragment. Data goes two ways through that fragment. The getter asks each
 * child in turn for its fragment and stores it. The setter loads a given fragment into the kept
 * one and then hands each stored part back to its child. The same child order is used in init and
 * in both accessors, so the three lists can be compared line by line when a child is added or
 * moved.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataIdInfo4cruise;

/**
 * Node dataIdInfo of CSR: the identification of the cruise. The panels place its parts on their tabs.
 */
public class DataIdInfo4cruiseNodeComponent extends AbstractNodeComponent {

    /**
     * First child everywhere, so a failure in the citation node stops the getter before any other
     * part of the kept fragment is touched.
     */
    private final IdCitation4cruiseNodeComponent idCitation4cruiseNodeComponent = new IdCitation4cruiseNodeComponent();
    private final IdPurp4cruiseFieldComponent idPurp4cruiseFieldComponent = new IdPurp4cruiseFieldComponent();
    /**
     * Departure and arrival place and country are four separate keyword nodes, each with its own
     * slot on the kept fragment, read and shown independently of one another.
     */
    private final DescKeys4departure_placeNodeComponent descKeys4departure_placeNodeComponent = new DescKeys4departure_placeNodeComponent();
    private final DescKeys4arrival_placeNodeComponent descKeys4arrival_placeNodeComponent = new DescKeys4arrival_placeNodeComponent();
    private final DescKeys4departure_countryNodeComponent descKeys4departure_countryNodeComponent = new DescKeys4departure_countryNodeComponent();
    private final DescKeys4arrival_countryNodeComponent descKeys4arrival_countryNodeComponent = new DescKeys4arrival_countryNodeComponent();
    /**
     * Platform, platform class, project, parameter, instrument, place and Marsden square keyword
     * nodes follow, each a new instance created for this node.
     */
    private final DescKeys4platformNodeComponent descKeys4platformNodeComponent = new DescKeys4platformNodeComponent();
    private final DescKeys4platform_classNodeComponent descKeys4platform_classNodeComponent = new DescKeys4platform_classNodeComponent();
    private final DescKeys4projectNodeComponent descKeys4projectNodeComponent = new DescKeys4projectNodeComponent();
    private final DescKeys4parameterNodeComponent descKeys4parameterNodeComponent = new DescKeys4parameterNodeComponent();
    private final DescKeys4instrumentNodeComponent descKeys4instrumentNodeComponent = new DescKeys4instrumentNodeComponent();
    private final DescKeys4placeNodeComponent descKeys4placeNodeComponent = new DescKeys4placeNodeComponent();
    private final DescKeys4marsden_squareNodeComponent descKeys4marsden_squareNodeComponent = new DescKeys4marsden_squareNodeComponent();
    /**
     * Constraints, the temporal extent with date, the geographic identifier, the bounding box and
     * the graphic overview are the last five children in init and the last five steps in each
     * accessor.
     */
    private final ResConstNodeComponent resConstNodeComponent = new ResConstNodeComponent();
    private final DataExt4tempEle4dateNodeComponent dataExt4tempEle4dateNodeComponent = new DataExt4tempEle4dateNodeComponent();
    private final DataExt4geoIdNodeComponent dataExt4geoIdNodeComponent = new DataExt4geoIdNodeComponent();
    private final DataExt4GeoBndBoxNodeComponent dataExt4GeoBndBoxNodeComponent = new DataExt4GeoBndBoxNodeComponent();
    private final GraphOverNodeComponent graphOverNodeComponent = new GraphOverNodeComponent();
    /**
     * Kept fragment: filled by the getter, loaded by the setter, and returned to callers as the
     * same instance.
     */
    private final DataIdInfo4cruise dataIdInfo4cruise = new DataIdInfo4cruise();

    public DataIdInfo4cruiseNodeComponent() {
        // The eighteen children are registered here in the order both accessors follow; a new
        // child keeps that invariant only if it takes the same position in all three lists.
        init("dataIdInfo", "dataIdInfo4cruise", idCitation4cruiseNodeComponent,
                idPurp4cruiseFieldComponent, descKeys4departure_placeNodeComponent,
                descKeys4arrival_placeNodeComponent, descKeys4departure_countryNodeComponent,
                descKeys4arrival_countryNodeComponent, descKeys4platformNodeComponent,
                descKeys4platform_classNodeComponent, descKeys4projectNodeComponent,
                descKeys4parameterNodeComponent, descKeys4instrumentNodeComponent,
                descKeys4placeNodeComponent, descKeys4marsden_squareNodeComponent, resConstNodeComponent,
                dataExt4tempEle4dateNodeComponent, dataExt4geoIdNodeComponent,
                dataExt4GeoBndBoxNodeComponent, graphOverNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataIdInfo4cruise getDataIdInfo4cruise() throws ISO19115Exception, LanguageException {
        // On a throw from a later child, the kept fragment holds new values for the parts before
        // it and old ones after; e.g. if the platform node throws, the citation, the purpose and
        // the four place and country keys are already updated.
        dataIdInfo4cruise.setIdCitation4cruise(idCitation4cruiseNodeComponent.getIdCitation4cruise());
        dataIdInfo4cruise.setIdPurp4cruise(idPurp4cruiseFieldComponent.getIdPurp4cruise());
        dataIdInfo4cruise.setDescKeys4departure_place(descKeys4departure_placeNodeComponent.getDescKeys4departure_place());
        dataIdInfo4cruise.setDescKeys4arrival_place(descKeys4arrival_placeNodeComponent.getDescKeys4arrival_place());
        dataIdInfo4cruise.setDescKeys4departure_country(descKeys4departure_countryNodeComponent.getDescKeys4departure_country());
        dataIdInfo4cruise.setDescKeys4arrival_country(descKeys4arrival_countryNodeComponent.getDescKeys4arrival_country());
        dataIdInfo4cruise.setDescKeys4platform(descKeys4platformNodeComponent.getDescKeys4platform());
        dataIdInfo4cruise.setDescKeys4platform_class(descKeys4platform_classNodeComponent.getDescKeys4platform_class());
        dataIdInfo4cruise.setDescKeys4project(descKeys4projectNodeComponent.getDescKeys4project());
        dataIdInfo4cruise.setDescKeys4parameter(descKeys4parameterNodeComponent.getDescKeys4parameter());
        dataIdInfo4cruise.setDescKeys4instrument(descKeys4instrumentNodeComponent.getDescKeys4instrument());
        dataIdInfo4cruise.setDescKeys4place(descKeys4placeNodeComponent.getDescKeys4place());
        dataIdInfo4cruise.setDescKeys4marsden_square(descKeys4marsden_squareNodeComponent.getDescKeys4marsden_square());
        dataIdInfo4cruise.setResConst(resConstNodeComponent.getResConst());
        // The three extents are read after the constraints, so a failure in any of them leaves all
        // keywords and constraints already stored.
        dataIdInfo4cruise.setDataExt4tempEle4date(dataExt4tempEle4dateNodeComponent.getDataExt4tempEle4date());
        dataIdInfo4cruise.setDataExt4geoId(dataExt4geoIdNodeComponent.getDataExt4geoId());
        dataIdInfo4cruise.setDataExt4GeoBndBox(dataExt4GeoBndBoxNodeComponent.getDataExt4GeoBndBox());
        dataIdInfo4cruise.setGraphOver(graphOverNodeComponent.getGraphOver());
        // The kept fragment itself is returned, so a second call after more edits changes an
        // earlier result in place.
        return dataIdInfo4cruise;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataIdInfo4cruise(DataIdInfo4cruise dataIdInfo4cruise) throws ISO19115Exception, LanguageException {
        // A null argument clears the kept fragment, and each child is then shown the parts of the
        // cleared fragment.
        if (dataIdInfo4cruise == null) {
            this.dataIdInfo4cruise.clear();
        } else if (dataIdInfo4cruise != this.dataIdInfo4cruise) {
            this.dataIdInfo4cruise.setDataIdInfo4cruise(dataIdInfo4cruise);
        }
        // Children are shown from the kept fragment, not the argument; if one child's setter
        // throws, the children after it keep their previous display.
        idCitation4cruiseNodeComponent.setIdCitation4cruise(this.dataIdInfo4cruise.getIdCitation4cruise());
        idPurp4cruiseFieldComponent.setIdPurp4cruise(this.dataIdInfo4cruise.getIdPurp4cruise());
        descKeys4departure_placeNodeComponent.setDescKeys4departure_place(this.dataIdInfo4cruise.getDescKeys4departure_place());
        descKeys4arrival_placeNodeComponent.setDescKeys4arrival_place(this.dataIdInfo4cruise.getDescKeys4arrival_place());
        descKeys4departure_countryNodeComponent.setDescKeys4departure_country(this.dataIdInfo4cruise.getDescKeys4departure_country());
        descKeys4arrival_countryNodeComponent.setDescKeys4arrival_country(this.dataIdInfo4cruise.getDescKeys4arrival_country());
        descKeys4platformNodeComponent.setDescKeys4platform(this.dataIdInfo4cruise.getDescKeys4platform());
        descKeys4platform_classNodeComponent.setDescKeys4platform_class(this.dataIdInfo4cruise.getDescKeys4platform_class());
        descKeys4projectNodeComponent.setDescKeys4project(this.dataIdInfo4cruise.getDescKeys4project());
        descKeys4parameterNodeComponent.setDescKeys4parameter(this.dataIdInfo4cruise.getDescKeys4parameter());
        descKeys4instrumentNodeComponent.setDescKeys4instrument(this.dataIdInfo4cruise.getDescKeys4instrument());
        descKeys4placeNodeComponent.setDescKeys4place(this.dataIdInfo4cruise.getDescKeys4place());
        descKeys4marsden_squareNodeComponent.setDescKeys4marsden_square(this.dataIdInfo4cruise.getDescKeys4marsden_square());
        // The constraints node is shown after the citation, the purpose and the eleven keyword
        // nodes, at its init position.
        resConstNodeComponent.setResConst(this.dataIdInfo4cruise.getResConst());
        dataExt4tempEle4dateNodeComponent.setDataExt4tempEle4date(this.dataIdInfo4cruise.getDataExt4tempEle4date());
        dataExt4geoIdNodeComponent.setDataExt4geoId(this.dataIdInfo4cruise.getDataExt4geoId());
        dataExt4GeoBndBoxNodeComponent.setDataExt4GeoBndBox(this.dataIdInfo4cruise.getDataExt4GeoBndBox());
        graphOverNodeComponent.setGraphOver(this.dataIdInfo4cruise.getGraphOver());
    }

    /**
     * The child accessors return the live components, not copies, so text typed through them is
     * what the next getter call reads.
     */
    public IdCitation4cruiseNodeComponent getIdCitation4cruiseNodeComponent() {
        return idCitation4cruiseNodeComponent;
    }

    public IdPurp4cruiseFieldComponent getIdPurp4cruiseFieldComponent() {
        return idPurp4cruiseFieldComponent;
    }

    /**
     * Keyword accessors follow the init order: the four place and country nodes, then the seven
     * other keyword nodes.
     */
    public DescKeys4departure_placeNodeComponent getDescKeys4departure_placeNodeComponent() {
        return descKeys4departure_placeNodeComponent;
    }

    public DescKeys4arrival_placeNodeComponent getDescKeys4arrival_placeNodeComponent() {
        return descKeys4arrival_placeNodeComponent;
    }

    public DescKeys4departure_countryNodeComponent getDescKeys4departure_countryNodeComponent() {
        return descKeys4departure_countryNodeComponent;
    }

    public DescKeys4arrival_countryNodeComponent getDescKeys4arrival_countryNodeComponent() {
        return descKeys4arrival_countryNodeComponent;
    }

    public DescKeys4platformNodeComponent getDescKeys4platformNodeComponent() {
        return descKeys4platformNodeComponent;
    }

    public DescKeys4platform_classNodeComponent getDescKeys4platform_classNodeComponent() {
        return descKeys4platform_classNodeComponent;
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

    public DescKeys4placeNodeComponent getDescKeys4placeNodeComponent() {
        return descKeys4placeNodeComponent;
    }

    public DescKeys4marsden_squareNodeComponent getDescKeys4marsden_squareNodeComponent() {
        return descKeys4marsden_squareNodeComponent;
    }

    public ResConstNodeComponent getResConstNodeComponent() {
        return resConstNodeComponent;
    }

    public DataExt4tempEle4dateNodeComponent getDataExt4tempEle4dateNodeComponent() {
        return dataExt4tempEle4dateNodeComponent;
    }

    public DataExt4geoIdNodeComponent getDataExt4geoIdNodeComponent() {
        return dataExt4geoIdNodeComponent;
    }

    public DataExt4GeoBndBoxNodeComponent getDataExt4GeoBndBoxNodeComponent() {
        return dataExt4GeoBndBoxNodeComponent;
    }

    /**
     * Last of the eighteen accessors, in the same order as init.
     */
    public GraphOverNodeComponent getGraphOverNodeComponent() {
        return graphOverNodeComponent;
    }
}
