/*
 * Models a <vertUoM> element with two child fragments, a unit name and a conversion to the ISO
 * standard unit. parts() hands both children to NodeFragment in that order. When a document is
 * read, part(Node) returns the child whose element name matches the node, creating it if the field
 * is null. Copying goes child by child, reusing existing children, and carries over the hidden
 * flag.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <vertUoM>. */
public class VertUoM extends NodeFragment {

    private UomName uomName = new UomName();
    private ConversionToISOstandarUnit conversionToISOstandarUnit = new ConversionToISOstandarUnit();

    public VertUoM() {
        super("vertUoM");
        clear();
    }

    public VertUoM(VertUoM x) {
        this();
        setVertUoM(x);
    }

    public void setVertUoM(VertUoM x) {
        // A null source clears this element instead of copying.
        if (x == null) {
            clear();
            return;
        }
        setUomName(x.uomName);
        setConversionToISOstandarUnit(x.conversionToISOstandarUnit);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { uomName, conversionToISOstandarUnit };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "uomName":
            return uomName == null ? uomName = new UomName() : uomName;
        case "conversionToISOstandarUnit":
            return conversionToISOstandarUnit == null ? conversionToISOstandarUnit = new ConversionToISOstandarUnit() : conversionToISOstandarUnit;
        }
        return null;
    }

    public UomName getUomName() {
        return uomName;
    }

    public void setUomName(UomName p) {
        // A null argument drops the child; otherwise the existing child copies p in place, or a
        // new copy is made when there is none.
        if (p == null) uomName = null; else if (uomName == null) uomName = new UomName(p); else uomName.setUomName(p);
    }

    public ConversionToISOstandarUnit getConversionToISOstandarUnit() {
        return conversionToISOstandarUnit;
    }

    public void setConversionToISOstandarUnit(ConversionToISOstandarUnit p) {
        if (p == null) conversionToISOstandarUnit = null; else if (conversionToISOstandarUnit == null) conversionToISOstandarUnit = new ConversionToISOstandarUnit(p); else conversionToISOstandarUnit.setConversionToISOstandarUnit(p);
    }
}
