package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TempExtent4date;

/** Node TempExtent of the CSR temporal extent. */
public class TempExtent4dateNodeComponent extends AbstractNodeComponent {

    private final ExTemp4dateNodeComponent exTemp4dateNodeComponent = new ExTemp4dateNodeComponent();
    private final TempExtent4date tempExtent4date = new TempExtent4date();

    public TempExtent4dateNodeComponent() {
        init("TempExtent", "TempExtent4date", exTemp4dateNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TempExtent4date getTempExtent4date() throws ISO19115Exception, LanguageException {
        tempExtent4date.setExTemp4date(exTemp4dateNodeComponent.getExTemp4date());
        return tempExtent4date;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTempExtent4date(TempExtent4date tempExtent4date) throws ISO19115Exception, LanguageException {
        if (tempExtent4date == null) {
            this.tempExtent4date.clear();
        } else if (tempExtent4date != this.tempExtent4date) {
            this.tempExtent4date.setTempExtent4date(tempExtent4date);
        }
        exTemp4dateNodeComponent.setExTemp4date(this.tempExtent4date.getExTemp4date());
    }

    public ExTemp4dateNodeComponent getExTemp4dateNodeComponent() {
        return exTemp4dateNodeComponent;
    }
}
