/*
 * Models a CSR Metadata document as thirteen parts: two single parts that part(Node) never
 * returns, nine single child elements, and two lists of dataIdInfo entries. Reading a Metadata
 * element goes through part(Node), which maps each child element's name to the object that should
 * take it and rebuilds a part that was set to null. parts() gives the base class all thirteen in
 * one fixed order. Each setter copies the given value into the part it already holds where it can,
 * so the objects stay in place across edits and whole-document copies.
 */
package sylafen.xml;

import java.util.Vector;

import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.*;

import org.w3c.dom.Node;

/** CSR document: root <Metadata>, written with its XML declaration. */
public class CsrMetadata extends NodeFragment {

    /**
     * part(Node) has no case for this field or the next one; within this class only their setters
     * and setCsrMetadata change them.
     */
    private Xmlnsxsi xmlnsxsi = new Xmlnsxsi();
    private XsinoNamespaceSchemaLocation xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation();
    private MdFileIDcsr mdFileIDcsr = new MdFileIDcsr();
    private MdLang mdLang = new MdLang();
    private MdChar mdChar = new MdChar();
    private MdHrLv mdHrLv = new MdHrLv();
    private MdHrLvName mdHrLvName = new MdHrLvName();
    private MdContact mdContact = new MdContact();
    private MdDateSt mdDateSt = new MdDateSt();
    private MdExtInfo mdExtInfo = new MdExtInfo();
    private DataIdInfo4cruise dataIdInfo4cruise = new DataIdInfo4cruise();
    /**
     * Grows by one fresh DataIdInfo4largerWorkCitation_platform for each platform dataIdInfo
     * element that part(Node) meets; the next list does the same for operations.
     */
    private Vector<XmlFragment> dataIdInfo4largerWorkCitation_platforms = new Vector<XmlFragment>();
    private Vector<XmlFragment> dataIdInfo4largerWorkCitation_operations = new Vector<XmlFragment>();

    /**
     * clear() runs after every field initializer, so it sees all thirteen parts already built.
     */
    public CsrMetadata() {
        super("Metadata");
        clear();
    }

    public CsrMetadata(CsrMetadata x) {
        this();
        setCsrMetadata(x);
    }

    /**
     * A null source resets this document through clear() instead of copying. Otherwise each part
     * goes through its setter: a null part in x nulls ours, and a part we lack while x has it is
     * rebuilt as a copy. For example, with our mdLang null and x.mdLang set, mdLang becomes new
     * MdLang(x.mdLang).
     */
    public void setCsrMetadata(CsrMetadata x) {
        if (x == null) {
            clear();
            return;
        }
        setXmlnsxsi(x.xmlnsxsi);
        setXsinoNamespaceSchemaLocation(x.xsinoNamespaceSchemaLocation);
        setMdFileIDcsr(x.mdFileIDcsr);
        setMdLang(x.mdLang);
        setMdChar(x.mdChar);
        setMdHrLv(x.mdHrLv);
        setMdHrLvName(x.mdHrLvName);
        setMdContact(x.mdContact);
        setMdDateSt(x.mdDateSt);
        setMdExtInfo(x.mdExtInfo);
        setDataIdInfo4cruise(x.dataIdInfo4cruise);
        setDataIdInfo4largerWorkCitation_platforms(x.dataIdInfo4largerWorkCitation_platforms);
        setDataIdInfo4largerWorkCitation_operations(x.dataIdInfo4largerWorkCitation_operations);
        // The hidden state is copied too, so the copy leaves out the XML declaration exactly when
        // x does.
        hide(x.hidden());
    }

    /**
     * Holds both single fragments and the two Vectors, so the element type is Object; a part that
     * a setter set to null appears here as null.
     */
    protected Object[] parts() {
        return new Object[] { xmlnsxsi, xsinoNamespaceSchemaLocation, mdFileIDcsr, mdLang, mdChar, mdHrLv, mdHrLvName, mdContact, mdDateSt, mdExtInfo, dataIdInfo4cruise, dataIdInfo4largerWorkCitation_platforms, dataIdInfo4largerWorkCitation_operations };
    }

    /**
     * Each single-part case returns the existing object, or creates and stores a new one when a
     * setter left it null, so parsing an element brings that part back. Names with no case return
     * null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "mdFileID":
            return mdFileIDcsr == null ? mdFileIDcsr = new MdFileIDcsr() : mdFileIDcsr;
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
            // The platform test runs first, then the operation test. A dataIdInfo matching neither
            // goes to the single cruise part, so two such elements both land in that same object,
            // while each platform or operation element gets its own new object added to its list.
            if (is(n, "InitTypCd", "platform")) return add(dataIdInfo4largerWorkCitation_platforms, new DataIdInfo4largerWorkCitation_platform());
            if (is(n, "InitTypCd", "operation")) return add(dataIdInfo4largerWorkCitation_operations, new DataIdInfo4largerWorkCitation_operation());
            return dataIdInfo4cruise == null ? dataIdInfo4cruise = new DataIdInfo4cruise() : dataIdInfo4cruise;
        }
        return null;
    }

    public Xmlnsxsi getXmlnsxsi() {
        return xmlnsxsi;
    }

    /**
     * There are three cases: null drops the part, a missing part is rebuilt as a copy of p, and an
     * existing part is overwritten through its own setter, so a reference taken earlier from the
     * getter stays the live part. Every single-part setter below follows this scheme.
     */
    public void setXmlnsxsi(Xmlnsxsi p) {
        if (p == null) xmlnsxsi = null; else if (xmlnsxsi == null) xmlnsxsi = new Xmlnsxsi(p); else xmlnsxsi.setXmlnsxsi(p);
    }

    public XsinoNamespaceSchemaLocation getXsinoNamespaceSchemaLocation() {
        return xsinoNamespaceSchemaLocation;
    }

    public void setXsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation p) {
        if (p == null) xsinoNamespaceSchemaLocation = null; else if (xsinoNamespaceSchemaLocation == null) xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation(p); else xsinoNamespaceSchemaLocation.setXsinoNamespaceSchemaLocation(p);
    }

    public MdFileIDcsr getMdFileIDcsr() {
        return mdFileIDcsr;
    }

    public void setMdFileIDcsr(MdFileIDcsr p) {
        if (p == null) mdFileIDcsr = null; else if (mdFileIDcsr == null) mdFileIDcsr = new MdFileIDcsr(p); else mdFileIDcsr.setMdFileIDcsr(p);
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

    public DataIdInfo4cruise getDataIdInfo4cruise() {
        return dataIdInfo4cruise;
    }

    public void setDataIdInfo4cruise(DataIdInfo4cruise p) {
        if (p == null) dataIdInfo4cruise = null; else if (dataIdInfo4cruise == null) dataIdInfo4cruise = new DataIdInfo4cruise(p); else dataIdInfo4cruise.setDataIdInfo4cruise(p);
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this document.
     */
    public Vector<XmlFragment> getDataIdInfo4largerWorkCitation_platforms() {
        return dataIdInfo4largerWorkCitation_platforms;
    }

    /**
     * The field is never reassigned and copy gets the existing Vector as its target, so unlike the
     * single parts these lists cannot be set to null here.
     */
    public void setDataIdInfo4largerWorkCitation_platforms(Vector<XmlFragment> v) {
        copy(dataIdInfo4largerWorkCitation_platforms, v);
    }

    public Vector<XmlFragment> getDataIdInfo4largerWorkCitation_operations() {
        return dataIdInfo4largerWorkCitation_operations;
    }

    public void setDataIdInfo4largerWorkCitation_operations(Vector<XmlFragment> v) {
        copy(dataIdInfo4largerWorkCitation_operations, v);
    }

    /**
     * A hidden document yields the base output with an empty prefix. Otherwise the declaration is
     * followed directly by the root element, with no line break between them.
     */
    public StringBuffer getXml() {
        return new StringBuffer(hidden() ? "" : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(super.getXml());
    }
}
