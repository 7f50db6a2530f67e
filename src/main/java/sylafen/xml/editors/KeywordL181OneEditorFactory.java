/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance that also reports
 * reference "L181".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordL181OneEditorFactory extends KeywordEditorFactory{
	/**
	 * This field is separate from KeywordL181EditorFactory's, so the same reference can have two
	 * independent factory instances.
	 */
	protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordL181OneEditorFactory(){
        super();
    }
   
    public String getReference(){
        return "L181";
    }
    /**
     * Does nothing until getInstance has created the instance; it never creates one itself.
     */
    public static void syncVocabularyInstances(){
        if(KeywordL181OneEditorFactory.xmlComponentEditorFactory != null)
        	KeywordL181OneEditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordL181OneEditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordL181OneEditorFactory.xmlComponentEditorFactory = new KeywordL181OneEditorFactory();
        }
        return KeywordL181OneEditorFactory.xmlComponentEditorFactory;
    }
}
