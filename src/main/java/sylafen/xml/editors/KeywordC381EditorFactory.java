/*
 * Reports list "C381" to the inherited KeywordEditorFactory.add() and shares one instance, built
 * lazily by getInstance().
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the C381 list (ports).
 */
public class KeywordC381EditorFactory extends KeywordEditorFactory {
    /**
     * Distinct from KeywordC381OneEditorFactory's instance.
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C381";
    }

    /**
     * Only an already built instance is synced; none is created here.
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordC381EditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
