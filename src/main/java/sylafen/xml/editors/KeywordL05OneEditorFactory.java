/*
 * Keeps one lazily created factory for list "L05"; the inherited KeywordEditorFactory.add() builds
 * each KeywordEditor, marks it in use and records it.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the L05 list (instrument categories), one keyword.
 */
public class KeywordL05OneEditorFactory extends KeywordEditorFactory {
    /**
     * Apart from KeywordL05TableEditorFactory's instance, though both use "L05".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "L05";
    }

    /**
     * A no-op before getInstance().
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordL05OneEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
