/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance for list reference
 * "P081".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordP081OneEditorFactory extends KeywordEditorFactory{
	/**
	 * Declared in this class, so this singleton is kept apart from
	 * KeywordP081TableEditorFactory's, even though both report "P081".
	 */
	protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordP081OneEditorFactory(){
        super();
    }
   
    public String getReference(){
        return "P081";
    }
    /**
     * Calls syncVocabulary only when getInstance has already built the instance; calling it
     * earlier does nothing.
     */
    public static void syncVocabularyInstances(){
        if(KeywordP081OneEditorFactory.xmlComponentEditorFactory != null)
        	KeywordP081OneEditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordP081OneEditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordP081OneEditorFactory.xmlComponentEditorFactory = new KeywordP081OneEditorFactory();
        }
        return KeywordP081OneEditorFactory.xmlComponentEditorFactory;
    }
}
