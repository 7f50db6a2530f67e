/*
 * Links a single L061 platform class keyword field, a keyTyp node and a thesaName node to one
 * DescKeys4platform_class fragment owned by this component. Reading copies the three part values
 * into that fragment and returns it. Writing first loads or clears the fragment, then sets each
 * part from it. Both directions use the same instance, and the parts are visited in the same order
 * each time.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DescKeys4platform_class;

/**
 * Node descKeys of the platform class (vocabulary L061), CSR and CDI.
 */
public class DescKeys4platform_classNodeComponent extends AbstractNodeComponent {

    private final KeywordL061FieldComponent keywordL061FieldComponent = new KeywordL061FieldComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * Returned by reference on every getter call.
     */
    private final DescKeys4platform_class descKeys4platform_class = new DescKeys4platform_class();

    public DescKeys4platform_classNodeComponent() {
        // These parts, in this order, are the ones the getter and setter use.
        init("descKeys", "descKeys4platform_class", keywordL061FieldComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4platform_class getDescKeys4platform_class() throws ISO19115Exception, LanguageException {
        // A single keyword, held by a field component rather than a table. A failure later in this
        // method leaves it stored.
        descKeys4platform_class.setKeywordL061(keywordL061FieldComponent.getKeywordL061());
        descKeys4platform_class.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4platform_class.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4platform_class;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4platform_class(DescKeys4platform_class descKeys4platform_class) throws ISO19115Exception, LanguageException {
        if (descKeys4platform_class == null) {
            this.descKeys4platform_class.clear();
        } else if (descKeys4platform_class != this.descKeys4platform_class) {
            // Runs only for a different object; passing the held fragment back goes straight to
            // refreshing the parts.
            this.descKeys4platform_class.setDescKeys4platform_class(descKeys4platform_class);
        }
        // Passed straight through, with no copy of a collection as in the table-based nodes.
        keywordL061FieldComponent.setKeywordL061(this.descKeys4platform_class.getKeywordL061());
        keyTypNodeComponent.setKeyTyp(this.descKeys4platform_class.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4platform_class.getThesaName());
    }

    /**
     * Live part whose value the next getDescKeys4platform_class reads.
     */
    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
