/*
 * Collects the parts of a cruise's <dataIdInfo>: citation, purpose, graphic overview, eleven
 * keyword blocks, resource constraints, language, topic category and three extent blocks. Each
 * part is one field; the copy setter copies all twenty through their own setters and then the
 * hidden state, and parts() lists them in the same order. part() resolves a child in two steps: by
 * element name, then, for the shared names descKeys and dataExt, by a series of is() checks.
 * Except for an unmatched dataExt, the object returned is the field itself, so repeated children
 * of one kind fill the same part.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataIdInfo>. */
public class DataIdInfo4cruise extends NodeFragment {

    private IdCitation4cruise idCitation4cruise = new IdCitation4cruise();
    private IdPurp4cruise idPurp4cruise = new IdPurp4cruise();
    private GraphOver graphOver = new GraphOver();
    /**
     * The eleven DescKeys fields share one element name, descKeys; only the is() checks in part()
     * tell them apart.
     */
    private DescKeys4departure_place descKeys4departure_place = new DescKeys4departure_place();
    private DescKeys4arrival_place descKeys4arrival_place = new DescKeys4arrival_place();
    private DescKeys4departure_country descKeys4departure_country = new DescKeys4departure_country();
    private DescKeys4arrival_country descKeys4arrival_country = new DescKeys4arrival_country();
    private DescKeys4platform descKeys4platform = new DescKeys4platform();
    private DescKeys4platform_class descKeys4platform_class = new DescKeys4platform_class();
    private DescKeys4project descKeys4project = new DescKeys4project();
    private DescKeys4parameter descKeys4parameter = new DescKeys4parameter();
    private DescKeys4instrument descKeys4instrument = new DescKeys4instrument();
    private DescKeys4marsden_square descKeys4marsden_square = new DescKeys4marsden_square();
    private DescKeys4place descKeys4place = new DescKeys4place();
    private ResConst resConst = new ResConst();
    private DataLang dataLang = new DataLang();
    private TpCat tpCat = new TpCat();
    /**
     * Three fields for one element name, dataExt; part() picks among them with is() checks.
     */
    private DataExt4tempEle4date dataExt4tempEle4date = new DataExt4tempEle4date();
    private DataExt4GeoBndBox dataExt4GeoBndBox = new DataExt4GeoBndBox();
    private DataExt4geoId dataExt4geoId = new DataExt4geoId();

    public DataIdInfo4cruise() {
        super("dataIdInfo");
        clear();
    }

    public DataIdInfo4cruise(DataIdInfo4cruise x) {
        this();
        setDataIdInfo4cruise(x);
    }

    /**
     * A null source clears this fragment and returns; otherwise each part is copied in parts()
     * order, a null part in x nulling the matching field here, and the hidden state is copied
     * last.
     */
    public void setDataIdInfo4cruise(DataIdInfo4cruise x) {
        if (x == null) {
            clear();
            return;
        }
        setIdCitation4cruise(x.idCitation4cruise);
        setIdPurp4cruise(x.idPurp4cruise);
        setGraphOver(x.graphOver);
        setDescKeys4departure_place(x.descKeys4departure_place);
        setDescKeys4arrival_place(x.descKeys4arrival_place);
        setDescKeys4departure_country(x.descKeys4departure_country);
        setDescKeys4arrival_country(x.descKeys4arrival_country);
        setDescKeys4platform(x.descKeys4platform);
        setDescKeys4platform_class(x.descKeys4platform_class);
        setDescKeys4project(x.descKeys4project);
        setDescKeys4parameter(x.descKeys4parameter);
        setDescKeys4instrument(x.descKeys4instrument);
        setDescKeys4marsden_square(x.descKeys4marsden_square);
        setDescKeys4place(x.descKeys4place);
        setResConst(x.resConst);
        setDataLang(x.dataLang);
        setTpCat(x.tpCat);
        setDataExt4tempEle4date(x.dataExt4tempEle4date);
        setDataExt4GeoBndBox(x.dataExt4GeoBndBox);
        setDataExt4geoId(x.dataExt4geoId);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // Twenty entries in field order; a new part has to be added here, to the copy setter and
        // to part() so the three stay aligned.
        return new Object[] { idCitation4cruise, idPurp4cruise, graphOver, descKeys4departure_place, descKeys4arrival_place, descKeys4departure_country, descKeys4arrival_country, descKeys4platform, descKeys4platform_class, descKeys4project, descKeys4parameter, descKeys4instrument, descKeys4marsden_square, descKeys4place, resConst, dataLang, tpCat, dataExt4tempEle4date, dataExt4GeoBndBox, dataExt4geoId };
    }

    /**
     * Each case returns the existing field, or a new instance stored in it when a setter had left
     * it null; a name outside the cases returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "idCitation":
            return idCitation4cruise == null ? idCitation4cruise = new IdCitation4cruise() : idCitation4cruise;
        case "idPurp":
            return idPurp4cruise == null ? idPurp4cruise = new IdPurp4cruise() : idPurp4cruise;
        case "graphOver":
            return graphOver == null ? graphOver = new GraphOver() : graphOver;
        // The is() checks run top to bottom and the first that holds wins; for example, a descKeys
        // node for which is(n, "KeyTypCd", "project") holds passes the six checks above it and is
        // read into descKeys4project.
        case "descKeys":
            if (is(n, "KeyTypCd", "departure_place")) return descKeys4departure_place == null ? descKeys4departure_place = new DescKeys4departure_place() : descKeys4departure_place;
            if (is(n, "KeyTypCd", "arrival_place")) return descKeys4arrival_place == null ? descKeys4arrival_place = new DescKeys4arrival_place() : descKeys4arrival_place;
            if (is(n, "KeyTypCd", "departure_country")) return descKeys4departure_country == null ? descKeys4departure_country = new DescKeys4departure_country() : descKeys4departure_country;
            if (is(n, "KeyTypCd", "arrival_country")) return descKeys4arrival_country == null ? descKeys4arrival_country = new DescKeys4arrival_country() : descKeys4arrival_country;
            if (is(n, "KeyTypCd", "platform")) return descKeys4platform == null ? descKeys4platform = new DescKeys4platform() : descKeys4platform;
            if (is(n, "KeyTypCd", "platform_class")) return descKeys4platform_class == null ? descKeys4platform_class = new DescKeys4platform_class() : descKeys4platform_class;
            if (is(n, "KeyTypCd", "project")) return descKeys4project == null ? descKeys4project = new DescKeys4project() : descKeys4project;
            if (is(n, "KeyTypCd", "parameter")) return descKeys4parameter == null ? descKeys4parameter = new DescKeys4parameter() : descKeys4parameter;
            if (is(n, "KeyTypCd", "instrument")) return descKeys4instrument == null ? descKeys4instrument = new DescKeys4instrument() : descKeys4instrument;
            if (is(n, "KeyTypCd", "marsden_square")) return descKeys4marsden_square == null ? descKeys4marsden_square = new DescKeys4marsden_square() : descKeys4marsden_square;
            if (is(n, "KeyTypCd", "place")) return descKeys4place == null ? descKeys4place = new DescKeys4place() : descKeys4place;
            // When none of the eleven checks holds, the node goes to the departure_place field,
            // the same object a departure_place key uses.
            return descKeys4departure_place == null ? descKeys4departure_place = new DescKeys4departure_place() : descKeys4departure_place;
        case "resConst":
            return resConst == null ? resConst = new ResConst() : resConst;
        case "dataLang":
            return dataLang == null ? dataLang = new DataLang() : dataLang;
        case "tpCat":
            return tpCat == null ? tpCat = new TpCat() : tpCat;
        // A dataExt is told apart by is() with a null value, tried for tempEle, then GeoBndBox,
        // then geoId.
        case "dataExt":
            // A dataExt matched as tempEle is read into the DataExt4tempEle4date variant, not
            // DataExt4tempEle.
            if (is(n, "tempEle", null)) return dataExt4tempEle4date == null ? dataExt4tempEle4date = new DataExt4tempEle4date() : dataExt4tempEle4date;
            // GeoBndBox and geoId both lead to list-holding fragments, whose geoEle children
            // accumulate rather than replace.
            if (is(n, "GeoBndBox", null)) return dataExt4GeoBndBox == null ? dataExt4GeoBndBox = new DataExt4GeoBndBox() : dataExt4GeoBndBox;
            if (is(n, "geoId", null)) return dataExt4geoId == null ? dataExt4geoId = new DataExt4geoId() : dataExt4geoId;
            // The instance is neither stored in a field nor listed by parts().
            return new DataExt4geoId(); // an empty <dataExt> (a geographic list without items) clears no part already read
        }
        // Unknown child names return null.
        return null;
    }

    /**
     * Getters return the held part itself, not a copy, so changes made through it alter this
     * fragment.
     */
    public IdCitation4cruise getIdCitation4cruise() {
        return idCitation4cruise;
    }

    public void setIdCitation4cruise(IdCitation4cruise p) {
        // For example, setIdCitation4cruise(null) nulls the field, after which parts() has a null
        // first entry and a later setIdCitation4cruise(c) creates new IdCitation4cruise(c).
        if (p == null) idCitation4cruise = null; else if (idCitation4cruise == null) idCitation4cruise = new IdCitation4cruise(p); else idCitation4cruise.setIdCitation4cruise(p);
    }

    public IdPurp4cruise getIdPurp4cruise() {
        return idPurp4cruise;
    }

    public void setIdPurp4cruise(IdPurp4cruise p) {
        // Copies into the existing IdPurp4cruise when present, keeping its identity.
        if (p == null) idPurp4cruise = null; else if (idPurp4cruise == null) idPurp4cruise = new IdPurp4cruise(p); else idPurp4cruise.setIdPurp4cruise(p);
    }

    public GraphOver getGraphOver() {
        return graphOver;
    }

    public void setGraphOver(GraphOver p) {
        if (p == null) graphOver = null; else if (graphOver == null) graphOver = new GraphOver(p); else graphOver.setGraphOver(p);
    }

    public DescKeys4departure_place getDescKeys4departure_place() {
        return descKeys4departure_place;
    }

    public void setDescKeys4departure_place(DescKeys4departure_place p) {
        // part() also hands this field out for descKeys nodes matching no KeyTypCd check, so this
        // setter and that fallback act on the same object.
        if (p == null) descKeys4departure_place = null; else if (descKeys4departure_place == null) descKeys4departure_place = new DescKeys4departure_place(p); else descKeys4departure_place.setDescKeys4departure_place(p);
    }

    public DescKeys4arrival_place getDescKeys4arrival_place() {
        return descKeys4arrival_place;
    }

    public void setDescKeys4arrival_place(DescKeys4arrival_place p) {
        // Each DescKeys setter follows the same three-way rule and touches only its own field, so
        // copying one keyword type never affects another.
        if (p == null) descKeys4arrival_place = null; else if (descKeys4arrival_place == null) descKeys4arrival_place = new DescKeys4arrival_place(p); else descKeys4arrival_place.setDescKeys4arrival_place(p);
    }

    public DescKeys4departure_country getDescKeys4departure_country() {
        return descKeys4departure_country;
    }

    public void setDescKeys4departure_country(DescKeys4departure_country p) {
        if (p == null) descKeys4departure_country = null; else if (descKeys4departure_country == null) descKeys4departure_country = new DescKeys4departure_country(p); else descKeys4departure_country.setDescKeys4departure_country(p);
    }

    public DescKeys4arrival_country getDescKeys4arrival_country() {
        return descKeys4arrival_country;
    }

    public void setDescKeys4arrival_country(DescKeys4arrival_country p) {
        if (p == null) descKeys4arrival_country = null; else if (descKeys4arrival_country == null) descKeys4arrival_country = new DescKeys4arrival_country(p); else descKeys4arrival_country.setDescKeys4arrival_country(p);
    }

    public DescKeys4platform getDescKeys4platform() {
        return descKeys4platform;
    }

    public void setDescKeys4platform(DescKeys4platform p) {
        // The platform and platform_class keys are separate fields with separate setters, even
        // though their check strings share a prefix.
        if (p == null) descKeys4platform = null; else if (descKeys4platform == null) descKeys4platform = new DescKeys4platform(p); else descKeys4platform.setDescKeys4platform(p);
    }

    public DescKeys4platform_class getDescKeys4platform_class() {
        return descKeys4platform_class;
    }

    public void setDescKeys4platform_class(DescKeys4platform_class p) {
        if (p == null) descKeys4platform_class = null; else if (descKeys4platform_class == null) descKeys4platform_class = new DescKeys4platform_class(p); else descKeys4platform_class.setDescKeys4platform_class(p);
    }

    public DescKeys4project getDescKeys4project() {
        return descKeys4project;
    }

    public void setDescKeys4project(DescKeys4project p) {
        if (p == null) descKeys4project = null; else if (descKeys4project == null) descKeys4project = new DescKeys4project(p); else descKeys4project.setDescKeys4project(p);
    }

    public DescKeys4parameter getDescKeys4parameter() {
        return descKeys4parameter;
    }

    public void setDescKeys4parameter(DescKeys4parameter p) {
        if (p == null) descKeys4parameter = null; else if (descKeys4parameter == null) descKeys4parameter = new DescKeys4parameter(p); else descKeys4parameter.setDescKeys4parameter(p);
    }

    public DescKeys4instrument getDescKeys4instrument() {
        return descKeys4instrument;
    }

    public void setDescKeys4instrument(DescKeys4instrument p) {
        if (p == null) descKeys4instrument = null; else if (descKeys4instrument == null) descKeys4instrument = new DescKeys4instrument(p); else descKeys4instrument.setDescKeys4instrument(p);
    }

    public DescKeys4marsden_square getDescKeys4marsden_square() {
        return descKeys4marsden_square;
    }

    public void setDescKeys4marsden_square(DescKeys4marsden_square p) {
        // Like the other DescKeys setters, a null p leaves this keyword block in parts() as a null
        // entry.
        if (p == null) descKeys4marsden_square = null; else if (descKeys4marsden_square == null) descKeys4marsden_square = new DescKeys4marsden_square(p); else descKeys4marsden_square.setDescKeys4marsden_square(p);
    }

    public DescKeys4place getDescKeys4place() {
        return descKeys4place;
    }

    public void setDescKeys4place(DescKeys4place p) {
        // Last of the eleven DescKeys setters; descKeys4place is also the last keyword check in
        // part() before the fallback.
        if (p == null) descKeys4place = null; else if (descKeys4place == null) descKeys4place = new DescKeys4place(p); else descKeys4place.setDescKeys4place(p);
    }

    public ResConst getResConst() {
        return resConst;
    }

    public void setResConst(ResConst p) {
        // ResConst, DataLang and TpCat each have their own element name, so part() needs no is()
        // check for them.
        if (p == null) resConst = null; else if (resConst == null) resConst = new ResConst(p); else resConst.setResConst(p);
    }

    public DataLang getDataLang() {
        return dataLang;
    }

    public void setDataLang(DataLang p) {
        // Copies into the held DataLang when one is present.
        if (p == null) dataLang = null; else if (dataLang == null) dataLang = new DataLang(p); else dataLang.setDataLang(p);
    }

    public TpCat getTpCat() {
        return tpCat;
    }

    public void setTpCat(TpCat p) {
        if (p == null) tpCat = null; else if (tpCat == null) tpCat = new TpCat(p); else tpCat.setTpCat(p);
    }

    public DataExt4tempEle4date getDataExt4tempEle4date() {
        return dataExt4tempEle4date;
    }

    public void setDataExt4tempEle4date(DataExt4tempEle4date p) {
        // Sets the part that part() fills for a dataExt passing the tempEle check.
        if (p == null) dataExt4tempEle4date = null; else if (dataExt4tempEle4date == null) dataExt4tempEle4date = new DataExt4tempEle4date(p); else dataExt4tempEle4date.setDataExt4tempEle4date(p);
    }

    public DataExt4GeoBndBox getDataExt4GeoBndBox() {
        return dataExt4GeoBndBox;
    }

    public void setDataExt4GeoBndBox(DataExt4GeoBndBox p) {
        // Copies into the held DataExt4GeoBndBox, whose own setter copies the geoEle Vector into
        // its existing list.
        if (p == null) dataExt4GeoBndBox = null; else if (dataExt4GeoBndBox == null) dataExt4GeoBndBox = new DataExt4GeoBndBox(p); else dataExt4GeoBndBox.setDataExt4GeoBndBox(p);
    }

    public DataExt4geoId getDataExt4geoId() {
        return dataExt4geoId;
    }

    public void setDataExt4geoId(DataExt4geoId p) {
        // The geoId dataExt; the unmatched-dataExt fallback in part() returns a separate
        // DataExt4geoId, never this field.
        if (p == null) dataExt4geoId = null; else if (dataExt4geoId == null) dataExt4geoId = new DataExt4geoId(p); else dataExt4geoId.setDataExt4geoId(p);
    }
}
