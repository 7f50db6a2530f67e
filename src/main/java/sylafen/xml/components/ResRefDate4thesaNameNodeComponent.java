package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4thesaName;

/** Node resRefDate of the counting unit thesaurus: the date and its type. */
public class ResRefDate4thesaNameNodeComponent extends AbstractNodeComponent {

    private final RefDateFieldComponent refDateFieldComponent = new RefDateFieldComponent();
    private final DateTypCd4thesaNameFieldComponent dateTypCd4thesaNameFieldComponent = new DateTypCd4thesaNameFieldComponent();
    private final ResRefDate4thesaName resRefDate4thesaName = new ResRefDate4thesaName();

    public ResRefDate4thesaNameNodeComponent() {
        init("resRefDate", "resRefDate4thesaName", refDateFieldComponent, dateTypCd4thesaNameFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. The date type is
     * required only with its date (an optional date may be left out with its type). */
    public ResRefDate4thesaName getResRefDate4thesaName() throws ISO19115Exception, LanguageException {
        dateTypCd4thesaNameFieldComponent.getValue4DateTypCd4thesaNameAttributeComponent().setRequired(refDateFieldComponent.getRequired());
        resRefDate4thesaName.setRefDate(refDateFieldComponent.getRefDate());
        resRefDate4thesaName.setDateTypCd4thesaName(dateTypCd4thesaNameFieldComponent.getDateTypCd4thesaName());
        return resRefDate4thesaName;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4thesaName(ResRefDate4thesaName resRefDate4thesaName) throws ISO19115Exception, LanguageException {
        if (resRefDate4thesaName == null) {
            this.resRefDate4thesaName.clear();
        } else if (resRefDate4thesaName != this.resRefDate4thesaName) {
            this.resRefDate4thesaName.setResRefDate4thesaName(resRefDate4thesaName);
        }
        refDateFieldComponent.setRefDate(this.resRefDate4thesaName.getRefDate());
        dateTypCd4thesaNameFieldComponent.setDateTypCd4thesaName(this.resRefDate4thesaName.getDateTypCd4thesaName());
    }
}
