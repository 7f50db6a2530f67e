/*
 * Models an EDMED Metadata document as thirteen single parts: two that part(Node) has no case for
 * and eleven child elements, among them one dataIdInfo, one distInfo and one porCatInfo. Reading a
 * Metadata element goes through part(Node), which picks the part for each child element by name
 * and recreates it if a setter had set it to null. setEdmedMetadata copies a whole document part
 * by part, and each setter reuses the object it already holds where it can. getXml prefixes the
 * XML declaration unless the document is hidden.
 */
package sylafen.xml;

import sylafen.xml.fragments.*;

import org.w3c.dom.Node;

/** EDMED document: root <Metadata>, written with its XML declaration. */
public class EdmedMetadata extends NodeFragment {

    /**
     * Neither this field nor the next has a case in part(Node); here they change only through
     * their setters and setEdmedMetadata.
     */
    private Xmlnsxsi xmlnsxsi = new Xmlnsxsi();
    private XsinoNamespaceSchemaLocation xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation();
    private MdFileIDedmed mdFileIDedmed = new MdFileIDedmed();
    private MdLang mdLang = new MdLang();
    private MdChar mdChar = new MdChar();
    private MdHrLv mdHrLv = new MdHrLv();
    private MdHrLvName mdHrLvName = new MdHrLvName();
    private MdContact mdContact = new MdContact();
    private MdDateSt mdDateSt = new MdDateSt();
    private MdExtInfo mdExtInfo = new MdExtInfo();
    /**
     * A single part: unlike CsrMetadata, every dataIdInfo element is routed here whatever it
     * contains, so several such elements all target this one object.
     */
    private DataIdInfo4dataset dataIdInfo4dataset = new DataIdInfo4dataset();
    private DistInfo distInfo = new DistInfo();
    private PorCatInfo porCatInfo = new PorCatInfo();

    /**
     * clear() runs after all field initializers, so every part exists when it is called.
     */
    public EdmedMetadata() {
        super("Metadata");
        clear();
    }

    public EdmedMetadata(EdmedMetadata x) {
        this();
        setEdmedMetadata(x);
    }

    /**
     * With a null source the document is cleared. Otherwise the parts are copied one by one, and a
     * null part in x nulls ours.
     */
    public void setEdmedMetadata(EdmedMetadata x) {
        if (x == null) {
            clear();
            return;
        }
        setXmlnsxsi(x.xmlnsxsi);
        setXsinoNamespaceSchemaLocation(x.xsinoNamespaceSchemaLocation);
        setMdFileIDedmed(x.mdFileIDedmed);
        setMdLang(x.mdLang);
        setMdChar(x.mdChar);
        setMdHrLv(x.mdHrLv);
        setMdHrLvName(x.mdHrLvName);
        setMdContact(x.mdContact);
        setMdDateSt(x.mdDateSt);
        setMdExtInfo(x.mdExtInfo);
        setDataIdInfo4dataset(x.dataIdInfo4dataset);
        setDistInfo(x.distInfo);
        setPorCatInfo(x.porCatInfo);
        // Copying the hidden state keeps getXml's choice of prefix the same as x's.
        hide(x.hidden());
    }

    /**
     * A part that a setter set to null is passed on as null in this array.
     */
    protected Object[] parts() {
        return new Object[] { xmlnsxsi, xsinoNamespaceSchemaLocation, mdFileIDedmed, mdLang, mdChar, mdHrLv, mdHrLvName, mdContact, mdDateSt, mdExtInfo, dataIdInfo4dataset, distInfo, porCatInfo };
    }

    /**
     * Returns null for names without a case. Each case that finds its part null stores a new one
     * first, so a parsed element restores a dropped part.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "mdFileID":
            // The element name is mdFileID, but the part filled is MdFileIDedmed.
            return mdFileIDedmed == null ? mdFileIDedmed = new MdFileIDedmed() : mdFileIDedmed;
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
        case "mdExtInfo":
            return mdExtInfo == null ? mdExtInfo = new MdExtInfo() : mdExtInfo;
        case "dataIdInfo":
            // Every dataIdInfo child maps to this one part; nothing in the element is tested.
            return dataIdInfo4dataset == null ? dataIdInfo4dataset = new DataIdInfo4dataset() : dataIdInfo4dataset;
        case "distInfo":
            return distInfo == null ? distInfo = new DistInfo() : distInfo;
        case "porCatInfo":
            return porCatInfo == null ? porCatInfo = new PorCatInfo() : porCatInfo;
        }
        return null;
    }

    public Xmlnsxsi getXmlnsxsi() {
        return xmlnsxsi;
    }

    public void setXmlnsxsi(Xmlnsxsi p) {
        if (p == null) xmlnsxsi = null; else if (xmlnsxsi == null) xmlnsxsi = new Xmlnsxsi(p); else xmlnsxsi.setXmlnsxsi(p);
    }

    public XsinoNamespaceSchemaLocation getXsinoNamespaceSchemaLocation() {
        return xsinoNamespaceSchemaLocation;
    }

    public void setXsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation p) {
        if (p == null) xsinoNamespaceSchemaLocation = null; else if (xsinoNamespaceSchemaLocation == null) xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation(p); else xsinoNamespaceSchemaLocation.setXsinoNamespaceSchemaLocation(p);
    }

    public MdFileIDedmed getMdFileIDedmed() {
        return mdFileIDedmed;
    }

    /**
     * A null p drops the part, a missing part becomes new MdFileIDedmed(p), and an existing one is
     * updated through its own setter and keeps its identity. Each setter here works the same way.
     */
    public void setMdFileIDedmed(MdFileIDedmed p) {
        if (p == null) mdFileIDedmed = null; else if (mdFileIDedmed == null) mdFileIDedmed = new MdFileIDedmed(p); else mdFileIDedmed.setMdFileIDedmed(p);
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
        if (p == null) mdContact = null; else if (mdContact == null) mdContact = new MdContact(p); else mdContact.setMdContact(p);
    }

    public MdDateSt getMdDateSt() {
        return mdDateSt;
    }

    public void setMdDateSt(MdDateSt p) {
        if (p == null) mdDateSt = null; else if (mdDateSt == null) mdDateSt = new MdDateSt(p); else mdDateSt.setMdDateSt(p);
    }

    public MdExtInfo getMdExtInfo() {
        return mdExtInfo;
    }

    public void setMdExtInfo(MdExtInfo p) {
        if (p == null) mdExtInfo = null; else if (mdExtInfo == null) mdExtInfo = new MdExtInfo(p); else mdExtInfo.setMdExtInfo(p);
    }

    public DataIdInfo4dataset getDataIdInfo4dataset() {
        return dataIdInfo4dataset;
    }

    public void setDataIdInfo4dataset(DataIdInfo4dataset p) {
        if (p == null) dataIdInfo4dataset = null; else if (dataIdInfo4dataset == null) dataIdInfo4dataset = new DataIdInfo4dataset(p); else dataIdInfo4dataset.setDataIdInfo4dataset(p);
    }

    public DistInfo getDistInfo() {
        return distInfo;
    }

    public void setDistInfo(DistInfo p) {
        if (p == null) distInfo = null; else if (distInfo == null) distInfo = new DistInfo(p); else distInfo.setDistInfo(p);
    }

    public PorCatInfo getPorCatInfo() {
        return porCatInfo;
    }

    public void setPorCatInfo(PorCatInfo p) {
        if (p == null) porCatInfo = null; else if (porCatInfo == null) porCatInfo = new PorCatInfo(p); else porCatInfo.setPorCatInfo(p);
    }

    /**
     * The declaration is added only for a visible document and is followed directly by the base
     * output.
     */
    public StringBuffer getXml() {
        return new StringBuffer(hidden() ? "" : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(super.getXml());
    }
}
