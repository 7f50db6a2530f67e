/*
 * Models a thesaurus citation under <thesaName> with five children: title, alternate title, date,
 * edition and identifier. They are copied one by one, listed in fixed order by parts(), and found
 * by DOM node name through part(Node). The protected constructor lets the same children sit under
 * another tag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <thesaName>. */
public class ThesaName extends NodeFragment {

    private ResTitle resTitle = new ResTitle();
    private ResAltTitle resAltTitle = new ResAltTitle();
    private ResRefDate4dateTime resRefDate4dateTime = new ResRefDate4dateTime();
    private ResEd resEd = new ResEd();
    private CitId citId = new CitId();

    public ThesaName() {
        this("thesaName");
    }

    /** The same citation under another element name (IdentAuth). */
    protected ThesaName(String tag) {
        super(tag);
        clear();
    }

    public ThesaName(ThesaName x) {
        // this() always sets the tag thesaName, so a copy of an instance built with another tag
        // still carries thesaName.
        this();
        setThesaName(x);
    }

    public void setThesaName(ThesaName x) {
        if (x == null) {
            clear();
            return;
        }
        // None of x's child objects is stored here; each goes through its own copy constructor or
        // setter, or becomes null if x's child is null.
        setResTitle(x.resTitle);
        setResAltTitle(x.resAltTitle);
        setResRefDate4dateTime(x.resRefDate4dateTime);
        setResEd(x.resEd);
        setCitId(x.citId);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // The array order is the order in which the children are handed to the base class.
        return new Object[] { resTitle, resAltTitle, resRefDate4dateTime, resEd, citId };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle == null ? resTitle = new ResTitle() : resTitle;
        case "resAltTitle":
            return resAltTitle == null ? resAltTitle = new ResAltTitle() : resAltTitle;
        // The element name resRefDate maps to the dateTime variant of the date child; it is the
        // only key that differs from its field name.
        case "resRefDate":
            return resRefDate4dateTime == null ? resRefDate4dateTime = new ResRefDate4dateTime() : resRefDate4dateTime;
        case "resEd":
            return resEd == null ? resEd = new ResEd() : resEd;
        case "citId":
            return citId == null ? citId = new CitId() : citId;
        }
        // Any other node name returns null.
        return null;
    }

    public ResTitle getResTitle() {
        return resTitle;
    }

    public void setResTitle(ResTitle p) {
        if (p == null) resTitle = null; else if (resTitle == null) resTitle = new ResTitle(p); else resTitle.setResTitle(p);
    }

    public ResAltTitle getResAltTitle() {
        return resAltTitle;
    }

    public void setResAltTitle(ResAltTitle p) {
        if (p == null) resAltTitle = null; else if (resAltTitle == null) resAltTitle = new ResAltTitle(p); else resAltTitle.setResAltTitle(p);
    }

    public ResRefDate4dateTime getResRefDate4dateTime() {
        return resRefDate4dateTime;
    }

    public void setResRefDate4dateTime(ResRefDate4dateTime p) {
        // Null drops the child; otherwise the value is copied, into a new object if the child was
        // dropped before, or into the existing one.
        if (p == null) resRefDate4dateTime = null; else if (resRefDate4dateTime == null) resRefDate4dateTime = new ResRefDate4dateTime(p); else resRefDate4dateTime.setResRefDate4dateTime(p);
    }

    public ResEd getResEd() {
        return resEd;
    }

    public void setResEd(ResEd p) {
        if (p == null) resEd = null; else if (resEd == null) resEd = new ResEd(p); else resEd.setResEd(p);
    }

    public CitId getCitId() {
        return citId;
    }

    public void setCitId(CitId p) {
        if (p == null) citId = null; else if (citId == null) citId = new CitId(p); else citId.setCitId(p);
    }
}
