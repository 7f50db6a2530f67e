/*
 * Binds a descKeys fragment for a departure port to a C381 keyword field, a keyword type node and
 * a thesaurus name node. It has the same structure as the arrival port node but its own
 * DescKeys4departure_place instance. setDescKeys4departure_place copies the argument into that
 * instance and shows its parts. getDescKeys4departure_place fills the instance from the parts and
 * returns it.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DescKeys4departure_place;

/**
 * Node descKeys of the departure port (vocabulary C381), optional.
 */
public class DescKeys4departure_placeNodeComponent extends AbstractNodeComponent {

    private final KeywordC381FieldComponent keywordC381FieldComponent = new KeywordC381FieldComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * This object is shared with callers, because get always returns it.
     */
    private final DescKeys4departure_place descKeys4departure_place = new DescKeys4departure_place();

    public DescKeys4departure_placeNodeComponent() {
        // The keyword and its SDNIdent attribute are made not required, and this is set before
        // init receives the parts.
        keywordC381FieldComponent.setRequired(false);
        keywordC381FieldComponent.getSDNIdent4keywordAttributeComponent().setRequired(false);
        init("descKeys", "descKeys4departure_place", keywordC381FieldComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4departure_place getDescKeys4departure_place() throws ISO19115Exception, LanguageException {
        // A part that throws stops the filling, and the fields written before it stay changed.
        descKeys4departure_place.setKeywordC381(keywordC381FieldComponent.getKeywordC381());
        descKeys4departure_place.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4departure_place.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4departure_place;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4departure_place(DescKeys4departure_place descKeys4departure_place) throws ISO19115Exception, LanguageException {
        // Null clears the held fragment before the parts are reloaded.
        if (descKeys4departure_place == null) {
            this.descKeys4departure_place.clear();
        } else if (descKeys4departure_place != this.descKeys4departure_place) {
            // No copy is made when the argument is already the held instance.
            this.descKeys4departure_place.setDescKeys4departure_place(descKeys4departure_place);
        }
        // The parts are read from the held copy, not from the argument.
        keywordC381FieldComponent.setKeywordC381(this.descKeys4departure_place.getKeywordC381());
        keyTypNodeComponent.setKeyTyp(this.descKeys4departure_place.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4departure_place.getThesaName());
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
