package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

/**
 * Editors of the rows of a responsible party table (EDMO organisations): the editors of
 * RpOrgNameRpCntInfoRoleEditorFactory, in a shared instance of their own.
 */
public class CitRespPartyTableEditorFactory extends RpOrgNameRpCntInfoRoleEditorFactory {
    private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new CitRespPartyTableEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
