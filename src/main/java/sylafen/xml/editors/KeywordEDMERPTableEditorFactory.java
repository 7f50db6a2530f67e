/*
 * Holds one lazily built KeywordTableEditorFactory for list "EDMERP"; syncVocabularyInstances
 * reaches it only after getInstance() has created it.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword table editors of the EDMERP list (research projects).
 */
public class KeywordEDMERPTableEditorFactory extends KeywordTableEditorFactory {
    /**
     * Not shared with KeywordEDMERPOneEditorFactory, though both report "EDMERP".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "EDMERP";
    }

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    /**
     * Each later call returns this first instance.
     */
    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordEDMERPTableEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
