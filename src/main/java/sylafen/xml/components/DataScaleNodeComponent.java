package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataScale;

/**
 * Node dataScale of CDI: the time resolution, optional.
 */
public class DataScaleNodeComponent extends AbstractNodeComponent {

    private final ScaleDistNodeComponent scaleDistNodeComponent = new ScaleDistNodeComponent();
    private final DataScale dataScale = new DataScale();

    public DataScaleNodeComponent() {
        init("dataScale", "dataScale", scaleDistNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataScale getDataScale() throws ISO19115Exception, LanguageException {
        dataScale.setScaleDist(scaleDistNodeComponent.getScaleDist());
        return dataScale;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataScale(DataScale dataScale) throws ISO19115Exception, LanguageException {
        if (dataScale == null) {
            this.dataScale.clear();
        } else if (dataScale != this.dataScale) {
            this.dataScale.setDataScale(dataScale);
        }
        scaleDistNodeComponent.setScaleDist(this.dataScale.getScaleDist());
    }

    public ScaleDistNodeComponent getScaleDistNodeComponent() {
        return scaleDistNodeComponent;
    }
}
