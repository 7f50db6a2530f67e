/*
 * Address element <cntAddress> holding six parts (DelPoint, City, AdminArea, PostCode, Country,
 * EMailAdd), one field each, so part() returns the same object every time a given child name comes
 * up. The copy setter copies every part through its own setter and then the hidden state; part()
 * maps each child name to its field, recreating a field that had been nulled.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <cntAddress>. */
public class CntAddress extends NodeFragment {

    private DelPoint delPoint = new DelPoint();
    private City city = new City();
    private AdminArea adminArea = new AdminArea();
    private PostCode postCode = new PostCode();
    private Country country = new Country();
    private EMailAdd eMailAdd = new EMailAdd();

    public CntAddress() {
        super("cntAddress");
        clear();
    }

    public CntAddress(CntAddress x) {
        this();
        setCntAddress(x);
    }

    /**
     * A null source clears everything; otherwise all six parts are copied in order, and each null
     * part in x nulls the matching field here.
     */
    public void setCntAddress(CntAddress x) {
        if (x == null) {
            clear();
            return;
        }
        setDelPoint(x.delPoint);
        setCity(x.city);
        setAdminArea(x.adminArea);
        setPostCode(x.postCode);
        setCountry(x.country);
        setEMailAdd(x.eMailAdd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // Six entries, same order as the fields and the copy setter.
        return new Object[] { delPoint, city, adminArea, postCode, country, eMailAdd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "delPoint":
            return delPoint == null ? delPoint = new DelPoint() : delPoint;
        case "city":
            return city == null ? city = new City() : city;
        case "adminArea":
            return adminArea == null ? adminArea = new AdminArea() : adminArea;
        case "postCode":
            return postCode == null ? postCode = new PostCode() : postCode;
        case "country":
            return country == null ? country = new Country() : country;
        case "eMailAdd":
            return eMailAdd == null ? eMailAdd = new EMailAdd() : eMailAdd;
        }
        // Any other child name gives null.
        return null;
    }

    public DelPoint getDelPoint() {
        return delPoint;
    }

    public void setDelPoint(DelPoint p) {
        // For example, after setDelPoint(null), a later setDelPoint(d) finds the field null and
        // builds new DelPoint(d) instead of copying in place.
        if (p == null) delPoint = null; else if (delPoint == null) delPoint = new DelPoint(p); else delPoint.setDelPoint(p);
    }

    public City getCity() {
        return city;
    }

    public void setCity(City p) {
        if (p == null) city = null; else if (city == null) city = new City(p); else city.setCity(p);
    }

    public AdminArea getAdminArea() {
        return adminArea;
    }

    public void setAdminArea(AdminArea p) {
        if (p == null) adminArea = null; else if (adminArea == null) adminArea = new AdminArea(p); else adminArea.setAdminArea(p);
    }

    public PostCode getPostCode() {
        return postCode;
    }

    public void setPostCode(PostCode p) {
        if (p == null) postCode = null; else if (postCode == null) postCode = new PostCode(p); else postCode.setPostCode(p);
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country p) {
        if (p == null) country = null; else if (country == null) country = new Country(p); else country.setCountry(p);
    }

    public EMailAdd getEMailAdd() {
        return eMailAdd;
    }

    public void setEMailAdd(EMailAdd p) {
        // Same three-way rule as the other setters; the City and Country parts finish in their own
        // copy() through setCity and setCountry.
        if (p == null) eMailAdd = null; else if (eMailAdd == null) eMailAdd = new EMailAdd(p); else eMailAdd.setEMailAdd(p);
    }
}
