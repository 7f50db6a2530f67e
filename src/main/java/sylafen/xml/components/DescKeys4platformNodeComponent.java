/*
 * Maps a single C174 keyword field, a keyTyp node and a thesaName node onto one DescKeys4platform
 * fragment held for the component's life. Unlike the table-based descKeys nodes, the keyword is
 * one value passed as is, with no list to copy. Get fills the fragment from the parts; set updates
 * the fragment and then shows it in the parts.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DescKeys4platform;

/**
 * Node descKeys of the platform (vocabulary C174).
 */
public class DescKeys4platformNodeComponent extends AbstractNodeComponent {

    private final KeywordC174FieldComponent keywordC174FieldComponent = new KeywordC174FieldComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * The fragment object every getter call returns; it is never replaced.
     */
    private final DescKeys4platform descKeys4platform = new DescKeys4platform();

    public DescKeys4platformNodeComponent() {
        init("descKeys", "descKeys4platform", keywordC174FieldComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4platform getDescKeys4platform() throws ISO19115Exception, LanguageException {
        // One keyword value, not a list. If a later part throws, this value is already stored.
        descKeys4platform.setKeywordC174(keywordC174FieldComponent.getKeywordC174());
        descKeys4platform.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4platform.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4platform;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4platform(DescKeys4platform descKeys4platform) throws ISO19115Exception, LanguageException {
        if (descKeys4platform == null) {
            this.descKeys4platform.clear();
        } else if (descKeys4platform != this.descKeys4platform) {
            // Skipped for the held fragment itself, so the setter can be given the getter's
            // result.
            this.descKeys4platform.setDescKeys4platform(descKeys4platform);
        }
        // The value goes to the field component directly, with no new container built.
        keywordC174FieldComponent.setKeywordC174(this.descKeys4platform.getKeywordC174());
        keyTypNodeComponent.setKeyTyp(this.descKeys4platform.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4platform.getThesaName());
    }

    /**
     * Live part read by getDescKeys4platform.
     */
    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
