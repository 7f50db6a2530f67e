/*
 * Couples a P081 keyword table, a keyTyp node and a thesaName node with one DescKeys4parameterP081
 * fragment that lives as long as the component. Data flows from the parts into the fragment on
 * get, and from the fragment back into the parts on set, in the same part order both times. The
 * fragment is the only state shared between the two directions.
 */
package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.DescKeys4parameterP081;

/**
 * Node descKeys of the EDMERP parameter keywords (vocabulary P081).
 */
public class DescKeys4parameterP081NodeComponent extends AbstractNodeComponent {

    private final KeywordP081TableComponent keywordP081TableComponent = new KeywordP081TableComponent();
    private final KeyTypNodeComponent keyTypNodeComponent = new KeyTypNodeComponent();
    private final ThesaNameNodeComponent thesaNameNodeComponent = new ThesaNameNodeComponent();
    /**
     * Returned by reference from the getter on every call, so callers and this component share it.
     */
    private final DescKeys4parameterP081 descKeys4parameterP081 = new DescKeys4parameterP081();

    public DescKeys4parameterP081NodeComponent() {
        // The parts listed here are the ones read and written below, in the same order.
        init("descKeys", "descKeys4parameterP081", keywordP081TableComponent, keyTypNodeComponent,
                thesaNameNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public DescKeys4parameterP081 getDescKeys4parameterP081() throws ISO19115Exception, LanguageException {
        // Stored before keyTyp and thesaName are read, so their failure does not undo it.
        descKeys4parameterP081.setKeywordP081s(keywordP081TableComponent.getKeywordP081s());
        descKeys4parameterP081.setKeyTyp(keyTypNodeComponent.getKeyTyp());
        descKeys4parameterP081.setThesaName(thesaNameNodeComponent.getThesaName());
        return descKeys4parameterP081;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setDescKeys4parameterP081(DescKeys4parameterP081 descKeys4parameterP081) throws ISO19115Exception, LanguageException {
        if (descKeys4parameterP081 == null) {
            this.descKeys4parameterP081.clear();
        } else if (descKeys4parameterP081 != this.descKeys4parameterP081) {
            // Only a distinct object is loaded. The held fragment passed back to the setter goes
            // straight to refreshing the parts.
            this.descKeys4parameterP081.setDescKeys4parameterP081(descKeys4parameterP081);
        }
        // A new Vector separates the table's list from the fragment's list object, but not the
        // elements in it.
        keywordP081TableComponent.setKeywordP081s(new Vector<XmlFragment>(this.descKeys4parameterP081.getKeywordP081s()));
        keyTypNodeComponent.setKeyTyp(this.descKeys4parameterP081.getKeyTyp());
        thesaNameNodeComponent.setThesaName(this.descKeys4parameterP081.getThesaName());
    }

    /**
     * Exposes the live table read by getDescKeys4parameterP081.
     */
    public KeywordP081TableComponent getKeywordP081TableComponent() {
        return keywordP081TableComponent;
    }

    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }

    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
}
