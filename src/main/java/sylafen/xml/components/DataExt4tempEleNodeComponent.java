package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataExt4tempEle;

/**
 * Node dataExt of the temporal extent (dates and times), CDI and EDMERP.
 */
public class DataExt4tempEleNodeComponent extends AbstractNodeComponent {

    private final TempEleNodeComponent tempEleNodeComponent = new TempEleNodeComponent();
    private final DataExt4tempEle dataExt4tempEle = new DataExt4tempEle();

    public DataExt4tempEleNodeComponent() {
        init("dataExt", "dataExt4tempEle", tempEleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataExt4tempEle getDataExt4tempEle() throws ISO19115Exception, LanguageException {
        dataExt4tempEle.setTempEle(tempEleNodeComponent.getTempEle());
        return dataExt4tempEle;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataExt4tempEle(DataExt4tempEle dataExt4tempEle) throws ISO19115Exception, LanguageException {
        if (dataExt4tempEle == null) {
            this.dataExt4tempEle.clear();
        } else if (dataExt4tempEle != this.dataExt4tempEle) {
            this.dataExt4tempEle.setDataExt4tempEle(dataExt4tempEle);
        }
        tempEleNodeComponent.setTempEle(this.dataExt4tempEle.getTempEle());
    }

    public TempEleNodeComponent getTempEleNodeComponent() {
        return tempEleNodeComponent;
    }
}
