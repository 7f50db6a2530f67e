/*
 * Text fragment for one <conversionToISOstandarUnit> element; the constant passed to super keeps
 * that exact spelling.
 */
package sylafen.xml.fragments;

/** Text element <conversionToISOstandarUnit>. */
public class ConversionToISOstandarUnit extends TextFragment {

    public static final String conversionToISOstandarUnit = "conversionToISOstandarUnit";

    public ConversionToISOstandarUnit() {
        super(conversionToISOstandarUnit, null);
        clear();
    }

    public ConversionToISOstandarUnit(ConversionToISOstandarUnit x) {
        this();
        setConversionToISOstandarUnit(x);
    }

    public void setConversionToISOstandarUnit(ConversionToISOstandarUnit x) {
        // Delegates entirely to the inherited copy(x).
        copy(x);
    }
}
