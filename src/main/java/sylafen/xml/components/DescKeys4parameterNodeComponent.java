/*
 * Ties a P021 keyword table, a keyTyp node and a thesaName node to a single DescKeys4parameter
 * fragment owned by this component. getDescKeys4parameter reads the parts in order into that
 * fragment and returns it. setDescKeys4parameter updates or clears the fragment, then shows its
 * values in the parts. The two methods therefore always work on the same object.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.DescKeys4parameter;

/**
 * Node descKeys of the parameter keywords (vocabulary P021).
 */
public class DescKeys4parameterNodeComponent extends AbstractNodeComponent {

    private final KeywordP021TableComponent keywordP021TableComponent = new KeywordP021TableComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * Never replaced: each getter call returns this same instance.
     */
    private final DescKeys4parameter descKeys4parameter = new DescKeys4parameter();

    public DescKeys4parameterNodeComponent() {
        // Passes the node name, the specific name and the parts, in the order the getter fills
        // them.
        init("descKeys", "descKeys4parameter", keywordP021TableComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4parameter getDescKeys4parameter() throws ISO19115Exception, LanguageException {
        // A failure in a later part leaves this new keyword list in the fragment.
        descKeys4parameter.setKeywordP021s(keywordP021TableComponent.getKeywordP021s());
        descKeys4parameter.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4parameter.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4parameter;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4parameter(DescKeys4parameter descKeys4parameter) throws ISO19115Exception, LanguageException {
        if (descKeys4parameter == null) {
            this.descKeys4parameter.clear();
        } else if (descKeys4parameter != this.descKeys4parameter) {
            // Skipped when the caller passes back the held fragment, so a round trip through the
            // getter needs no self-load.
            this.descKeys4parameter.setDescKeys4parameter(descKeys4parameter);
        }
        // The table gets a newly built Vector, not the fragment's own list object. The XmlFragment
        // elements are the same references.
        keywordP021TableComponent.setKeywordP021s(new Vector<XmlFragment>(this.descKeys4parameter.getKeywordP021s()));
        keyTypNodeComponent.setKeyTyp(this.descKeys4parameter.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4parameter.getThesaName());
    }

    /**
     * The live table; rows changed through it are read by the next getDescKeys4parameter.
     */
    public KeywordP021TableComponent getKeywordP021TableComponent() {
        return keywordP021TableComponent;
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
