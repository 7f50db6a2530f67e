/*
 * Keeps one factory, built on first request, whose inherited KeywordEditorFactory.add() creates
 * KeywordEditor instances for list "C371".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the C371 list (Marsden squares), one keyword.
 */
public class KeywordC371OneEditorFactory extends KeywordEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C371";
    }

    /**
     * Before getInstance() has run there is no instance, so the call does nothing.
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC371OneEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
