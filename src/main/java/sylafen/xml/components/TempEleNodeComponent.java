package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TempEle;

/**
 * Node tempEle holding the temporal extent.
 */
public class TempEleNodeComponent extends AbstractNodeComponent {

    private final TempExtentNodeComponent tempExtentNodeComponent = new TempExtentNodeComponent();
    private final TempEle tempEle = new TempEle();

    public TempEleNodeComponent() {
        init("tempEle", "tempEle", tempExtentNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TempEle getTempEle() throws ISO19115Exception, LanguageException {
        tempEle.setTempExtent(tempExtentNodeComponent.getTempExtent());
        return tempEle;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTempEle(TempEle tempEle) throws ISO19115Exception, LanguageException {
        if (tempEle == null) {
            this.tempEle.clear();
        } else if (tempEle != this.tempEle) {
            this.tempEle.setTempEle(tempEle);
        }
        tempExtentNodeComponent.setTempExtent(this.tempEle.getTempExtent());
    }

    public TempExtentNodeComponent getTempExtentNodeComponent() {
        return tempExtentNodeComponent;
    }
}
