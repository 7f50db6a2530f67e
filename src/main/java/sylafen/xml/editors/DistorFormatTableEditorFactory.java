/*
 * Hands out DistorFormatTableEditor instances, each marked in use and recorded in the inherited
 * xmlComponentEditors collection, through one lazily created shared factory.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class DistorFormatTableEditorFactory extends XmlComponentEditorFactory {
  private static XmlComponentEditorFactory xmlComponentEditorFactory = null;

  @Override
  public String getReference() {
    return "L241";
  }

  @Override
  public XmlComponentEditor add() throws ISO19115Exception {
    try {
      DistorFormatTableEditor formatNameTableEditor = new DistorFormatTableEditor();
      formatNameTableEditor.setInUse(true);
      xmlComponentEditors.add(formatNameTableEditor);
      return formatNameTableEditor;
    } catch (Exception ex) {
      // Any failure while building the editor is rethrown as ISO19115Exception carrying only the
      // original message.
      throw new ISO19115Exception(ex.getMessage());
    }
  }

  public static void syncVocabularyInstances() {
    // Does nothing until getInstance has created the shared factory.
    if (xmlComponentEditorFactory != null) {
      xmlComponentEditorFactory.syncVocabulary();
    }
  }

  public static XmlComponentEditorFactory getInstance() {
    if (xmlComponentEditorFactory == null) {
      xmlComponentEditorFactory = new DistorFormatTableEditorFactory();
    }
    return xmlComponentEditorFactory;
  }
}
