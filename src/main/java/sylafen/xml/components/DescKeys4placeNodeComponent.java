/*
 * Synchronises a C16 place keyword table, a keyTyp node and a thesaName node with one
 * DescKeys4place fragment created with the component. The getter gathers the three part values
 * into that fragment. The setter sets or clears the fragment and then redistributes its values to
 * the parts. Both paths use the same fragment instance.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.DescKeys4place;

/**
 * Node descKeys of the place keywords (vocabulary C16), EDMED, CSR and EDMERP.
 */
public class DescKeys4placeNodeComponent extends AbstractNodeComponent {

    private final KeywordC16TableComponent keywordC16TableComponent = new KeywordC16TableComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * Handed out by every getDescKeys4place call; later calls mutate what earlier callers hold.
     */
    private final DescKeys4place descKeys4place = new DescKeys4place();

    public DescKeys4placeNodeComponent() {
        init("descKeys", "descKeys4place", keywordC16TableComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4place getDescKeys4place() throws ISO19115Exception, LanguageException {
        // A throw from keyTyp or thesaName comes after this list is already set.
        descKeys4place.setKeywordC16s(keywordC16TableComponent.getKeywordC16s());
        descKeys4place.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4place.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4place;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4place(DescKeys4place descKeys4place) throws ISO19115Exception, LanguageException {
        if (descKeys4place == null) {
            this.descKeys4place.clear();
        } else if (descKeys4place != this.descKeys4place) {
            // Not reached when the argument is the held fragment itself; then only the parts are
            // refreshed.
            this.descKeys4place.setDescKeys4place(descKeys4place);
        }
        // The table receives its own Vector built from the fragment's list, with the same
        // XmlFragment entries.
        keywordC16TableComponent.setKeywordC16s(new Vector<XmlFragment>(this.descKeys4place.getKeywordC16s()));
        keyTypNodeComponent.setKeyTyp(this.descKeys4place.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4place.getThesaName());
    }

    /**
     * Live part; its edits appear in the next getDescKeys4place.
     */
    public KeywordC16TableComponent getKeywordC16TableComponent() {
        return keywordC16TableComponent;
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
