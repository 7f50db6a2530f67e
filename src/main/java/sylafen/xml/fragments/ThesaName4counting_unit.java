/*
 * Models a <thesaName> citation with the same five children as ThesaName, except that the date
 * child is ResRefDate4thesaName. The tag is fixed, with no constructor for another name. Copying,
 * ordering and lookup by node name work as in ThesaName.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <thesaName>. */
public class ThesaName4counting_unit extends NodeFragment {

    private ResTitle resTitle = new ResTitle();
    private ResAltTitle resAltTitle = new ResAltTitle();
    private ResRefDate4thesaName resRefDate4thesaName = new ResRefDate4thesaName();
    private ResEd resEd = new ResEd();
    private CitId citId = new CitId();

    public ThesaName4counting_unit() {
        super("thesaName");
        // The five child fields are assigned only after super returns, so clear() is called here,
        // where they all exist.
        clear();
    }

    public ThesaName4counting_unit(ThesaName4counting_unit x) {
        this();
        setThesaName4counting_unit(x);
    }

    public void setThesaName4counting_unit(ThesaName4counting_unit x) {
        // A null argument resets this instance through clear() instead of nulling its children.
        if (x == null) {
            clear();
            return;
        }
        setResTitle(x.resTitle);
        setResAltTitle(x.resAltTitle);
        setResRefDate4thesaName(x.resRefDate4thesaName);
        setResEd(x.resEd);
        setCitId(x.citId);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // Children are given in this order: title, alternate title, date, edition, identifier.
        return new Object[] { resTitle, resAltTitle, resRefDate4thesaName, resEd, citId };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "resTitle":
            return resTitle == null ? resTitle = new ResTitle() : resTitle;
        case "resAltTitle":
            return resAltTitle == null ? resAltTitle = new ResAltTitle() : resAltTitle;
        case "resRefDate":
            // resRefDate is read into resRefDate4thesaName, so the element name and the field name
            // differ.
            return resRefDate4thesaName == null ? resRefDate4thesaName = new ResRefDate4thesaName() : resRefDate4thesaName;
        case "resEd":
            return resEd == null ? resEd = new ResEd() : resEd;
        case "citId":
            return citId == null ? citId = new CitId() : citId;
        }
        // Unmatched node names give null, and no child is created for them.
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

    public ResRefDate4thesaName getResRefDate4thesaName() {
        return resRefDate4thesaName;
    }

    public void setResRefDate4thesaName(ResRefDate4thesaName p) {
        // Copies into the current child when one exists, so objects returned earlier by the getter
        // see the new values.
        if (p == null) resRefDate4thesaName = null; else if (resRefDate4thesaName == null) resRefDate4thesaName = new ResRefDate4thesaName(p); else resRefDate4thesaName.setResRefDate4thesaName(p);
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
