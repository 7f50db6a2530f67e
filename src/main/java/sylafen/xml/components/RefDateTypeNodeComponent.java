package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDateType;

/** Node refDateType: the DateTypCd code of a reference date. */
public class RefDateTypeNodeComponent extends AbstractNodeComponent {

    private final DateTypCdFieldComponent dateTypCdFieldComponent = new DateTypCdFieldComponent();
    private final RefDateType refDateType = new RefDateType();

    public RefDateTypeNodeComponent() {
        init("refDateType", "refDateType", dateTypCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public RefDateType getRefDateType() throws ISO19115Exception, LanguageException {
        refDateType.setDateTypCd(dateTypCdFieldComponent.getDateTypCd());
        return refDateType;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setRefDateType(RefDateType refDateType) throws ISO19115Exception, LanguageException {
        if (refDateType == null) {
            this.refDateType.clear();
        } else if (refDateType != this.refDateType) {
            this.refDateType.setRefDateType(refDateType);
        }
        dateTypCdFieldComponent.setDateTypCd(this.refDateType.getDateTypCd());
    }

    public DateTypCdFieldComponent getDateTypCdFieldComponent() {
        return dateTypCdFieldComponent;
    }
}
