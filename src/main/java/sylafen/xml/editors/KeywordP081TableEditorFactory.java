/*
 * Keeps one lazily created, shared KeywordTableEditorFactory instance whose add() builds table
 * editors for list reference "P081".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordP081TableEditorFactory extends KeywordTableEditorFactory{
	private static XmlComponentEditorFactory xmlComponentEditorFactory = null;
	public KeywordP081TableEditorFactory(){
		super();
		
	}
	/**
	 * KeywordTableEditorFactory.add() passes this value, together with the SDN and version, to
	 * each new KeywordTableEditor.
	 */
	public String getReference(){
		
		return "P081";
	}
	/**
	 * Syncs only an instance that already exists; it never creates one.
	 */
	public static void syncVocabularyInstances(){
        if(KeywordP081TableEditorFactory.xmlComponentEditorFactory != null)
        	KeywordP081TableEditorFactory.xmlComponentEditorFactory.syncVocabulary();
	}
	public static sylafen.xml.XmlComponentEditorFactory getInstance(){
		if(KeywordP081TableEditorFactory.xmlComponentEditorFactory==null)
		{
			KeywordP081TableEditorFactory.xmlComponentEditorFactory = new KeywordP081TableEditorFactory();
		}
		return KeywordP081TableEditorFactory.xmlComponentEditorFactory;
	}

}
