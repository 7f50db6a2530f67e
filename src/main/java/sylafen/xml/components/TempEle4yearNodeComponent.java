package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TempEle4year;

/** Node tempEle of the EDMED temporal extent. */
public class TempEle4yearNodeComponent extends AbstractNodeComponent {

    private final TempExtent4yearNodeComponent tempExtent4yearNodeComponent = new TempExtent4yearNodeComponent();
    private final TempEle4year tempEle4year = new TempEle4year();

    public TempEle4yearNodeComponent() {
        init("tempEle", "tempEle4year", tempExtent4yearNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TempEle4year getTempEle4year() throws ISO19115Exception, LanguageException {
        tempEle4year.setTempExtent4year(tempExtent4yearNodeComponent.getTempExtent4year());
        return tempEle4year;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTempEle4year(TempEle4year tempEle4year) throws ISO19115Exception, LanguageException {
        if (tempEle4year == null) {
            this.tempEle4year.clear();
        } else if (tempEle4year != this.tempEle4year) {
            this.tempEle4year.setTempEle4year(tempEle4year);
        }
        tempExtent4yearNodeComponent.setTempExtent4year(this.tempEle4year.getTempExtent4year());
    }

    public TempExtent4yearNodeComponent getTempExtent4yearNodeComponent() {
        return tempExtent4yearNodeComponent;
    }
}
