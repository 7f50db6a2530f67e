/*
 * Builds IdentCode4SDNIdentEditor dialogs for the "L101" list and keeps one shared instance of
 * this factory, created on the first getInstance() call. Each add() gives the editor the SDN
 * value, the reference and the version getVersion returns for them, marks it in use and records it
 * in xmlComponentEditors.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

/**
 * Editors of the horizontal coordinate reference system (L101).
 */
public class IdentCode4SDNIdentEditorFactory extends XmlComponentEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "L101";
    }

    public XmlComponentEditor add() throws ISO19115Exception {
        IdentCode4SDNIdentEditor editor = new IdentCode4SDNIdentEditor(getSDN(), getReference(), getVersion(getSDN(), getReference()));
        editor.setInUse(true);
        xmlComponentEditors.add(editor);
        return editor;
    }

    public static void syncVocabularyInstances() {
        // Without an instance there is nothing to sync, so none is created here.
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new IdentCode4SDNIdentEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
