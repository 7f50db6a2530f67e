/*
 * Creates RpOrgNameRpCntInfoRoleEditor dialogs over the "EDMO" list and keeps a single instance of
 * this factory, built on the first getInstance() call; syncVocabularyInstances refreshes that
 * instance only when it exists.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

/**
 * Editors of an EDMO organisation (name, contact information).
 */
public class RpOrgNameRpCntInfoRoleEditorFactory extends XmlComponentEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public String getReference() {
        return "EDMO";
    }

    /**
     * Each editor loads the list in its constructor; an ISO19115Exception there propagates before
     * the editor is recorded.
     */
    public XmlComponentEditor add() throws ISO19115Exception {
        RpOrgNameRpCntInfoRoleEditor editor = new RpOrgNameRpCntInfoRoleEditor(getSDN(), getReference(), getVersion(getSDN(), getReference()));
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
            xmlComponentEditorFactory = new RpOrgNameRpCntInfoRoleEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
