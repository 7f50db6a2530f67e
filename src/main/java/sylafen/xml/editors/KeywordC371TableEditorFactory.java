/*
 * Gives MarsdenTableEditorFactory the "C371" reference and keeps a single instance of this
 * subclass, created the first time getInstance() is called.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Marsden square editors of the C371 keyword tables.
 */
public class KeywordC371TableEditorFactory extends MarsdenTableEditorFactory {
    /**
     * Its own static, apart from KeywordC371OneEditorFactory's, though both report "C371".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C371";
    }

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC371TableEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
