/*
 * Lazily creates a single factory that builds UomName4UomTimeEditor dialogs for its vocabulary
 * reference, at the version the base class reports. Each new editor is marked in use and added to
 * the base class's editor list. syncVocabularyInstances forwards a vocabulary refresh only once
 * the instance exists.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class UomName4UomTimeEditorFactory extends XmlComponentEditorFactory {
    protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;

    @Override
    public String getReference() {
        return "L031";
    }

    @Override
    public XmlComponentEditor add()
        throws ISO19115Exception {
        
        UomName4UomTimeEditor uomName4UomTimeEditor =
            new UomName4UomTimeEditor(getSDN(), getReference(),
                getVersion(getSDN(), getReference()));

        uomName4UomTimeEditor.setInUse(true);
        xmlComponentEditors.add(uomName4UomTimeEditor);
        return uomName4UomTimeEditor;
    }

    public static void syncVocabularyInstances() {
        if (xmlComponentEditorFactory != null) {
            xmlComponentEditorFactory.syncVocabulary();
        }
    }

    public static XmlComponentEditorFactory getInstance() {
        if (xmlComponentEditorFactory == null) {
            xmlComponentEditorFactory = new UomName4UomTimeEditorFactory();
        }
        return xmlComponentEditorFactory;
    }
}
