/*
 * Keeps one lazily built factory for list "C174"; its inherited add() creates a KeywordEditor,
 * marks it in use and records it.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the C174 list (platforms), one keyword.
 */
public class KeywordC174OneEditorFactory extends KeywordEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C174";
    }

    /**
     * Skipped while no instance exists, so nothing is created just to sync.
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC174OneEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
