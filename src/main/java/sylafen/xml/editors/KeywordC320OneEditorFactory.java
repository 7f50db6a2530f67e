/*
 * A lazily created singleton factory for list "C320"; editors come from the inherited
 * KeywordEditorFactory.add(), which wraps any construction failure in ISO19115Exception.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the C320 list (countries), one keyword.
 */
public class KeywordC320OneEditorFactory extends KeywordEditorFactory {
    /**
     * Not shared with KeywordC320EditorFactory, which has its own static field.
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C320";
    }

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC320OneEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
