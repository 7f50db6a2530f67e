/*
 * Builds FormatNameEditor dialogs for the vocabulary list named by the SDN and reference, using
 * the version the base class reports for that pair, through one lazily created shared factory.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class FormatNameEditorFactory
extends XmlComponentEditorFactory {
 protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
  @Override
  public String getReference() {
    return "L241";
  }

  @Override
  public XmlComponentEditor add() throws ISO19115Exception {
    // A new dialog is built on every call, and any construction error propagates as thrown.
    FormatNameEditor formatNameEditor = new FormatNameEditor(getSDN(), getReference(), getVersion(getSDN(), getReference()));
    formatNameEditor.setInUse(true);
    xmlComponentEditors.add(formatNameEditor);
    return formatNameEditor;
  }

  public static void syncVocabularyInstances() {
    if (xmlComponentEditorFactory != null) {
      xmlComponentEditorFactory.syncVocabulary();
    }
  }

  public static XmlComponentEditorFactory getInstance() {
    if (xmlComponentEditorFactory == null) {
      xmlComponentEditorFactory = new FormatNameEditorFactory();
    }
    return xmlComponentEditorFactory;
  }
}
