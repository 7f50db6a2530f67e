/*
 * Models the <UomTime> element with two children: a unit name, which is a text element carrying an
 * SDNIdent attribute, and ConversionToISOstandarUnit. Both are copied, listed in parts() and
 * resolved from DOM node names.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <UomTime>. */
public class UomTime extends NodeFragment {

    private UomName4UomTime uomName4UomTime = new UomName4UomTime();
    private ConversionToISOstandarUnit conversionToISOstandarUnit = new ConversionToISOstandarUnit();

    public UomTime() {
        super("UomTime");
        clear();
    }

    public UomTime(UomTime x) {
        this();
        setUomTime(x);
    }

    public void setUomTime(UomTime x) {
        if (x == null) {
            clear();
            return;
        }
        // Children are copied in parts() order, then the hidden flag; a null child in x nulls the
        // matching child here.
        setUomName4UomTime(x.uomName4UomTime);
        setConversionToISOstandarUnit(x.conversionToISOstandarUnit);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { uomName4UomTime, conversionToISOstandarUnit };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        // The node name uomName selects the UomName4UomTime field, so the attribute-bearing
        // variant is the one filled when parsing.
        case "uomName":
            return uomName4UomTime == null ? uomName4UomTime = new UomName4UomTime() : uomName4UomTime;
        case "conversionToISOstandarUnit":
            return conversionToISOstandarUnit == null ? conversionToISOstandarUnit = new ConversionToISOstandarUnit() : conversionToISOstandarUnit;
        }
        return null;
    }

    public UomName4UomTime getUomName4UomTime() {
        return uomName4UomTime;
    }

    public void setUomName4UomTime(UomName4UomTime p) {
        // When the field is null, a new instance is made from p through the copy constructor,
        // which ends in TextFragment.copy.
        if (p == null) uomName4UomTime = null; else if (uomName4UomTime == null) uomName4UomTime = new UomName4UomTime(p); else uomName4UomTime.setUomName4UomTime(p);
    }

    public ConversionToISOstandarUnit getConversionToISOstandarUnit() {
        return conversionToISOstandarUnit;
    }

    public void setConversionToISOstandarUnit(ConversionToISOstandarUnit p) {
        if (p == null) conversionToISOstandarUnit = null; else if (conversionToISOstandarUnit == null) conversionToISOstandarUnit = new ConversionToISOstandarUnit(p); else conversionToISOstandarUnit.setConversionToISOstandarUnit(p);
    }
}
