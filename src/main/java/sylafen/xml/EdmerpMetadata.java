/*
 * Models an EDMERP Metadata document as thirteen single parts, with DataIdInfo4project and
 * DistInfo4project taking the dataIdInfo and distInfo elements. part(Node) routes each child
 * element of a parsed Metadata element to its part by name, creating a new one where a setter left
 * null. parts() gives the base class all thirteen in a fixed order. setEdmerpMetadata copies
 * another document part by part and clears on null, and getXml adds the XML declaration in front
 * of the base output when the document is not hidden.
 */
package sylafen.xml;

import sylafen.xml.fragments.*;

import org.w3c.dom.Node;

/** EDMERP document: root <Metadata>, written with its XML declaration. */
public class EdmerpMetadata extends NodeFragment {

    /**
     * part(Node) has no case for this field or the next; within this class they change only
     * through their setters and setEdmerpMetadata.
     */
    private Xmlnsxsi xmlnsxsi = new Xmlnsxsi();
    private XsinoNamespaceSchemaLocation xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation();
    private MdFileIDedmerp mdFileIDedmerp = new MdFileIDedmerp();
    private MdLang mdLang = new MdLang();
    private MdChar mdChar = new MdChar();
    private MdHrLv mdHrLv = new MdHrLv();
    private MdHrLvName mdHrLvName = new MdHrLvName();
    private MdContact mdContact = new MdContact();
    private MdDateSt mdDateSt = new MdDateSt();
    private MdExtInfo mdExtInfo = new MdExtInfo();
    /**
     * Every dataIdInfo child goes to this one part and every distInfo child to the next. Unlike
     * CsrMetadata, no content of the element is tested.
     */
    private DataIdInfo4project dataIdInfo4project = new DataIdInfo4project();
    private DistInfo4project distInfo4project = new DistInfo4project();
    private PorCatInfo porCatInfo = new PorCatInfo();

    /**
     * clear() runs after the field initializers, so all thirteen parts exist when it is called.
     */
    public EdmerpMetadata() {
        super("Metadata");
        clear();
    }

    /**
     * this() builds and clears the defaults first, and then x is copied over them; a null x just
     * clears once more.
     */
    public EdmerpMetadata(EdmerpMetadata x) {
        this();
        setEdmerpMetadata(x);
    }

    /**
     * For example, if x.porCatInfo is null, ours becomes null and appears as null in parts(). If
     * ours is null and x has one, a new PorCatInfo(x.porCatInfo) is built.
     */
    public void setEdmerpMetadata(EdmerpMetadata x) {
        if (x == null) {
            clear();
            return;
        }
        setXmlnsxsi(x.xmlnsxsi);
        setXsinoNamespaceSchemaLocation(x.xsinoNamespaceSchemaLocation);
        setMdFileIDedmerp(x.mdFileIDedmerp);
        setMdLang(x.mdLang);
        setMdChar(x.mdChar);
        setMdHrLv(x.mdHrLv);
        setMdHrLvName(x.mdHrLvName);
        setMdContact(x.mdContact);
        setMdDateSt(x.mdDateSt);
        setMdExtInfo(x.mdExtInfo);
        setDataIdInfo4project(x.dataIdInfo4project);
        setDistInfo4project(x.distInfo4project);
        setPorCatInfo(x.porCatInfo);
        // Copied after the parts, so the hidden state matches x and getXml treats both alike.
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { xmlnsxsi, xsinoNamespaceSchemaLocation, mdFileIDedmerp, mdLang, mdChar, mdHrLv, mdHrLvName, mdContact, mdDateSt, mdExtInfo, dataIdInfo4project, distInfo4project, porCatInfo };
    }

    /**
     * A case recreates its part when a setter had set it to null, so a parsed element can bring
     * back a dropped part; unknown names yield null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "mdFileID":
            // The element name is mdFileID, but the part filled is MdFileIDedmerp.
            return mdFileIDedmerp == null ? mdFileIDedmerp = new MdFileIDedmerp() : mdFileIDedmerp;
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
            return dataIdInfo4project == null ? dataIdInfo4project = new DataIdInfo4project() : dataIdInfo4project;
        case "distInfo":
            return distInfo4project == null ? distInfo4project = new DistInfo4project() : distInfo4project;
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

    public MdFileIDedmerp getMdFileIDedmerp() {
        return mdFileIDedmerp;
    }

    /**
     * Null drops the part, a missing part is rebuilt as a copy of p, and an existing part is
     * overwritten in place, so earlier references from the getter stay live. Each setter here
     * works this way.
     */
    public void setMdFileIDedmerp(MdFileIDedmerp p) {
        if (p == null) mdFileIDedmerp = null; else if (mdFileIDedmerp == null) mdFileIDedmerp = new MdFileIDedmerp(p); else mdFileIDedmerp.setMdFileIDedmerp(p);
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

    public DataIdInfo4project getDataIdInfo4project() {
        return dataIdInfo4project;
    }

    public void setDataIdInfo4project(DataIdInfo4project p) {
        if (p == null) dataIdInfo4project = null; else if (dataIdInfo4project == null) dataIdInfo4project = new DataIdInfo4project(p); else dataIdInfo4project.setDataIdInfo4project(p);
    }

    public DistInfo4project getDistInfo4project() {
        return distInfo4project;
    }

    public void setDistInfo4project(DistInfo4project p) {
        if (p == null) distInfo4project = null; else if (distInfo4project == null) distInfo4project = new DistInfo4project(p); else distInfo4project.setDistInfo4project(p);
    }

    public PorCatInfo getPorCatInfo() {
        return porCatInfo;
    }

    public void setPorCatInfo(PorCatInfo p) {
        if (p == null) porCatInfo = null; else if (porCatInfo == null) porCatInfo = new PorCatInfo(p); else porCatInfo.setPorCatInfo(p);
    }

    /**
     * The declaration is written only for a visible document and is followed directly by the base
     * output, with no line break.
     */
    public StringBuffer getXml() {
        return new StringBuffer(hidden() ? "" : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(super.getXml());
    }
}
