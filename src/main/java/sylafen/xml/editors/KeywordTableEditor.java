package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;

/**
 * Edits the selected row of a keyword table component (KeywordP021TableComponent...): Ok writes
 * the keyword chosen, Add writes it and opens a new row.
 */
@SuppressWarnings("serial")
public class KeywordTableEditor extends KeywordEditor {

    public KeywordTableEditor(String SDN, String reference, int version, boolean showCode) throws ISO19115Exception {
        super(SDN, reference, version, showCode);
    }
}
