/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance for list reference
 * "P021".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordP021OneEditorFactory extends KeywordEditorFactory{
	/**
	 * Declared in this class, so this singleton is kept apart from
	 * KeywordP021TableEditorFactory's, even though both report "P021".
	 */
	protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordP021OneEditorFactory(){
        super();
    }
   
    public String getReference(){
        return "P021";
    }
    /**
     * Calls syncVocabulary only when getInstance has already built the instance; calling it
     * earlier does nothing.
     */
    public static void syncVocabularyInstances(){
        if(KeywordP021OneEditorFactory.xmlComponentEditorFactory != null)
        	KeywordP021OneEditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordP021OneEditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordP021OneEditorFactory.xmlComponentEditorFactory = new KeywordP021OneEditorFactory();
        }
        return KeywordP021OneEditorFactory.xmlComponentEditorFactory;
    }
}
