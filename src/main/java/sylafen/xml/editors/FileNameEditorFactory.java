/*
 * Creates FileNameEditor instances on demand, each marked in use and added to the inherited
 * xmlComponentEditors collection, through one lazily built shared factory.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class FileNameEditorFactory
extends XmlComponentEditorFactory {
  private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

  public FileNameEditorFactory() {
    super();
  }
  @Override
  public XmlComponentEditor add() throws ISO19115Exception {
    try {
      FileNameEditor fileNameEditor = new FileNameEditor();
      fileNameEditor.setInUse(true);
      xmlComponentEditors.add(fileNameEditor);
      return fileNameEditor;
    } catch (Exception ex) {
      // Failures surface as ISO19115Exception with the original message only.
      throw new ISO19115Exception(ex.getMessage());
    }
  }
  public static void syncVocabularyInstances() {
    if (xmlComponentEditorFactory != null) {
      xmlComponentEditorFactory.syncVocabulary();
    }
  }

  public static XmlComponentEditorFactory getInstance() {
    // Built on the first call and returned unchanged afterwards.
    if (xmlComponentEditorFactory == null) {
      xmlComponentEditorFactory = new FileNameEditorFactory();
    }
    return xmlComponentEditorFactory;
  }

}
