package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Value4Decimal;

/**
 * Node value of scaleDist holding the Decimal, optional.
 */
public class Value4DecimalNodeComponent extends AbstractNodeComponent {

    private final DecimalFieldComponent decimalFieldComponent = new DecimalFieldComponent();
    private final Value4Decimal value4Decimal = new Value4Decimal();

    public Value4DecimalNodeComponent() {
        decimalFieldComponent.setRequired(false);
        init("value", "value4Decimal", decimalFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public Value4Decimal getValue4Decimal() throws ISO19115Exception, LanguageException {
        value4Decimal.setDecimal(decimalFieldComponent.getDecimal());
        return value4Decimal;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setValue4Decimal(Value4Decimal value4Decimal) throws ISO19115Exception, LanguageException {
        if (value4Decimal == null) {
            this.value4Decimal.clear();
        } else if (value4Decimal != this.value4Decimal) {
            this.value4Decimal.setValue4Decimal(value4Decimal);
        }
        decimalFieldComponent.setDecimal(this.value4Decimal.getDecimal());
    }
}
