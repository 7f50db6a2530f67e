package sylafen.xml.vocabulary;

import java.io.IOException;
import java.io.OutputStreamWriter;

import sylafen.xml.ISO19115Exception;

import vocab.types.CodeTableRecordType;

/**
 * Updater of the keyword lists (C16 C174 C320 C371 C381 L05 L061 L071 L181 P021 P081): one
 * &lt;keyword SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/keyword&gt; per term. Subclasses write the same
 * entry under another element name. Keeps no per-list state.
 */
public class KeywordVocabularyUpdater extends VocabularyUpdater {

    private final String element;

    public KeywordVocabularyUpdater() {
        this("keyword");
    }

    protected KeywordVocabularyUpdater(String element) {
        this.element = element;
    }

    @Override
    public void writeVocabularyEntries(OutputStreamWriter outputStreamWriter, String SDN, String reference, Version version) throws ISO19115Exception {
        try {
            for (CodeTableRecordType record : getCodeTableRecordTypes(SDN, reference).value) {
                outputStreamWriter.write(entry(record, getSDNIdent(SDN, reference, version, getKey(record.getEntryKey()))));
            }
        } catch (IOException ex) {
            throw new ISO19115Exception("vocabulary " + SDN + ":" + reference + " ERROR " + ex.getMessage());
        }
    }

    /** The entry of one term. */
    protected String entry(CodeTableRecordType record, String SDNIdent) {
        return entry(element, SDNIdent, record.getEntryTerm());
    }
}
