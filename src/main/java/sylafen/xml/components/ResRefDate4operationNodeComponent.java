package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4operation;

/** Node resRefDate of the CDI operation: the date and its type. */
public class ResRefDate4operationNodeComponent extends AbstractNodeComponent {

    private final RefDate4operationFieldComponent refDate4operationFieldComponent = new RefDate4operationFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    private final ResRefDate4operation resRefDate4operation = new ResRefDate4operation();

    public ResRefDate4operationNodeComponent() {
        init("resRefDate", "resRefDate4operation", refDate4operationFieldComponent, refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. The date type is
     * required only with its date (an optional date may be left out with its type). */
    public ResRefDate4operation getResRefDate4operation() throws ISO19115Exception, LanguageException {
        refDateTypeNodeComponent.getDateTypCdFieldComponent().getValue4DateTypCdAttributeComponent().setRequired(refDate4operationFieldComponent.getRequired());
        resRefDate4operation.setRefDate4operation(refDate4operationFieldComponent.getRefDate4operation());
        resRefDate4operation.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4operation;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4operation(ResRefDate4operation resRefDate4operation) throws ISO19115Exception, LanguageException {
        if (resRefDate4operation == null) {
            this.resRefDate4operation.clear();
        } else if (resRefDate4operation != this.resRefDate4operation) {
            this.resRefDate4operation.setResRefDate4operation(resRefDate4operation);
        }
        refDate4operationFieldComponent.setRefDate4operation(this.resRefDate4operation.getRefDate4operation());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4operation.getRefDateType());
    }

    public RefDate4operationFieldComponent getRefDate4operationFieldComponent() {
        return refDate4operationFieldComponent;
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
