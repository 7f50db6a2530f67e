/*
 * Models a dataIdInfo element as fifteen child fragments held in fields. Each child is created at
 * construction and can be replaced through its getter and setter pair. When a DOM child is read,
 * part(Node) picks the receiving field by element name. For idPoC, descKeys and dataExt it also
 * applies an is test, and it recreates the field first if a setter had nulled it. parts() returns
 * the same fields as one array in declaration order. Copying goes field by field through the
 * setters, so an existing child instance is updated in place rather than replaced.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataIdInfo>. */
public class DataIdInfo4dataset extends NodeFragment {

    /**
     * Every child starts non-null, but a setter given null leaves its field null until part(Node)
     * or a later non-null set recreates it.
     */
    private IdCitation4originator idCitation4originator = new IdCitation4originator();
    private IdAbs idAbs = new IdAbs();
    private IdPurp idPurp = new IdPurp();
    private IdPoC4custodian idPoC4custodian = new IdPoC4custodian();
    private IdPoC4pointOfContact idPoC4pointOfContact = new IdPoC4pointOfContact();
    private DescKeys4place descKeys4place = new DescKeys4place();
    private DescKeys4parameter descKeys4parameter = new DescKeys4parameter();
    private DescKeys4instrument descKeys4instrument = new DescKeys4instrument();
    private DescKeys4project descKeys4project = new DescKeys4project();
    private ResConst resConst = new ResConst();
    private DataLang dataLang = new DataLang();
    private TpCat tpCat = new TpCat();
    private DataExt4tempEle4year dataExt4tempEle4year = new DataExt4tempEle4year();
    private DataExt4GeoBndBox dataExt4GeoBndBox = new DataExt4GeoBndBox();
    private DataExt4geoId dataExt4geoId = new DataExt4geoId();

    /**
     * Java runs the field initializers right after super returns, so all fifteen children already
     * exist when clear() is called here.
     */
    public DataIdInfo4dataset() {
        super("dataIdInfo");
        clear();
    }

    /**
     * Starts from the no-argument state and then takes over x's children; a null x only leads to
     * clear() running a second time.
     */
    public DataIdInfo4dataset(DataIdInfo4dataset x) {
        this();
        setDataIdInfo4dataset(x);
    }

    /**
     * Takes x's content child by child, in parts() order. Each setter either nulls the field,
     * builds a new child from x's child, or hands x's child to the existing child's own setter, so
     * references already returned by the getters stay attached to this element.
     */
    public void setDataIdInfo4dataset(DataIdInfo4dataset x) {
        // A null source resets this instance through clear() instead of taking anything over, and
        // hide is not called.
        if (x == null) {
            clear();
            return;
        }
        setIdCitation4originator(x.idCitation4originator);
        setIdAbs(x.idAbs);
        setIdPurp(x.idPurp);
        setIdPoC4custodian(x.idPoC4custodian);
        setIdPoC4pointOfContact(x.idPoC4pointOfContact);
        setDescKeys4place(x.descKeys4place);
        setDescKeys4parameter(x.descKeys4parameter);
        setDescKeys4instrument(x.descKeys4instrument);
        setDescKeys4project(x.descKeys4project);
        setResConst(x.resConst);
        setDataLang(x.dataLang);
        setTpCat(x.tpCat);
        setDataExt4tempEle4year(x.dataExt4tempEle4year);
        setDataExt4GeoBndBox(x.dataExt4GeoBndBox);
        setDataExt4geoId(x.dataExt4geoId);
        // Passes x's hidden() value to hide, so that state travels with the content.
        hide(x.hidden());
    }

    /**
     * Builds a new array on every call; an entry is null for any child whose setter was given
     * null.
     */
    protected Object[] parts() {
        return new Object[] { idCitation4originator, idAbs, idPurp, idPoC4custodian, idPoC4pointOfContact, descKeys4place, descKeys4parameter, descKeys4instrument, descKeys4project, resConst, dataLang, tpCat, dataExt4tempEle4year, dataExt4GeoBndBox, dataExt4geoId };
    }

    /**
     * Maps one child DOM node to the fragment that should read it, by node name. A matching field
     * that is null is recreated and stored before being returned, so the fragment handed out
     * belongs to this element.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "idCitation":
            return idCitation4originator == null ? idCitation4originator = new IdCitation4originator() : idCitation4originator;
        case "idAbs":
            return idAbs == null ? idAbs = new IdAbs() : idAbs;
        case "idPurp":
            return idPurp == null ? idPurp = new IdPurp() : idPurp;
        case "idPoC":
            // Tests run top to bottom and the first match wins; an idPoC whose RoleCd matches
            // neither custodian nor pointOfContact falls back to the custodian field.
            if (is(n, "RoleCd", "custodian")) return idPoC4custodian == null ? idPoC4custodian = new IdPoC4custodian() : idPoC4custodian;
            if (is(n, "RoleCd", "pointOfContact")) return idPoC4pointOfContact == null ? idPoC4pointOfContact = new IdPoC4pointOfContact() : idPoC4pointOfContact;
            return idPoC4custodian == null ? idPoC4custodian = new IdPoC4custodian() : idPoC4custodian;
        case "descKeys":
            // Each of four KeyTypCd values has its own field. For example, a descKeys that tests
            // as instrument goes to descKeys4instrument, while one matching none of the four goes
            // to descKeys4place.
            if (is(n, "KeyTypCd", "place")) return descKeys4place == null ? descKeys4place = new DescKeys4place() : descKeys4place;
            if (is(n, "KeyTypCd", "parameter")) return descKeys4parameter == null ? descKeys4parameter = new DescKeys4parameter() : descKeys4parameter;
            if (is(n, "KeyTypCd", "instrument")) return descKeys4instrument == null ? descKeys4instrument = new DescKeys4instrument() : descKeys4instrument;
            if (is(n, "KeyTypCd", "project")) return descKeys4project == null ? descKeys4project = new DescKeys4project() : descKeys4project;
            return descKeys4place == null ? descKeys4place = new DescKeys4place() : descKeys4place;
        case "resConst":
            return resConst == null ? resConst = new ResConst() : resConst;
        case "dataLang":
            return dataLang == null ? dataLang = new DataLang() : dataLang;
        case "tpCat":
            return tpCat == null ? tpCat = new TpCat() : tpCat;
        case "dataExt":
            // These tests pass null as the expected value and run in the order tempEle, GeoBndBox,
            // geoId, so a node for which several hold goes to the earliest.
            if (is(n, "tempEle", null)) return dataExt4tempEle4year == null ? dataExt4tempEle4year = new DataExt4tempEle4year() : dataExt4tempEle4year;
            if (is(n, "GeoBndBox", null)) return dataExt4GeoBndBox == null ? dataExt4GeoBndBox = new DataExt4GeoBndBox() : dataExt4GeoBndBox;
            if (is(n, "geoId", null)) return dataExt4geoId == null ? dataExt4geoId = new DataExt4geoId() : dataExt4geoId;
            // The returned object is kept in no field and is absent from parts(), so whatever is
            // read into it is dropped.
            return new DataExt4geoId(); // an empty <dataExt> (a geographic list without items) clears no part already read
        }
        // Any name not listed above gives null: this element has no fragment for that child.
        return null;
    }

    /**
     * Getters hand out the field itself, so changes made through the result change this element;
     * the result is null after the matching setter was given null.
     */
    public IdCitation4originator getIdCitation4originator() {
        return idCitation4originator;
    }

    /**
     * Every setter below follows one three-way rule. A null p nulls the field. A missing child is
     * built from p with its one-argument constructor. An existing child takes p through its own
     * setter and keeps its identity.
     */
    public void setIdCitation4originator(IdCitation4originator p) {
        if (p == null) idCitation4originator = null; else if (idCitation4originator == null) idCitation4originator = new IdCitation4originator(p); else idCitation4originator.setIdCitation4originator(p);
    }

    public IdAbs getIdAbs() {
        return idAbs;
    }

    public void setIdAbs(IdAbs p) {
        if (p == null) idAbs = null; else if (idAbs == null) idAbs = new IdAbs(p); else idAbs.setIdAbs(p);
    }

    public IdPurp getIdPurp() {
        return idPurp;
    }

    public void setIdPurp(IdPurp p) {
        if (p == null) idPurp = null; else if (idPurp == null) idPurp = new IdPurp(p); else idPurp.setIdPurp(p);
    }

    public IdPoC4custodian getIdPoC4custodian() {
        return idPoC4custodian;
    }

    public void setIdPoC4custodian(IdPoC4custodian p) {
        if (p == null) idPoC4custodian = null; else if (idPoC4custodian == null) idPoC4custodian = new IdPoC4custodian(p); else idPoC4custodian.setIdPoC4custodian(p);
    }

    public IdPoC4pointOfContact getIdPoC4pointOfContact() {
        return idPoC4pointOfContact;
    }

    public void setIdPoC4pointOfContact(IdPoC4pointOfContact p) {
        if (p == null) idPoC4pointOfContact = null; else if (idPoC4pointOfContact == null) idPoC4pointOfContact = new IdPoC4pointOfContact(p); else idPoC4pointOfContact.setIdPoC4pointOfContact(p);
    }

    public DescKeys4place getDescKeys4place() {
        return descKeys4place;
    }

    public void setDescKeys4place(DescKeys4place p) {
        if (p == null) descKeys4place = null; else if (descKeys4place == null) descKeys4place = new DescKeys4place(p); else descKeys4place.setDescKeys4place(p);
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

    public DescKeys4project getDescKeys4project() {
        return descKeys4project;
    }

    public void setDescKeys4project(DescKeys4project p) {
        if (p == null) descKeys4project = null; else if (descKeys4project == null) descKeys4project = new DescKeys4project(p); else descKeys4project.setDescKeys4project(p);
    }

    public ResConst getResConst() {
        return resConst;
    }

    public void setResConst(ResConst p) {
        if (p == null) resConst = null; else if (resConst == null) resConst = new ResConst(p); else resConst.setResConst(p);
    }

    public DataLang getDataLang() {
        return dataLang;
    }

    public void setDataLang(DataLang p) {
        if (p == null) dataLang = null; else if (dataLang == null) dataLang = new DataLang(p); else dataLang.setDataLang(p);
    }

    public TpCat getTpCat() {
        return tpCat;
    }

    public void setTpCat(TpCat p) {
        if (p == null) tpCat = null; else if (tpCat == null) tpCat = new TpCat(p); else tpCat.setTpCat(p);
    }

    public DataExt4tempEle4year getDataExt4tempEle4year() {
        return dataExt4tempEle4year;
    }

    public void setDataExt4tempEle4year(DataExt4tempEle4year p) {
        if (p == null) dataExt4tempEle4year = null; else if (dataExt4tempEle4year == null) dataExt4tempEle4year = new DataExt4tempEle4year(p); else dataExt4tempEle4year.setDataExt4tempEle4year(p);
    }

    public DataExt4GeoBndBox getDataExt4GeoBndBox() {
        return dataExt4GeoBndBox;
    }

    public void setDataExt4GeoBndBox(DataExt4GeoBndBox p) {
        if (p == null) dataExt4GeoBndBox = null; else if (dataExt4GeoBndBox == null) dataExt4GeoBndBox = new DataExt4GeoBndBox(p); else dataExt4GeoBndBox.setDataExt4GeoBndBox(p);
    }

    public DataExt4geoId getDataExt4geoId() {
        return dataExt4geoId;
    }

    /**
     * Nulling this field does not stop routing: part(Node) recreates it for the next dataExt that
     * tests as geoId.
     */
    public void setDataExt4geoId(DataExt4geoId p) {
        if (p == null) dataExt4geoId = null; else if (dataExt4geoId == null) dataExt4geoId = new DataExt4geoId(p); else dataExt4geoId.setDataExt4geoId(p);
    }
}
