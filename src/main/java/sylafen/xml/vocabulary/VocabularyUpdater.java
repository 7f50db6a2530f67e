package sylafen.xml.vocabulary;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

import sylafen.xml.ISO19115Exception;

import vocab.defs.Vocab;
import vocab.defs.VocabPortType;
import vocab.types.CodeTableRecordType;
import vocab.types.CodeTableTypeType;

/**
 * Vocabulary updater. Retrieve the latest version and the code table of a vocabulary list.
 * 
 */
public abstract class VocabularyUpdater extends ListUpdater {

    /**
     * Return the current version of a vocabulary list.
     * 
     * @param SDN "SDN:*"
     * @param reference L080 category depend on the InfoType.
     * @return List current version.
     * @throws ISO19115Exception XML or address heuristic.
     */
    @Override
    public Version getCurrentVersion(String SDN, String reference) throws ISO19115Exception {
        Version version = null;
        try {
            String recordKey = getRecordKey(SDN, reference);
            Vocab service = new Vocab();
            VocabPortType port = service.getVocabPort();

            // Whatever table list the service returns for this key is scanned below by record-key
            // prefix.
            String categoryKey = "";
            Holder<List<CodeTableTypeType>> codeTableType = new Holder<>();
            Holder<Boolean> error = new Holder<>();
            port.whatLists(categoryKey, codeTableType, error);
            for (CodeTableTypeType codeTableEntry : codeTableType.value) {
                // The record key ends in "/", so ".../list/L05/" matches L05 entries but not
                // ".../list/L051/"; the first match wins.
                if (codeTableEntry.getListKey().startsWith(recordKey)) {
                    version = new Version();
                    version.setVersion(codeTableEntry.getListVersion());
                    // A date that dateFormatSSS cannot parse is reported as a SOAP error by the
                    // catch below.
                    version.setDate(dateFormatSSS.parse(codeTableEntry.getListLastMod().toXMLFormat()));
                    version.setTitle(codeTableEntry.getListLongName());
                    break;
                }
            }
        } catch (Exception ex) {
            throw new ISO19115Exception("SOAP error for " + SDN + ":" + reference + " (" + ex.getMessage() + ")");
        }
        // Callers never receive null: a list missing from the service is an error.
        if (version == null) {
            throw new ISO19115Exception(SDN + ":" + reference + " version not found");
        }
        return (version);
    }

    /**
     * Return the latest record of a vocabulary list.
     * 
     * @param SDN "SDN:*"
     * @param surrogateKey L080 category depend on the InfoType.
     * @return List code table records.
     * @throws ISO19115Exception XML or address heuristic.
     */
    public Holder<List<CodeTableRecordType>> getCodeTableRecordTypes(String SDN, String surrogateKey) throws ISO19115Exception {
        try {
            Vocab service = new Vocab();
            VocabPortType port = service.getVocabPort();
            List<String> recordKey = new ArrayList<>();
            recordKey.add(getCurrentRecordKey(SDN, surrogateKey));
            XMLGregorianCalendar earliestRecord = null;
            Holder<List<CodeTableRecordType>> codeTableRecord = new Holder<>();
            Holder<Boolean> error = new Holder<>();
            port.getList(recordKey, earliestRecord, codeTableRecord, error);
            if (Boolean.TRUE.equals(error.value)) {
                throw new ISO19115Exception("service reported an error");
            }
            return (codeTableRecord);
        } catch (Exception ex) {
            throw new ISO19115Exception("SOAP error for " + getCurrentRecordKey(SDN, surrogateKey) + " (" + ex.getMessage() + ")");
        }
    }

    /**
     * Return the key part of an entry key (SeaDataNet variable file).
     * 
     * @param entryKey The entry's key http://...DR99
     * @return The key DR99
     */
    public static String getKey(String entryKey) {
        String[] fields = entryKey.split("/");
        return (fields[fields.length - 1]);
    }

    /**
     * Build the &lt;gco:CharacterString&gt; value for a SDN list.
     * 
     * @param SDN SDN form
     * @param reference List local reference.
     * @param version List version.
     * @param key List key.
     * @return The SDNCodeTableIdentifier.
     */
    public String getSDNIdent(String SDN, String reference, Version version, String key) {
        return (getListName(SDN, reference, version.getVersion()) + key);
    }

    /**
     * @return List CodeTable record key.
     */
    public String getRecordKey(String SDN, String reference) {
        return ("http://vocab.ndg.nerc.ac.uk/list/" + reference + "/");
    }

    public String getCurrentRecordKey(String SDN, String reference) throws ISO19115Exception {
        // For example, reference "C16" gives ".../list/C16/current".
        return (getRecordKey(SDN, reference) + "current");
    }
}
