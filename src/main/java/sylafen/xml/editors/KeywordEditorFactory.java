package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

/**
 * Builds keyword editors for the list named by getReference, which subclasses supply.
 */
public class KeywordEditorFactory extends XmlComponentEditorFactory {

    public KeywordEditorFactory() {
        super();
    }

    /** Each new editor is marked in use and kept in xmlComponentEditors. */
    public XmlComponentEditor add() throws ISO19115Exception {
        try {
            KeywordEditor keywordEditor = new KeywordEditor(getSDN(), getReference(), getVersion(getSDN(), getReference()), isShowCode());
            keywordEditor.setInUse(true);
            xmlComponentEditors.add(keywordEditor);
            return keywordEditor;
        } catch (Exception e) {
            throw new ISO19115Exception(e.getMessage());
        }
    }
}
