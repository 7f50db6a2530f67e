/*
 * Keeps one lazily created factory for list "C16" and builds its editors through the inherited
 * KeywordEditorFactory.add().
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the C16 list (sea areas), one keyword.
 */
public class KeywordC16OneEditorFactory extends KeywordEditorFactory {
    /**
     * Static per class, so KeywordC16TableEditorFactory keeps its own instance although it also
     * reports "C16".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C16";
    }

    /**
     * Does nothing until getInstance() has created the factory.
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC16OneEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
