/*
 * Same shared-instance factory shape, bound to list reference "L111", but add() yields
 * IdentCode4SDNIdentEditor dialogs and records each one.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class IdentCode4SDNIdent4vertDatumEditorFactory extends XmlComponentEditorFactory {
	
	/**
	 * Declared again here, so this class keeps its own shared instance apart from other factories'
	 * fields of the same name.
	 */
	protected static XmlComponentEditorFactory xmlComponentEditorFactory=null;
	
	/**
	 * get vocabulary list reference
	 */
	public String getReference() {
		return "L111";
	}

	/**
	 * add new element in vocabulary
	 * 
	 * @return created vocabulary editor
	 * @throws ISO19115Exception to signal error
	 */
	public XmlComponentEditor add() throws ISO19115Exception {
		// The version is looked up on each call, so every new editor is built against the list
		// version current at that moment.
		IdentCode4SDNIdentEditor identCode4SDNIdentEditor= new IdentCode4SDNIdentEditor(getSDN(),getReference(),getVersion(getSDN(),getReference()));
		identCode4SDNIdentEditor.setInUse(true);
		xmlComponentEditors.add(identCode4SDNIdentEditor);
		return identCode4SDNIdentEditor;
	}

	public static void syncVocabularyInstances() {
		if (xmlComponentEditorFactory!=null) {
			xmlComponentEditorFactory.syncVocabulary();
		}
	}
	
	public static XmlComponentEditorFactory getInstance() {
		if (xmlComponentEditorFactory==null) {
			xmlComponentEditorFactory=new IdentCode4SDNIdent4vertDatumEditorFactory();
		}
		return xmlComponentEditorFactory;
	}
}
