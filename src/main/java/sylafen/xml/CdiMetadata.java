/*
 * Holds the parts of a CDI metadata document, a Metadata node with fourteen parts kept in fields.
 * The copy path goes through per-part setters that either drop a part, build a new one from the
 * source or copy into the existing one. part(Node) maps a child element name to its field when a
 * document is read, and getXml prefixes the base class's XML with an XML declaration unless the
 * node is hidden.
 */
package sylafen.xml;

import sylafen.xml.fragments.*;

import org.w3c.dom.Node;

/** CDI document: root <Metadata>, written with its XML declaration. */
public class CdiMetadata extends NodeFragment {

    /**
     * Field initialisers run after super("Metadata") returns, so every part exists before the
     * constructor calls clear().
     */
    private Xmlnsxsi xmlnsxsi = new Xmlnsxsi();
    private XsinoNamespaceSchemaLocation xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation();
    private MdFileIDcdi mdFileIDcdi = new MdFileIDcdi();
    private MdLang mdLang = new MdLang();
    private MdChar mdChar = new MdChar();
    private MdHrLv mdHrLv = new MdHrLv();
    private MdHrLvName mdHrLvName = new MdHrLvName();
    private MdContact mdContact = new MdContact();
    private MdDateSt mdDateSt = new MdDateSt();
    private SpatRepInfo spatRepInfo = new SpatRepInfo();
    private RefSysInfo refSysInfo = new RefSysInfo();
    private MdExtInfo mdExtInfo = new MdExtInfo();
    private DataIdInfo4dataset4vertEle dataIdInfo4dataset4vertEle = new DataIdInfo4dataset4vertEle();
    private DistInfo4distributor distInfo4distributor = new DistInfo4distributor();

    /**
     * Order matters: the tag is passed to the base class first, then clear() runs on the parts
     * created by the initialisers.
     */
    public CdiMetadata() {
        super("Metadata");
        clear();
    }

    public CdiMetadata(CdiMetadata x) {
        this();
        setCdiMetadata(x);
    }

    /**
     * A null source resets this document with clear() instead of copying.
     */
    public void setCdiMetadata(CdiMetadata x) {
        if (x == null) {
            clear();
            return;
        }
        // Each part goes through its setter, which never stores x's own object: it builds new
        // Xmlnsxsi(p) or copies into the existing part, and a null part in x drops the part here.
        setXmlnsxsi(x.xmlnsxsi);
        setXsinoNamespaceSchemaLocation(x.xsinoNamespaceSchemaLocation);
        setMdFileIDcdi(x.mdFileIDcdi);
        setMdLang(x.mdLang);
        setMdChar(x.mdChar);
        setMdHrLv(x.mdHrLv);
        setMdHrLvName(x.mdHrLvName);
        setMdContact(x.mdContact);
        setMdDateSt(x.mdDateSt);
        setSpatRepInfo(x.spatRepInfo);
        setRefSysInfo(x.refSysInfo);
        setMdExtInfo(x.mdExtInfo);
        setDataIdInfo4dataset4vertEle(x.dataIdInfo4dataset4vertEle);
        setDistInfo4distributor(x.distInfo4distributor);
        // The hidden state is copied last, after all parts.
        hide(x.hidden());
    }

    protected Object[] parts() {
        // All fourteen fields are returned, including any a setter has set to null.
        return new Object[] { xmlnsxsi, xsinoNamespaceSchemaLocation, mdFileIDcdi, mdLang, mdChar, mdHrLv, mdHrLvName, mdContact, mdDateSt, spatRepInfo, refSysInfo, mdExtInfo, dataIdInfo4dataset4vertEle, distInfo4distributor };
    }

    protected Fragment part(Node n) {
        // Only twelve element names are mapped; xmlnsxsi and xsinoNamespaceSchemaLocation have no
        // case, and any unlisted name falls through to null.
        switch (n.getNodeName()) {
        case "mdFileID":
            // Element mdFileID fills the MdFileIDcdi field; a part dropped by a null setter is
            // created again here, so reading a document restores it.
            return mdFileIDcdi == null ? mdFileIDcdi = new MdFileIDcdi() : mdFileIDcdi;
        case "mdLang":
            return mdLang == null ? mdLang = new MdLang() : mdLang;
        case "mdChar":
            return mdChar == null ? mdChar = new MdChar() : mdChar;
        case "mdHrLv":
            return mdHrLv == null ? mdHrLv = new MdHrLv() : mdHrLv;
        case "mdHrLvName":
            return mdHrLvName == null ? mdHrLvName = new MdHrLvName() : mdHrLvName;
        case "mdContact":
            return mdContact == null ? mdContact = new MdContact() : mdContact;
        case "mdDateSt":
            return mdDateSt == null ? mdDateSt = new MdDateSt() : mdDateSt;
        case "spatRepInfo":
            return spatRepInfo == null ? spatRepInfo = new SpatRepInfo() : spatRepInfo;
        case "refSysInfo":
            return refSysInfo == null ? refSysInfo = new RefSysInfo() : refSysInfo;
        case "mdExtInfo":
            return mdExtInfo == null ? mdExtInfo = new MdExtInfo() : mdExtInfo;
        case "dataIdInfo":
            // Element dataIdInfo maps to the DataIdInfo4dataset4vertEle field and distInfo, below,
            // to DistInfo4distributor.
            return dataIdInfo4dataset4vertEle == null ? dataIdInfo4dataset4vertEle = new DataIdInfo4dataset4vertEle() : dataIdInfo4dataset4vertEle;
        case "distInfo":
            return distInfo4distributor == null ? distInfo4distributor = new DistInfo4distributor() : distInfo4distributor;
        }
        return null;
    }

    public Xmlnsxsi getXmlnsxsi() {
        return xmlnsxsi;
    }

    public void setXmlnsxsi(Xmlnsxsi p) {
        // Same pattern in every setter: null drops the part, a missing part becomes a new copy of
        // p, and an existing part takes p's content in place, so references to it held elsewhere
        // keep seeing the new content.
        if (p == null) xmlnsxsi = null; else if (xmlnsxsi == null) xmlnsxsi = new Xmlnsxsi(p); else xmlnsxsi.setXmlnsxsi(p);
    }

    public XsinoNamespaceSchemaLocation getXsinoNamespaceSchemaLocation() {
        return xsinoNamespaceSchemaLocation;
    }

    public void setXsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation p) {
        if (p == null) xsinoNamespaceSchemaLocation = null; else if (xsinoNamespaceSchemaLocation == null) xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation(p); else xsinoNamespaceSchemaLocation.setXsinoNamespaceSchemaLocation(p);
    }

    public MdFileIDcdi getMdFileIDcdi() {
        return mdFileIDcdi;
    }

    public void setMdFileIDcdi(MdFileIDcdi p) {
        // Setting a part to null here means part(Node) will create a fresh empty MdFileIDcdi on
        // the next mdFileID element read.
        if (p == null) mdFileIDcdi = null; else if (mdFileIDcdi == null) mdFileIDcdi = new MdFileIDcdi(p); else mdFileIDcdi.setMdFileIDcdi(p);
    }

    public MdLang getMdLang() {
        return mdLang;
    }

    public void setMdLang(MdLang p) {
        if (p == null) mdLang = null; else if (mdLang == null) mdLang = new MdLang(p); else mdLang.setMdLang(p);
    }

    public MdChar getMdChar() {
        return mdChar;
    }

    public void setMdChar(MdChar p) {
        if (p == null) mdChar = null; else if (mdChar == null) mdChar = new MdChar(p); else mdChar.setMdChar(p);
    }

    public MdHrLv getMdHrLv() {
        return mdHrLv;
    }

    public void setMdHrLv(MdHrLv p) {
        if (p == null) mdHrLv = null; else if (mdHrLv == null) mdHrLv = new MdHrLv(p); else mdHrLv.setMdHrLv(p);
    }

    public MdHrLvName getMdHrLvName() {
        return mdHrLvName;
    }

    public void setMdHrLvName(MdHrLvName p) {
        if (p == null) mdHrLvName = null; else if (mdHrLvName == null) mdHrLvName = new MdHrLvName(p); else mdHrLvName.setMdHrLvName(p);
    }

    public MdContact getMdContact() {
        return mdContact;
    }

    public void setMdContact(MdContact p) {
        // Copies into the existing contact object when there is one, rather than replacing it.
        if (p == null) mdContact = null; else if (mdContact == null) mdContact = new MdContact(p); else mdContact.setMdContact(p);
    }

    public MdDateSt getMdDateSt() {
        return mdDateSt;
    }

    public void setMdDateSt(MdDateSt p) {
        if (p == null) mdDateSt = null; else if (mdDateSt == null) mdDateSt = new MdDateSt(p); else mdDateSt.setMdDateSt(p);
    }

    public SpatRepInfo getSpatRepInfo() {
        return spatRepInfo;
    }

    public void setSpatRepInfo(SpatRepInfo p) {
        if (p == null) spatRepInfo = null; else if (spatRepInfo == null) spatRepInfo = new SpatRepInfo(p); else spatRepInfo.setSpatRepInfo(p);
    }

    public RefSysInfo getRefSysInfo() {
        return refSysInfo;
    }

    public void setRefSysInfo(RefSysInfo p) {
        if (p == null) refSysInfo = null; else if (refSysInfo == null) refSysInfo = new RefSysInfo(p); else refSysInfo.setRefSysInfo(p);
    }

    public MdExtInfo getMdExtInfo() {
        return mdExtInfo;
    }

    public void setMdExtInfo(MdExtInfo p) {
        if (p == null) mdExtInfo = null; else if (mdExtInfo == null) mdExtInfo = new MdExtInfo(p); else mdExtInfo.setMdExtInfo(p);
    }

    public DataIdInfo4dataset4vertEle getDataIdInfo4dataset4vertEle() {
        return dataIdInfo4dataset4vertEle;
    }

    public void setDataIdInfo4dataset4vertEle(DataIdInfo4dataset4vertEle p) {
        // The field may be null after this call; getDataIdInfo4dataset4vertEle then returns null.
        if (p == null) dataIdInfo4dataset4vertEle = null; else if (dataIdInfo4dataset4vertEle == null) dataIdInfo4dataset4vertEle = new DataIdInfo4dataset4vertEle(p); else dataIdInfo4dataset4vertEle.setDataIdInfo4dataset4vertEle(p);
    }

    public DistInfo4distributor getDistInfo4distributor() {
        return distInfo4distributor;
    }

    public void setDistInfo4distributor(DistInfo4distributor p) {
        // Last of the fourteen setters, called last by setCdiMetadata before the hidden flag is
        // copied.
        if (p == null) distInfo4distributor = null; else if (distInfo4distributor == null) distInfo4distributor = new DistInfo4distributor(p); else distInfo4distributor.setDistInfo4distributor(p);
    }

    public StringBuffer getXml() {
        // When hidden, the declaration is replaced by an empty string, and whatever super.getXml()
        // returns for a hidden node follows; otherwise the declaration with UTF-8 encoding comes
        // first.
        return new StringBuffer(hidden() ? "" : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(super.getXml());
    }
}
