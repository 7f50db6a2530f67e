package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

/**
 * Editors of the rows of an AccessConstsTableComponent (L081).
 */
public class AccessConstsTableEditorFactory extends XmlComponentEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "L081";
    }

    public XmlComponentEditor add() throws ISO19115Exception {
        AccessConstsOneEditor editor = new AccessConstsOneEditor(getSDN(), getReference(), getVersion(getSDN(), getReference()));
        editor.setInUse(true);
        xmlComponentEditors.add(editor);
        return editor;
    }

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
