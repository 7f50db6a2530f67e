/*
 * Supplies the "C174" reference to KeywordEditorFactory, whose add() builds the editors, and keeps
 * one lazily created instance of this factory.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the C174 list (platforms).
 */
public class KeywordC174EditorFactory extends KeywordEditorFactory {
    /**
     * Separate from KeywordC174OneEditorFactory's instance, though both use "C174".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C174";
    }

    /**
     * A no-op before the first getInstance().
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC174EditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
