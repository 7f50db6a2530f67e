/*
 * Holds a <dataIdInfo> element with seven child parts. Each part sits in its own field, and every
 * field starts out as a fresh instance. The constructor sets the default init type code of the
 * aggrInfo part to "operation" and then calls clear(). part(Node) maps a DOM child's node name to
 * the matching field, and parts() returns all the fields as one array. The copy method passes
 * another instance's parts through the per-part setters, so this object keeps its own part objects
 * wherever it can.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataIdInfo>. */
public class DataIdInfo4largerWorkCitation_operation extends NodeFragment {

    /**
     * Every field starts non-null, so the constructor can reach aggrInfo and each getter returns
     * an object before anything is set. A setter given null sets its field back to null, and only
     * part(Node) or a later non-null setter call fills it again.
     */
    private IdCitation4resTitle4SDNIdent idCitation4resTitle4SDNIdent = new IdCitation4resTitle4SDNIdent();
    private IdAbs4largerWorkCitation idAbs4largerWorkCitation = new IdAbs4largerWorkCitation();
    private DescKeys4counting_unit descKeys4counting_unit = new DescKeys4counting_unit();
    private AggrInfo aggrInfo = new AggrInfo();
    private DataLang dataLang = new DataLang();
    private TpCat tpCat = new TpCat();
    private SuppInfo suppInfo = new SuppInfo();

    public DataIdInfo4largerWorkCitation_operation() {
        super("dataIdInfo");
        // This runs after the field initializers, so aggrInfo is already an instance here. The
        // default is set before clear(), so clear() runs with it already in place.
        getAggrInfo().getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue("operation");
        clear();
    }

    public DataIdInfo4largerWorkCitation_operation(DataIdInfo4largerWorkCitation_operation x) {
        // this() runs first, so the "operation" default and clear() are applied before the copy
        // overwrites the parts.
        this();
        setDataIdInfo4largerWorkCitation_operation(x);
    }

    /**
     * A null x clears this object instead of copying. Otherwise each part goes through its setter,
     * so a part that is null in x becomes null here too. x's hidden state is carried over last,
     * via hide.
     */
    public void setDataIdInfo4largerWorkCitation_operation(DataIdInfo4largerWorkCitation_operation x) {
        if (x == null) {
            clear();
            return;
        }
        setIdCitation4resTitle4SDNIdent(x.idCitation4resTitle4SDNIdent);
        setIdAbs4largerWorkCitation(x.idAbs4largerWorkCitation);
        setDescKeys4counting_unit(x.descKeys4counting_unit);
        setAggrInfo(x.aggrInfo);
        setDataLang(x.dataLang);
        setTpCat(x.tpCat);
        setSuppInfo(x.suppInfo);
        hide(x.hidden());
    }

    /**
     * A new array is built on each call, in the same order the copy method copies the parts. An
     * entry is null for any part that was set to null.
     */
    protected Object[] parts() {
        return new Object[] { idCitation4resTitle4SDNIdent, idAbs4largerWorkCitation, descKeys4counting_unit, aggrInfo, dataLang, tpCat, suppInfo };
    }

    /**
     * Each case returns the existing field. If the field was set to null, a new instance is
     * created and stored back, so the getter returns the same object afterwards. Any name not
     * listed returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "idCitation":
            return idCitation4resTitle4SDNIdent == null ? idCitation4resTitle4SDNIdent = new IdCitation4resTitle4SDNIdent() : idCitation4resTitle4SDNIdent;
        case "idAbs":
            return idAbs4largerWorkCitation == null ? idAbs4largerWorkCitation = new IdAbs4largerWorkCitation() : idAbs4largerWorkCitation;
        case "descKeys":
            return descKeys4counting_unit == null ? descKeys4counting_unit = new DescKeys4counting_unit() : descKeys4counting_unit;
        case "aggrInfo":
            return aggrInfo == null ? aggrInfo = new AggrInfo() : aggrInfo;
        case "dataLang":
            return dataLang == null ? dataLang = new DataLang() : dataLang;
        case "tpCat":
            return tpCat == null ? tpCat = new TpCat() : tpCat;
        case "suppInfo":
            return suppInfo == null ? suppInfo = new SuppInfo() : suppInfo;
        }
        return null;
    }

    public IdCitation4resTitle4SDNIdent getIdCitation4resTitle4SDNIdent() {
        return idCitation4resTitle4SDNIdent;
    }

    public void setIdCitation4resTitle4SDNIdent(IdCitation4resTitle4SDNIdent p) {
        // p itself is never stored. A null p clears the field, a null field gets a new instance
        // built from p, and an existing field is updated in place through its own set method, so
        // references to it held elsewhere still point at the live part.
        if (p == null) idCitation4resTitle4SDNIdent = null; else if (idCitation4resTitle4SDNIdent == null) idCitation4resTitle4SDNIdent = new IdCitation4resTitle4SDNIdent(p); else idCitation4resTitle4SDNIdent.setIdCitation4resTitle4SDNIdent(p);
    }

    public IdAbs4largerWorkCitation getIdAbs4largerWorkCitation() {
        return idAbs4largerWorkCitation;
    }

    public void setIdAbs4largerWorkCitation(IdAbs4largerWorkCitation p) {
        if (p == null) idAbs4largerWorkCitation = null; else if (idAbs4largerWorkCitation == null) idAbs4largerWorkCitation = new IdAbs4largerWorkCitation(p); else idAbs4largerWorkCitation.setIdAbs4largerWorkCitation(p);
    }

    public DescKeys4counting_unit getDescKeys4counting_unit() {
        return descKeys4counting_unit;
    }

    public void setDescKeys4counting_unit(DescKeys4counting_unit p) {
        if (p == null) descKeys4counting_unit = null; else if (descKeys4counting_unit == null) descKeys4counting_unit = new DescKeys4counting_unit(p); else descKeys4counting_unit.setDescKeys4counting_unit(p);
    }

    public AggrInfo getAggrInfo() {
        return aggrInfo;
    }

    public void setAggrInfo(AggrInfo p) {
        // An existing aggrInfo is updated in place, so it stays the object that received the
        // "operation" default. If aggrInfo was set to null first, the new AggrInfo(p) built here
        // does not get that default from this constructor.
        if (p == null) aggrInfo = null; else if (aggrInfo == null) aggrInfo = new AggrInfo(p); else aggrInfo.setAggrInfo(p);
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

    public SuppInfo getSuppInfo() {
        return suppInfo;
    }

    public void setSuppInfo(SuppInfo p) {
        if (p == null) suppInfo = null; else if (suppInfo == null) suppInfo = new SuppInfo(p); else suppInfo.setSuppInfo(p);
    }
}
