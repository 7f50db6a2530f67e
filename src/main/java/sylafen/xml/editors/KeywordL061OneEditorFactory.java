/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance that also reports
 * reference "L061".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordL061OneEditorFactory extends KeywordEditorFactory{
	/**
	 * This field is separate from KeywordL061EditorFactory's, so the two classes hold two
	 * different instances for the same reference.
	 */
	protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordL061OneEditorFactory(){
        super();
    }
   
    public String getReference(){
        return "L061";
    }
    /**
     * Does nothing until getInstance has created the instance; it never creates one itself.
     */
    public static void syncVocabularyInstances(){
        if(KeywordL061OneEditorFactory.xmlComponentEditorFactory != null)
        	KeywordL061OneEditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordL061OneEditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordL061OneEditorFactory.xmlComponentEditorFactory = new KeywordL061OneEditorFactory();
        }
        return KeywordL061OneEditorFactory.xmlComponentEditorFactory;
    }
}
