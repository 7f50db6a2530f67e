package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Editors of the rows of an access constraint table (L081): the editors of AccessConstsOneEditorFactory,
 * in a shared instance of their own.
 */
public class AccessConstsTableEditorFactory extends AccessConstsOneEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new AccessConstsTableEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
