/*
 * Keeps one lazily created, shared KeywordTableEditorFactory instance whose add() builds table
 * editors for list reference "P021".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordP021TableEditorFactory extends KeywordTableEditorFactory{
	private static XmlComponentEditorFactory xmlComponentEditorFactory = null;
	public KeywordP021TableEditorFactory(){
		super();
		
	}
	/**
	 * KeywordTableEditorFactory.add() passes this value, together with the SDN and version, to
	 * each new KeywordTableEditor.
	 */
	public String getReference(){
		
		return "P021";
	}
	/**
	 * Syncs only an instance that already exists; it never creates one.
	 */
	public static void syncVocabularyInstances(){
        if(KeywordP021TableEditorFactory.xmlComponentEditorFactory != null)
        	KeywordP021TableEditorFactory.xmlComponentEditorFactory.syncVocabulary();
	}
	public static sylafen.xml.XmlComponentEditorFactory getInstance(){
		if(KeywordP021TableEditorFactory.xmlComponentEditorFactory==null)
		{
			KeywordP021TableEditorFactory.xmlComponentEditorFactory = new KeywordP021TableEditorFactory();
		}
		return KeywordP021TableEditorFactory.xmlComponentEditorFactory;
	}

}
