package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TempEle4date;

/** Node tempEle of the CSR temporal extent. */
public class TempEle4dateNodeComponent extends AbstractNodeComponent {

    private final TempExtent4dateNodeComponent tempExtent4dateNodeComponent = new TempExtent4dateNodeComponent();
    private final TempEle4date tempEle4date = new TempEle4date();

    public TempEle4dateNodeComponent() {
        init("tempEle", "tempEle4date", tempExtent4dateNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TempEle4date getTempEle4date() throws ISO19115Exception, LanguageException {
        tempEle4date.setTempExtent4date(tempExtent4dateNodeComponent.getTempExtent4date());
        return tempEle4date;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTempEle4date(TempEle4date tempEle4date) throws ISO19115Exception, LanguageException {
        if (tempEle4date == null) {
            this.tempEle4date.clear();
        } else if (tempEle4date != this.tempEle4date) {
            this.tempEle4date.setTempEle4date(tempEle4date);
        }
        tempExtent4dateNodeComponent.setTempExtent4date(this.tempEle4date.getTempExtent4date());
    }

    public TempExtent4dateNodeComponent getTempExtent4dateNodeComponent() {
        return tempExtent4dateNodeComponent;
    }
}
