/*
 * Binds an optional C371 keyword table, a keyTyp node and a thesaName node to one
 * DescKeys4marsden_square fragment held for the component's life. The getter copies each part's
 * value into that fragment and returns it. The setter loads the fragment first and then feeds its
 * values back to the three parts, so parts and fragment agree after either call.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.DescKeys4marsden_square;

/**
 * Node descKeys of the Marsden squares (vocabulary C371), optional.
 */
public class DescKeys4marsden_squareNodeComponent extends AbstractNodeComponent {

    private final KeywordC371TableComponent keywordC371TableComponent = new KeywordC371TableComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * Shared by every call to the getter; what callers receive is this instance, not a snapshot.
     */
    private final DescKeys4marsden_square descKeys4marsden_square = new DescKeys4marsden_square();

    public DescKeys4marsden_squareNodeComponent() {
        // The table is marked not required before init receives it. The instrument, parameter and
        // place nodes make no such call.
        keywordC371TableComponent.setRequired(false);
        init("descKeys", "descKeys4marsden_square", keywordC371TableComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4marsden_square getDescKeys4marsden_square() throws ISO19115Exception, LanguageException {
        // If a later part throws, the C371 list set here is already in the fragment.
        descKeys4marsden_square.setKeywordC371s(keywordC371TableComponent.getKeywordC371s());
        descKeys4marsden_square.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4marsden_square.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4marsden_square;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4marsden_square(DescKeys4marsden_square descKeys4marsden_square) throws ISO19115Exception, LanguageException {
        if (descKeys4marsden_square == null) {
            this.descKeys4marsden_square.clear();
        } else if (descKeys4marsden_square != this.descKeys4marsden_square) {
            // Skipped when the argument is the held fragment itself, for instance the one the
            // getter handed out, so the parts are just refreshed.
            this.descKeys4marsden_square.setDescKeys4marsden_square(descKeys4marsden_square);
        }
        // A fresh Vector keeps the table's list apart from the one the fragment returned, while
        // the entries are shared.
        keywordC371TableComponent.setKeywordC371s(new Vector<XmlFragment>(this.descKeys4marsden_square.getKeywordC371s()));
        keyTypNodeComponent.setKeyTyp(this.descKeys4marsden_square.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4marsden_square.getThesaName());
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
