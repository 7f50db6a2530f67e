package sylafen.xml.vocabulary;

import vocab.types.CodeTableRecordType;

/**
 * Updater of L021: one &lt;GeoObjTypCd value="KEY" SDNIdent="SDN:L021:VERSION:KEY"/&gt; per term.
 */
public class GeoObjTypCdVocabularyUpdater extends KeywordVocabularyUpdater {

    @Override
    protected String entry(CodeTableRecordType record, String SDNIdent) {
        return "<GeoObjTypCd value=\"" + escape(getKey(record.getEntryKey())) + "\" SDNIdent=\"" + escape(SDNIdent) + "\"/>\n";
    }
}
