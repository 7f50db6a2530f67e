/*
 * Binds a descKeys fragment for a departure country to a C320 keyword field, a keyword type node
 * and a thesaurus name node. The node keeps one DescKeys4departure_country instance for its life.
 * setDescKeys4departure_country copies data into it and shows each part, and
 * getDescKeys4departure_country reads the parts back into it and returns it.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DescKeys4departure_country;

/**
 * Node descKeys of the departure country (vocabulary C320), optional.
 */
public class DescKeys4departure_countryNodeComponent extends AbstractNodeComponent {

    private final KeywordC320FieldComponent keywordC320FieldComponent = new KeywordC320FieldComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * This is the held fragment; every get call returns this same object.
     */
    private final DescKeys4departure_country descKeys4departure_country = new DescKeys4departure_country();

    public DescKeys4departure_countryNodeComponent() {
        // The keyword and its identifier attribute are set not required before init is given the
        // parts.
        keywordC320FieldComponent.setRequired(false);
        keywordC320FieldComponent.getSDNIdent4keywordAttributeComponent().setRequired(false);
        init("descKeys", "descKeys4departure_country", keywordC320FieldComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4departure_country getDescKeys4departure_country() throws ISO19115Exception, LanguageException {
        // Fields are written in order; a part that throws leaves the earlier fields updated and
        // the later ones as they were.
        descKeys4departure_country.setKeywordC320(keywordC320FieldComponent.getKeywordC320());
        descKeys4departure_country.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4departure_country.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4departure_country;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4departure_country(DescKeys4departure_country descKeys4departure_country) throws ISO19115Exception, LanguageException {
        // Null resets the held fragment, so the parts below show emptied values.
        if (descKeys4departure_country == null) {
            this.descKeys4departure_country.clear();
        } else if (descKeys4departure_country != this.descKeys4departure_country) {
            // Passing the held instance itself skips the self-copy; the parts are still reloaded.
            this.descKeys4departure_country.setDescKeys4departure_country(descKeys4departure_country);
        }
        keywordC320FieldComponent.setKeywordC320(this.descKeys4departure_country.getKeywordC320());
        keyTypNodeComponent.setKeyTyp(this.descKeys4departure_country.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4departure_country.getThesaName());
    }

    public KeywordC320FieldComponent getKeywordC320FieldComponent() {
        return keywordC320FieldComponent;
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
