package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DataExt4vertEle;

/**
 * Node dataExt of the CDI vertical extent. It is optional: see integrity().
 */
public class DataExt4vertEleNodeComponent extends AbstractNodeComponent {

    private final VertEleNodeComponent vertEleNodeComponent = new VertEleNodeComponent();
    private final DataExt4vertEle dataExt4vertEle = new DataExt4vertEle();

    public DataExt4vertEleNodeComponent() {
        integrity();
        init("dataExt", "dataExt4vertEle", vertEleNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DataExt4vertEle getDataExt4vertEle() throws ISO19115Exception, LanguageException {
        dataExt4vertEle.setVertEle(vertEleNodeComponent.getVertEle());
        return dataExt4vertEle;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDataExt4vertEle(DataExt4vertEle dataExt4vertEle) throws ISO19115Exception, LanguageException {
        if (dataExt4vertEle == null) {
            this.dataExt4vertEle.clear();
        } else if (dataExt4vertEle != this.dataExt4vertEle) {
            this.dataExt4vertEle.setDataExt4vertEle(dataExt4vertEle);
        }
        vertEleNodeComponent.setVertEle(this.dataExt4vertEle.getVertEle());
    }

    public VertEleNodeComponent getVertEleNodeComponent() {
        return vertEleNodeComponent;
    }

    /**
     * A vertical extent with a minimum, maximum or limit value needs its unit name and datum
     * code, as the CDI generator checks; without values it is not written and they are optional.
     * Only the required flags change; an empty form passes.
     */
    public void integrity() {
        VertEleNodeComponent vertEle = vertEleNodeComponent;
        boolean used = !vertEle.getVertMinValFieldComponent().getTextField().getText().isEmpty()
                || !vertEle.getVertMaxValFieldComponent().getTextField().getText().isEmpty()
                || !vertEle.getVertLimitFieldComponent().getTextField().getText().isEmpty();
        vertEle.getVertUoMNodeComponent().getUomNameFieldComponent().setRequired(used);
        vertEle.getVertDatumNodeComponent().getDatumIdNodeComponent()
                .getIdentCode4SDNIdent4vertDatumFieldComponent().setRequired(used);
    }
}
