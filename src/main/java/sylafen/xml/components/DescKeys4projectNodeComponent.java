/*
 * Binds an EDMERP keyword table, marked not required, a keyTyp node and a thesaName node to one
 * DescKeys4project fragment kept for the component's life. The getter reads the parts in order
 * into the fragment. The setter refreshes or clears the fragment before pushing its values to the
 * parts. The fragment is the state both methods share.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.DescKeys4project;

/**
 * Node descKeys of the project keywords (EDMERP vocabulary), optional: not written without keywords.
 */
public class DescKeys4projectNodeComponent extends AbstractNodeComponent {

    private final KeywordEDMERPTableComponent keywordEDMERPTableComponent = new KeywordEDMERPTableComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * The same instance is returned by every getter call.
     */
    private final DescKeys4project descKeys4project = new DescKeys4project();

    public DescKeys4projectNodeComponent() {
        // Set before init so the table is already optional when registered, as in the Marsden
        // square node.
        keywordEDMERPTableComponent.setRequired(false);
        init("descKeys", "descKeys4project", keywordEDMERPTableComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4project getDescKeys4project() throws ISO19115Exception, LanguageException {
        // Stored before the remaining parts are read; their exceptions leave it in place.
        descKeys4project.setKeywordEDMERPs(keywordEDMERPTableComponent.getKeywordEDMERPs());
        descKeys4project.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4project.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4project;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4project(DescKeys4project descKeys4project) throws ISO19115Exception, LanguageException {
        if (descKeys4project == null) {
            this.descKeys4project.clear();
        } else if (descKeys4project != this.descKeys4project) {
            // Skipped when given the held fragment, so the getter's result can be set back safely.
            this.descKeys4project.setDescKeys4project(descKeys4project);
        }
        // A new Vector gives the table a list object separate from the fragment's, while the
        // keyword entries are shared.
        keywordEDMERPTableComponent.setKeywordEDMERPs(new Vector<XmlFragment>(this.descKeys4project.getKeywordEDMERPs()));
        keyTypNodeComponent.setKeyTyp(this.descKeys4project.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4project.getThesaName());
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
