/*
 * Optional text field that moves text between the form and one ConversionToISOstandarUnit fragment
 * it keeps.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ConversionToISOstandarUnit;

/** Field conversionToISOstandarUnit of a unit of measure (optional). */
public class ConversionToISOstandarUnitFieldComponent extends TextFieldComponent {

    private final ConversionToISOstandarUnit conversionToISOstandarUnit = new ConversionToISOstandarUnit();

    public ConversionToISOstandarUnitFieldComponent() {
        super("conversionToISOstandarUnit", "conversionToISOstandarUnit");
        setRequired(false);
    }

    /**
     * Each call writes the read text into the same kept fragment and returns that instance, not a
     * copy; exceptions from read pass out unchanged.
     */
    public ConversionToISOstandarUnit getConversionToISOstandarUnit() throws ISO19115Exception, LanguageException {
        conversionToISOstandarUnit.setContent(read());
        return conversionToISOstandarUnit;
    }

    public void setConversionToISOstandarUnit(ConversionToISOstandarUnit conversionToISOstandarUnit) {
        // A null fragment shows null content instead of being dereferenced.
        show(conversionToISOstandarUnit == null ? null : conversionToISOstandarUnit.getContent());
    }

}
