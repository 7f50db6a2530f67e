package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.GraphOver;

/**
 * Node graphOver of CSR: the track chart file. It is optional: see integrity().
 */
public class GraphOverNodeComponent extends AbstractNodeComponent {

    private final BgFileNameFieldComponent bgFileNameFieldComponent = new BgFileNameFieldComponent();
    private final BgFileDescFieldComponent bgFileDescFieldComponent = new BgFileDescFieldComponent();
    private final BgFileTypeFieldComponent bgFileTypeFieldComponent = new BgFileTypeFieldComponent();
    private final GraphOver graphOver = new GraphOver();

    public GraphOverNodeComponent() {
        bgFileDescFieldComponent.setRequired(false);
        integrity();
        init("graphOver", "graphOver", bgFileNameFieldComponent, bgFileDescFieldComponent,
                bgFileTypeFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public GraphOver getGraphOver() throws ISO19115Exception, LanguageException {
        graphOver.setBgFileName(bgFileNameFieldComponent.getBgFileName());
        graphOver.setBgFileDesc(bgFileDescFieldComponent.getBgFileDesc());
        graphOver.setBgFileType(bgFileTypeFieldComponent.getBgFileType());
        return graphOver;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setGraphOver(GraphOver graphOver) throws ISO19115Exception, LanguageException {
        if (graphOver == null) {
            this.graphOver.clear();
        } else if (graphOver != this.graphOver) {
            this.graphOver.setGraphOver(graphOver);
        }
        bgFileNameFieldComponent.setBgFileName(this.graphOver.getBgFileName());
        bgFileDescFieldComponent.setBgFileDesc(this.graphOver.getBgFileDesc());
        bgFileTypeFieldComponent.setBgFileType(this.graphOver.getBgFileType());
    }

    public BgFileNameFieldComponent getBgFileNameFieldComponent() {
        return bgFileNameFieldComponent;
    }

    public BgFileTypeFieldComponent getBgFileTypeFieldComponent() {
        return bgFileTypeFieldComponent;
    }

    /**
     * The overview is written only with a file name or type (Csr.getCleanXml), so both are
     * required only then. Only the required flags change; an empty form passes.
     */
    public void integrity() {
        boolean used = !bgFileNameFieldComponent.getTextField().getText().isEmpty()
                || !bgFileTypeFieldComponent.getTextField().getText().isEmpty();
        bgFileNameFieldComponent.setRequired(used);
        bgFileTypeFieldComponent.setRequired(used);
    }
}
