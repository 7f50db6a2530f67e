/*
 * Gives KeywordTableEditorFactory the "L05" reference and keeps a single instance of this
 * subclass, made on the first getInstance() call.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword table editors of the L05 list (instrument categories).
 */
public class KeywordL05TableEditorFactory extends KeywordTableEditorFactory {
    /**
     * Its own static field.
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "L05";
    }

    /**
     * Syncs that instance only if it already exists; nothing is created here.
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordL05TableEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
