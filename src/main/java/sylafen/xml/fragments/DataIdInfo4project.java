/*
 * Holds a <dataIdInfo> element for a project. It carries two descKeys parts and two dataExt parts
 * that share an element name. part(Node) tells same-named children apart with is(), checking the
 * key type code of a descKeys child or which child element a dataExt child contains. Unlike the
 * aggrInfo variants, the constructor sets no default before clear(). The setters and the copy
 * method keep this object's part instances and update them in place.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataIdInfo>. */
public class DataIdInfo4project extends NodeFragment {

    private IdCitation idCitation = new IdCitation();
    private IdAbs idAbs = new IdAbs();
    private DescKeys4place descKeys4place = new DescKeys4place();
    private DescKeys4parameterP081 descKeys4parameterP081 = new DescKeys4parameterP081();
    private DataExt4tempEle dataExt4tempEle = new DataExt4tempEle();
    private DataExt4geoId dataExt4geoId = new DataExt4geoId();

    public DataIdInfo4project() {
        super("dataIdInfo");
        // No default is set here, so clear() is the only step after the element name is fixed.
        clear();
    }

    public DataIdInfo4project(DataIdInfo4project x) {
        this();
        setDataIdInfo4project(x);
    }

    /**
     * A null x clears this object. Otherwise both descKeys parts and both dataExt parts are copied
     * separately, each through its own setter.
     */
    public void setDataIdInfo4project(DataIdInfo4project x) {
        if (x == null) {
            clear();
            return;
        }
        setIdCitation(x.idCitation);
        setIdAbs(x.idAbs);
        setDescKeys4place(x.descKeys4place);
        setDescKeys4parameterP081(x.descKeys4parameterP081);
        setDataExt4tempEle(x.dataExt4tempEle);
        setDataExt4geoId(x.dataExt4geoId);
        hide(x.hidden());
    }

    /**
     * The two descKeys fields and the two dataExt fields appear as separate entries, in the order
     * they are copied.
     */
    protected Object[] parts() {
        return new Object[] { idCitation, idAbs, descKeys4place, descKeys4parameterP081, dataExt4tempEle, dataExt4geoId };
    }

    /**
     * Children named idCitation or idAbs map one-to-one to fields. descKeys and dataExt each need
     * a second test, because two fields share that element name.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "idCitation":
            return idCitation == null ? idCitation = new IdCitation() : idCitation;
        case "idAbs":
            return idAbs == null ? idAbs = new IdAbs() : idAbs;
        case "descKeys":
            // For example, a descKeys child for which is() matches KeyTypCd with "place" resolves
            // to descKeys4place, and one that matches "parameter" resolves to
            // descKeys4parameterP081.
            if (is(n, "KeyTypCd", "place")) return descKeys4place == null ? descKeys4place = new DescKeys4place() : descKeys4place;
            if (is(n, "KeyTypCd", "parameter")) return descKeys4parameterP081 == null ? descKeys4parameterP081 = new DescKeys4parameterP081() : descKeys4parameterP081;
            // A descKeys child whose key type matches neither value falls back to descKeys4place.
            return descKeys4place == null ? descKeys4place = new DescKeys4place() : descKeys4place;
        case "dataExt":
            // Here is() is called with a null value, so only the named child element tempEle or
            // geoId decides which dataExt field is chosen.
            if (is(n, "tempEle", null)) return dataExt4tempEle == null ? dataExt4tempEle = new DataExt4tempEle() : dataExt4tempEle;
            if (is(n, "geoId", null)) return dataExt4geoId == null ? dataExt4geoId = new DataExt4geoId() : dataExt4geoId;
            // The new instance is never assigned to a field, so whatever is read into it is not
            // kept by this object.
            return new DataExt4geoId(); // an empty <dataExt> (a geographic list without items) clears no part already read
        }
        return null;
    }

    public IdCitation getIdCitation() {
        return idCitation;
    }

    public void setIdCitation(IdCitation p) {
        // Updating an existing idCitation in place keeps the same object for anyone holding it. A
        // null p drops the part.
        if (p == null) idCitation = null; else if (idCitation == null) idCitation = new IdCitation(p); else idCitation.setIdCitation(p);
    }

    public IdAbs getIdAbs() {
        return idAbs;
    }

    public void setIdAbs(IdAbs p) {
        if (p == null) idAbs = null; else if (idAbs == null) idAbs = new IdAbs(p); else idAbs.setIdAbs(p);
    }

    public DescKeys4place getDescKeys4place() {
        return descKeys4place;
    }

    public void setDescKeys4place(DescKeys4place p) {
        if (p == null) descKeys4place = null; else if (descKeys4place == null) descKeys4place = new DescKeys4place(p); else descKeys4place.setDescKeys4place(p);
    }

    public DescKeys4parameterP081 getDescKeys4parameterP081() {
        return descKeys4parameterP081;
    }

    public void setDescKeys4parameterP081(DescKeys4parameterP081 p) {
        if (p == null) descKeys4parameterP081 = null; else if (descKeys4parameterP081 == null) descKeys4parameterP081 = new DescKeys4parameterP081(p); else descKeys4parameterP081.setDescKeys4parameterP081(p);
    }

    public DataExt4tempEle getDataExt4tempEle() {
        return dataExt4tempEle;
    }

    public void setDataExt4tempEle(DataExt4tempEle p) {
        if (p == null) dataExt4tempEle = null; else if (dataExt4tempEle == null) dataExt4tempEle = new DataExt4tempEle(p); else dataExt4tempEle.setDataExt4tempEle(p);
    }

    public DataExt4geoId getDataExt4geoId() {
        return dataExt4geoId;
    }

    public void setDataExt4geoId(DataExt4geoId p) {
        if (p == null) dataExt4geoId = null; else if (dataExt4geoId == null) dataExt4geoId = new DataExt4geoId(p); else dataExt4geoId.setDataExt4geoId(p);
    }
}
