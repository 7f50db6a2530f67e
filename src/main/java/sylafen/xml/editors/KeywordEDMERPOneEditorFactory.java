/*
 * Names list "EDMERP" for the inherited KeywordEditorFactory.add() and keeps one instance, created
 * on the first getInstance() call.
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Keyword editors of the EDMERP list (research projects), one keyword.
 */
public class KeywordEDMERPOneEditorFactory extends KeywordEditorFactory {
    /**
     * Separate from KeywordEDMERPTableEditorFactory's static, though both use "EDMERP".
     */
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "EDMERP";
    }

    /**
     * Does nothing while getInstance() has not yet run.
     */
    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new KeywordEDMERPOneEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
