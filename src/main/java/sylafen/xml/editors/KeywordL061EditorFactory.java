/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance for list reference
 * "L061".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordL061EditorFactory extends KeywordEditorFactory{
	/**
	 * Each factory subclass declares its own static field, so this singleton is kept apart from
	 * those of the sibling factories.
	 */
	protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordL061EditorFactory(){
        super();
    }
   
    public String getReference(){
        return "L061";
    }
    /**
     * Syncs only an instance that already exists; it never creates one.
     */
    public static void syncVocabularyInstances(){
        if(KeywordL061EditorFactory.xmlComponentEditorFactory != null)
        	KeywordL061EditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordL061EditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordL061EditorFactory.xmlComponentEditorFactory = new KeywordL061EditorFactory();
        }
        return KeywordL061EditorFactory.xmlComponentEditorFactory;
    }
}
