/*
 * Reads the mapping-list records for "C970" and splits each record key into a source and a target
 * list code at its last non-digit character. getPossibilities fills two index-aligned lists, combo
 * labels and target codes, for one source code, and getReference maps a label back through them.
 * getMappedRefrences caches the distinct source codes that map to some other list. Entry writing
 * is refused.
 */
package sylafen.xml.vocabulary;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Vector;

import sylafen.xml.ISO19115Exception;

import vocab.types.CodeTableRecordType;

public class MappingDownloaderPossibilities extends sylafen.xml.vocabulary.VocabularyUpdater {

    /**
     * Combo labels, index-aligned with possibilitiesFromIndex.
     */
    ArrayList<String> arrayList = null;
    ArrayList<String> possibilitiesFromIndex = null;
    /**
     * Null until the first getMappedRefrences call fills it; after that it is returned as is.
     */
    Vector<String> mappedRefrences = null;

    public MappingDownloaderPossibilities() {
        arrayList = new ArrayList<>();
        possibilitiesFromIndex = new ArrayList<>();
        mappedRefrences = null;
    }

    /**
     * Reports that no entry count is available.
     */
    @Override
    public boolean hasCount() {
        return false;
    }

    @Override
    public int getCount() {
        return -1;
    }

    /**
     * Always throws: this class only reads mapping lists.
     */
    @Override
    public void writeVocabularyEntries(OutputStreamWriter outputStreamWriter,
            String SDN, String reference, Version version) throws ISO19115Exception {
        throw new ISO19115Exception("Programmer don't  use MappingDownloaderPossibilities.writeVocabularyEntries()");
    }

    /**
     * A label not present gives index -1, and get then throws IndexOutOfBoundsException.
     */
    public String getReference(String comboLabel) {

        return possibilitiesFromIndex.get(arrayList.indexOf(comboLabel));
    }

    public Vector<String> getMappedRefrences(String SDN) throws ISO19115Exception {
        if (mappedRefrences == null) {
            mappedRefrences = new Vector<>();

            try {

                String referenceFrom = null;
                String referenceTo = null;
                String key = null;
                for (CodeTableRecordType codeTableRecordType : getCodeTableRecordTypes(SDN, "C970").value) {
                    key = getKey(codeTableRecordType.getEntryKey());

                    int i = 0, endIndex = 0;
                    // The last non-digit after position 0 marks the split. For "L05P021", index 3
                    // is the last non-digit, giving "L05" and "P021". If no such character exists,
                    // the whole key becomes the target.
                    for (i = 1; i < key.length(); i++) {
                        if (!Character.isDigit(key.charAt(i))) {
                            endIndex = i;
                        }
                    }
                    referenceFrom = key.substring(0, endIndex);
                    referenceTo = key.substring(endIndex, key.length());
                    // Records mapping a list to itself are skipped.
                    if (referenceFrom.compareTo(referenceTo) != 0) {
                        if (!mappedRefrences.contains(referenceFrom)) {
                            mappedRefrences.add(referenceFrom);

                        }
                    }
                }
            } catch (Exception ex) {
                throw new ISO19115Exception(ex.getMessage());
            }
        }
        return mappedRefrences;
    }

    public ArrayList<String> getPossibilities(String SDN, String reference) throws ISO19115Exception {
        // The same list instance is returned on every call and cleared here, so callers must copy
        // it before the next call.
        arrayList.clear();
        possibilitiesFromIndex.clear();
        try {
            String referenceFrom = null;
            String referenceTo = null;
            String key = null;
            for (CodeTableRecordType codeTableRecordType : getCodeTableRecordTypes(SDN, "C970").value) {
                key = getKey(codeTableRecordType.getEntryKey());

                int i = 0, endIndex = 0;
                for (i = 1; i < key.length(); i++) {
                    if (!Character.isDigit(key.charAt(i))) {
                        endIndex = i;
                    }
                }
                referenceFrom = key.substring(0, endIndex);
                referenceTo = key.substring(endIndex, key.length());
                if (referenceFrom.compareTo(reference) == 0) {
                    if (referenceFrom.compareTo(referenceTo) != 0) {
                        arrayList.add(codeTableRecordType.getEntryTermAbbr() + " - " + codeTableRecordType.getEntryTerm());
                        possibilitiesFromIndex.add(referenceTo);
                    }
                }
            }
        } catch (Exception ex) {
            throw new ISO19115Exception(ex.getMessage());
        }

        return arrayList;
    }
}
