/*
 * Binds a descKeys fragment for an arrival port to three parts: a C381 keyword field, a keyword
 * type node and a thesaurus name node. One DescKeys4arrival_place instance is kept.
 * setDescKeys4arrival_place copies data into it and shows each piece, and
 * getDescKeys4arrival_place reads the parts back into it and returns it.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DescKeys4arrival_place;

/**
 * Node descKeys of the arrival port (vocabulary C381), optional.
 */
public class DescKeys4arrival_placeNodeComponent extends AbstractNodeComponent {

    private final KeywordC381FieldComponent keywordC381FieldComponent = new KeywordC381FieldComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * This is the only fragment instance get returns, and callers share it with the node.
     */
    private final DescKeys4arrival_place descKeys4arrival_place = new DescKeys4arrival_place();

    public DescKeys4arrival_placeNodeComponent() {
        // The keyword and its SDNIdent attribute are both marked not required before init receives
        // the parts.
        keywordC381FieldComponent.setRequired(false);
        keywordC381FieldComponent.getSDNIdent4keywordAttributeComponent().setRequired(false);
        init("descKeys", "descKeys4arrival_place", keywordC381FieldComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4arrival_place getDescKeys4arrival_place() throws ISO19115Exception, LanguageException {
        // Reading stops at the first part that throws, with the earlier fields already written.
        descKeys4arrival_place.setKeywordC381(keywordC381FieldComponent.getKeywordC381());
        descKeys4arrival_place.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4arrival_place.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4arrival_place;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4arrival_place(DescKeys4arrival_place descKeys4arrival_place) throws ISO19115Exception, LanguageException {
        if (descKeys4arrival_place == null) {
            this.descKeys4arrival_place.clear();
        } else if (descKeys4arrival_place != this.descKeys4arrival_place) {
            // The copy is skipped when the argument is the held instance; a null argument has
            // already cleared it above.
            this.descKeys4arrival_place.setDescKeys4arrival_place(descKeys4arrival_place);
        }
        // The parts then show the held fragment's values, not the argument's.
        keywordC381FieldComponent.setKeywordC381(this.descKeys4arrival_place.getKeywordC381());
        keyTypNodeComponent.setKeyTyp(this.descKeys4arrival_place.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4arrival_place.getThesaName());
    }

    public KeywordC381FieldComponent getKeywordC381FieldComponent() {
        return keywordC381FieldComponent;
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
