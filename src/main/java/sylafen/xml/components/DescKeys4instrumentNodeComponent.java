/*
 * Keeps an L05 keyword table, a keyTyp node and a thesaName node in step with one
 * DescKeys4instrument fragment that this component owns for its whole life. Reading walks the
 * three parts in order and writes each value into that fragment. Loading goes the other way: it
 * first brings the fragment up to date, then pushes its values out to the parts.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.DescKeys4instrument;

/**
 * Node descKeys of the instrument keywords (vocabulary L05).
 */
public class DescKeys4instrumentNodeComponent extends AbstractNodeComponent {

    private final KeywordL05TableComponent keywordL05TableComponent = new KeywordL05TableComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * The one fragment every call to the getter returns, so callers hold this live object and see
     * later gets and sets change it.
     */
    private final DescKeys4instrument descKeys4instrument = new DescKeys4instrument();

    public DescKeys4instrumentNodeComponent() {
        // The same three parts the getter and setter use are handed to init, in the order they
        // visit them.
        init("descKeys", "descKeys4instrument", keywordL05TableComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4instrument getDescKeys4instrument() throws ISO19115Exception, LanguageException {
        // Each value is stored before the next part is read. If keyTyp or thesaName throws, the
        // keyword list already stored stays in the fragment.
        descKeys4instrument.setKeywordL05s(keywordL05TableComponent.getKeywordL05s());
        descKeys4instrument.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4instrument.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4instrument;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4instrument(DescKeys4instrument descKeys4instrument) throws ISO19115Exception, LanguageException {
        if (descKeys4instrument == null) {
            this.descKeys4instrument.clear();
        } else if (descKeys4instrument != this.descKeys4instrument) {
            // Runs only for a different object. Passing back the fragment this getter returned
            // skips the load, and the parts are refreshed from its current values.
            this.descKeys4instrument.setDescKeys4instrument(descKeys4instrument);
        }
        // Building a new Vector gives the table its own list object, though the XmlFragment
        // entries in it are the same objects.
        keywordL05TableComponent.setKeywordL05s(new Vector<XmlFragment>(this.descKeys4instrument.getKeywordL05s()));
        keyTypNodeComponent.setKeyTyp(this.descKeys4instrument.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4instrument.getThesaName());
    }

    /**
     * Returns the live part, so edits through it reach the next getDescKeys4instrument call.
     */
    public KeywordL05TableComponent getKeywordL05TableComponent() {
        return keywordL05TableComponent;
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
