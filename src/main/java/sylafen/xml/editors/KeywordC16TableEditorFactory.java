/*
 * Holds a single lazily created KeywordTableEditorFactory for the "C16" list;
 * syncVocabularyInstances refreshes it only once getInstance() has built it.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword table editors of the C16 list (sea areas).
 */
public class KeywordC16TableEditorFactory extends KeywordTableEditorFactory {
    /**
     * A separate static from KeywordC16OneEditorFactory's, although both report "C16".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C16";
    }

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            // The first call creates the instance; later calls return that same one.
            xmlComponentEditorFactory = new KeywordC16TableEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
