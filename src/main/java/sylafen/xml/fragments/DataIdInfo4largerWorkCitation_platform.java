/*
 * Holds a <dataIdInfo> element with six child parts, one of them a dataExt part. The constructor
 * sets the default init type code of aggrInfo to "platform" before clear(). part(Node) resolves
 * child node names to fields, creating a field again if it was set to null. parts() and the copy
 * method cover the same six fields in the same order.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataIdInfo>. */
public class DataIdInfo4largerWorkCitation_platform extends NodeFragment {

    private IdCitation4resTitle4SDNIdent idCitation4resTitle4SDNIdent = new IdCitation4resTitle4SDNIdent();
    private IdAbs4largerWorkCitation idAbs4largerWorkCitation = new IdAbs4largerWorkCitation();
    private AggrInfo aggrInfo = new AggrInfo();
    private DataLang dataLang = new DataLang();
    private TpCat tpCat = new TpCat();
    private DataExt dataExt = new DataExt();

    public DataIdInfo4largerWorkCitation_platform() {
        super("dataIdInfo");
        // The field initializers have already run, so aggrInfo is non-null at this point. The
        // default is applied before clear() is called.
        getAggrInfo().getInitType().getInitTypCd().getValue4InitTypCd().setDefaultValue("platform");
        clear();
    }

    public DataIdInfo4largerWorkCitation_platform(DataIdInfo4largerWorkCitation_platform x) {
        // The copy starts from a fully built default object, so any part that x leaves null is set
        // to null here by its setter.
        this();
        setDataIdInfo4largerWorkCitation_platform(x);
    }

    /**
     * With a null x, clear() runs and nothing is copied. Otherwise the six parts are copied one by
     * one and x's hidden state is applied last.
     */
    public void setDataIdInfo4largerWorkCitation_platform(DataIdInfo4largerWorkCitation_platform x) {
        if (x == null) {
            clear();
            return;
        }
        setIdCitation4resTitle4SDNIdent(x.idCitation4resTitle4SDNIdent);
        setIdAbs4largerWorkCitation(x.idAbs4largerWorkCitation);
        setAggrInfo(x.aggrInfo);
        setDataLang(x.dataLang);
        setTpCat(x.tpCat);
        setDataExt(x.dataExt);
        hide(x.hidden());
    }

    /**
     * The array holds the live field objects, not copies, and contains null for any part that a
     * setter cleared.
     */
    protected Object[] parts() {
        return new Object[] { idCitation4resTitle4SDNIdent, idAbs4largerWorkCitation, aggrInfo, dataLang, tpCat, dataExt };
    }

    /**
     * An element name with no case, such as descKeys, which this variant does not hold, returns
     * null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "idCitation":
            return idCitation4resTitle4SDNIdent == null ? idCitation4resTitle4SDNIdent = new IdCitation4resTitle4SDNIdent() : idCitation4resTitle4SDNIdent;
        case "idAbs":
            return idAbs4largerWorkCitation == null ? idAbs4largerWorkCitation = new IdAbs4largerWorkCitation() : idAbs4largerWorkCitation;
        case "aggrInfo":
            return aggrInfo == null ? aggrInfo = new AggrInfo() : aggrInfo;
        case "dataLang":
            return dataLang == null ? dataLang = new DataLang() : dataLang;
        case "tpCat":
            return tpCat == null ? tpCat = new TpCat() : tpCat;
        case "dataExt":
            return dataExt == null ? dataExt = new DataExt() : dataExt;
        }
        return null;
    }

    public IdCitation4resTitle4SDNIdent getIdCitation4resTitle4SDNIdent() {
        return idCitation4resTitle4SDNIdent;
    }

    public void setIdCitation4resTitle4SDNIdent(IdCitation4resTitle4SDNIdent p) {
        // A non-null p is copied into the existing part, or into a new one if the field was null.
        // A null p drops the part.
        if (p == null) idCitation4resTitle4SDNIdent = null; else if (idCitation4resTitle4SDNIdent == null) idCitation4resTitle4SDNIdent = new IdCitation4resTitle4SDNIdent(p); else idCitation4resTitle4SDNIdent.setIdCitation4resTitle4SDNIdent(p);
    }

    public IdAbs4largerWorkCitation getIdAbs4largerWorkCitation() {
        return idAbs4largerWorkCitation;
    }

    public void setIdAbs4largerWorkCitation(IdAbs4largerWorkCitation p) {
        if (p == null) idAbs4largerWorkCitation = null; else if (idAbs4largerWorkCitation == null) idAbs4largerWorkCitation = new IdAbs4largerWorkCitation(p); else idAbs4largerWorkCitation.setIdAbs4largerWorkCitation(p);
    }

    public AggrInfo getAggrInfo() {
        return aggrInfo;
    }

    public void setAggrInfo(AggrInfo p) {
        // Replacing a null aggrInfo with new AggrInfo(p) yields an object that did not get the
        // "platform" default from this class's constructor.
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

    public DataExt getDataExt() {
        return dataExt;
    }

    public void setDataExt(DataExt p) {
        if (p == null) dataExt = null; else if (dataExt == null) dataExt = new DataExt(p); else dataExt.setDataExt(p);
    }
}
