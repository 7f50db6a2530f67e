/*
 * Holds sixteen child fragments of a dataIdInfo element in fields, each created at construction
 * and replaceable through a getter and setter pair. part(Node) routes a DOM child to one field by
 * element name. For descKeys, aggrInfo and dataExt it also applies an is test, and it recreates
 * the field first if a setter had nulled it. Every branch for a known name ends in a stored field,
 * so no node it accepts is handed a throwaway fragment. parts() returns the same sixteen fields as
 * one array in declaration order. Copying runs through the setters, so existing child instances
 * are updated in place.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataIdInfo>. */
public class DataIdInfo4dataset4vertEle extends NodeFragment {

    /**
     * Every child starts non-null; a setter given null leaves its field null until part(Node) or a
     * later non-null set recreates it.
     */
    private IdCitation4originator idCitation4originator = new IdCitation4originator();
    private IdAbs idAbs = new IdAbs();
    private IdPoC4custodian idPoC4custodian = new IdPoC4custodian();
    private DescKeys4parameter descKeys4parameter = new DescKeys4parameter();
    private DescKeys4ONEinstrument descKeys4ONEinstrument = new DescKeys4ONEinstrument();
    private DescKeys4platform_class descKeys4platform_class = new DescKeys4platform_class();
    private DescKeys4project descKeys4project = new DescKeys4project();
    private ResConst resConst = new ResConst();
    private AggrInfo4campaign aggrInfo4campaign = new AggrInfo4campaign();
    private AggrInfo4operation aggrInfo4operation = new AggrInfo4operation();
    private DataScale dataScale = new DataScale();
    private DataLang dataLang = new DataLang();
    private TpCat tpCat = new TpCat();
    private DataExt4GeoBndBox dataExt4GeoBndBox = new DataExt4GeoBndBox();
    private DataExt4tempEle dataExt4tempEle = new DataExt4tempEle();
    private DataExt4vertEle dataExt4vertEle = new DataExt4vertEle();

    /**
     * Java runs the field initializers right after super returns, so all sixteen children already
     * exist when clear() is called here.
     */
    public DataIdInfo4dataset4vertEle() {
        super("dataIdInfo");
        clear();
    }

    /**
     * Starts from the no-argument state and then takes over x's children; a null x only leads to
     * clear() running a second time.
     */
    public DataIdInfo4dataset4vertEle(DataIdInfo4dataset4vertEle x) {
        this();
        setDataIdInfo4dataset4vertEle(x);
    }

    /**
     * Takes x's content child by child, in parts() order. Each setter either nulls the field,
     * builds a new child from x's child, or hands x's child to the existing child's own setter, so
     * references already returned by the getters stay attached to this element.
     */
    public void setDataIdInfo4dataset4vertEle(DataIdInfo4dataset4vertEle x) {
        // A null source resets this instance through clear() instead of taking anything over, and
        // hide is not called.
        if (x == null) {
            clear();
            return;
        }
        setIdCitation4originator(x.idCitation4originator);
        setIdAbs(x.idAbs);
        setIdPoC4custodian(x.idPoC4custodian);
        setDescKeys4parameter(x.descKeys4parameter);
        setDescKeys4ONEinstrument(x.descKeys4ONEinstrument);
        setDescKeys4platform_class(x.descKeys4platform_class);
        setDescKeys4project(x.descKeys4project);
        setResConst(x.resConst);
        setAggrInfo4campaign(x.aggrInfo4campaign);
        setAggrInfo4operation(x.aggrInfo4operation);
        setDataScale(x.dataScale);
        setDataLang(x.dataLang);
        setTpCat(x.tpCat);
        setDataExt4GeoBndBox(x.dataExt4GeoBndBox);
        setDataExt4tempEle(x.dataExt4tempEle);
        setDataExt4vertEle(x.dataExt4vertEle);
        // Passes x's hidden() value to hide, so that state travels with the content.
        hide(x.hidden());
    }

    /**
     * Builds a new array on every call; an entry is null for any child whose setter was given
     * null.
     */
    protected Object[] parts() {
        return new Object[] { idCitation4originator, idAbs, idPoC4custodian, descKeys4parameter, descKeys4ONEinstrument, descKeys4platform_class, descKeys4project, resConst, aggrInfo4campaign, aggrInfo4operation, dataScale, dataLang, tpCat, dataExt4GeoBndBox, dataExt4tempEle, dataExt4vertEle };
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
        // No role test here: every idPoC node goes to idPoC4custodian, whatever RoleCd it carries.
        case "idPoC":
            return idPoC4custodian == null ? idPoC4custodian = new IdPoC4custodian() : idPoC4custodian;
        case "descKeys":
            // Tests run top to bottom and the first match wins. A descKeys that tests as
            // instrument goes to descKeys4ONEinstrument, and one matching none of the four
            // KeyTypCd values goes to descKeys4parameter.
            if (is(n, "KeyTypCd", "parameter")) return descKeys4parameter == null ? descKeys4parameter = new DescKeys4parameter() : descKeys4parameter;
            if (is(n, "KeyTypCd", "instrument")) return descKeys4ONEinstrument == null ? descKeys4ONEinstrument = new DescKeys4ONEinstrument() : descKeys4ONEinstrument;
            if (is(n, "KeyTypCd", "platform_class")) return descKeys4platform_class == null ? descKeys4platform_class = new DescKeys4platform_class() : descKeys4platform_class;
            if (is(n, "KeyTypCd", "project")) return descKeys4project == null ? descKeys4project = new DescKeys4project() : descKeys4project;
            return descKeys4parameter == null ? descKeys4parameter = new DescKeys4parameter() : descKeys4parameter;
        case "resConst":
            return resConst == null ? resConst = new ResConst() : resConst;
        case "aggrInfo":
            // An aggrInfo whose InitTypCd matches neither campaign nor operation falls back to
            // aggrInfo4campaign.
            if (is(n, "InitTypCd", "campaign")) return aggrInfo4campaign == null ? aggrInfo4campaign = new AggrInfo4campaign() : aggrInfo4campaign;
            if (is(n, "InitTypCd", "operation")) return aggrInfo4operation == null ? aggrInfo4operation = new AggrInfo4operation() : aggrInfo4operation;
            return aggrInfo4campaign == null ? aggrInfo4campaign = new AggrInfo4campaign() : aggrInfo4campaign;
        case "dataScale":
            return dataScale == null ? dataScale = new DataScale() : dataScale;
        case "dataLang":
            return dataLang == null ? dataLang = new DataLang() : dataLang;
        case "tpCat":
            return tpCat == null ? tpCat = new TpCat() : tpCat;
        case "dataExt":
            // These tests pass null as the expected value and run in the order GeoBndBox, tempEle,
            // vertEle, so a node for which several hold goes to the earliest. A node matching none
            // still lands in dataExt4GeoBndBox rather than being dropped.
            if (is(n, "GeoBndBox", null)) return dataExt4GeoBndBox == null ? dataExt4GeoBndBox = new DataExt4GeoBndBox() : dataExt4GeoBndBox;
            if (is(n, "tempEle", null)) return dataExt4tempEle == null ? dataExt4tempEle = new DataExt4tempEle() : dataExt4tempEle;
            if (is(n, "vertEle", null)) return dataExt4vertEle == null ? dataExt4vertEle = new DataExt4vertEle() : dataExt4vertEle;
            return dataExt4GeoBndBox == null ? dataExt4GeoBndBox = new DataExt4GeoBndBox() : dataExt4GeoBndBox;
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

    public IdPoC4custodian getIdPoC4custodian() {
        return idPoC4custodian;
    }

    public void setIdPoC4custodian(IdPoC4custodian p) {
        if (p == null) idPoC4custodian = null; else if (idPoC4custodian == null) idPoC4custodian = new IdPoC4custodian(p); else idPoC4custodian.setIdPoC4custodian(p);
    }

    public DescKeys4parameter getDescKeys4parameter() {
        return descKeys4parameter;
    }

    public void setDescKeys4parameter(DescKeys4parameter p) {
        if (p == null) descKeys4parameter = null; else if (descKeys4parameter == null) descKeys4parameter = new DescKeys4parameter(p); else descKeys4parameter.setDescKeys4parameter(p);
    }

    public DescKeys4ONEinstrument getDescKeys4ONEinstrument() {
        return descKeys4ONEinstrument;
    }

    public void setDescKeys4ONEinstrument(DescKeys4ONEinstrument p) {
        if (p == null) descKeys4ONEinstrument = null; else if (descKeys4ONEinstrument == null) descKeys4ONEinstrument = new DescKeys4ONEinstrument(p); else descKeys4ONEinstrument.setDescKeys4ONEinstrument(p);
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

    public ResConst getResConst() {
        return resConst;
    }

    public void setResConst(ResConst p) {
        if (p == null) resConst = null; else if (resConst == null) resConst = new ResConst(p); else resConst.setResConst(p);
    }

    public AggrInfo4campaign getAggrInfo4campaign() {
        return aggrInfo4campaign;
    }

    /**
     * Nulling either aggrInfo field does not stop routing: part(Node) recreates the field for the
     * next aggrInfo sent to it.
     */
    public void setAggrInfo4campaign(AggrInfo4campaign p) {
        if (p == null) aggrInfo4campaign = null; else if (aggrInfo4campaign == null) aggrInfo4campaign = new AggrInfo4campaign(p); else aggrInfo4campaign.setAggrInfo4campaign(p);
    }

    public AggrInfo4operation getAggrInfo4operation() {
        return aggrInfo4operation;
    }

    public void setAggrInfo4operation(AggrInfo4operation p) {
        if (p == null) aggrInfo4operation = null; else if (aggrInfo4operation == null) aggrInfo4operation = new AggrInfo4operation(p); else aggrInfo4operation.setAggrInfo4operation(p);
    }

    public DataScale getDataScale() {
        return dataScale;
    }

    public void setDataScale(DataScale p) {
        if (p == null) dataScale = null; else if (dataScale == null) dataScale = new DataScale(p); else dataScale.setDataScale(p);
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

    public DataExt4GeoBndBox getDataExt4GeoBndBox() {
        return dataExt4GeoBndBox;
    }

    public void setDataExt4GeoBndBox(DataExt4GeoBndBox p) {
        if (p == null) dataExt4GeoBndBox = null; else if (dataExt4GeoBndBox == null) dataExt4GeoBndBox = new DataExt4GeoBndBox(p); else dataExt4GeoBndBox.setDataExt4GeoBndBox(p);
    }

    public DataExt4tempEle getDataExt4tempEle() {
        return dataExt4tempEle;
    }

    public void setDataExt4tempEle(DataExt4tempEle p) {
        if (p == null) dataExt4tempEle = null; else if (dataExt4tempEle == null) dataExt4tempEle = new DataExt4tempEle(p); else dataExt4tempEle.setDataExt4tempEle(p);
    }

    public DataExt4vertEle getDataExt4vertEle() {
        return dataExt4vertEle;
    }

    /**
     * Last field in parts() order; once nulled, part(Node) recreates it for the next dataExt that
     * tests as vertEle.
     */
    public void setDataExt4vertEle(DataExt4vertEle p) {
        if (p == null) dataExt4vertEle = null; else if (dataExt4vertEle == null) dataExt4vertEle = new DataExt4vertEle(p); else dataExt4vertEle.setDataExt4vertEle(p);
    }
}
