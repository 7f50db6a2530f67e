/*
 * Builds ResTitle4SDNIdentEditor dialogs for list "C77", each a VocabularyEditor over "resTitle"
 * entries, and keeps one factory created lazily by getInstance().
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

/**
 * Editors of the cruise summary report data categories (C77).
 */
public class ResTitle4SDNIdentEditorFactory extends XmlComponentEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "C77";
    }

    /**
     * Unlike KeywordEditorFactory.add(), an ISO19115Exception from the editor's constructor, which
     * loads the list, passes through unwrapped.
     */
    public XmlComponentEditor add() throws ISO19115Exception {
        ResTitle4SDNIdentEditor editor = new ResTitle4SDNIdentEditor(getSDN(), getReference(), getVersion(getSDN(), getReference()));
        // Marked in use before it is recorded; mapping(), Ok or Cancel clears the flag again.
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
            xmlComponentEditorFactory = new ResTitle4SDNIdentEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
