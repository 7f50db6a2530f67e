/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance for list reference
 * "L081".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordL081OneEditorFactory extends KeywordEditorFactory{
    /**
     * Declared in this class, so this singleton is kept apart from those of the other keyword
     * factory classes.
     */
    protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordL081OneEditorFactory(){
        super();
    }
   
    public String getReference(){
        return "L081";
    }
    /**
     * Calls syncVocabulary only when getInstance has already built the instance; calling it
     * earlier does nothing.
     */
    public static void syncVocabularyInstances(){
        if(KeywordL081OneEditorFactory.xmlComponentEditorFactory != null)
        	KeywordL081OneEditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordL081OneEditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordL081OneEditorFactory.xmlComponentEditorFactory = new KeywordL081OneEditorFactory();
        }
        return KeywordL081OneEditorFactory.xmlComponentEditorFactory;
    }
}
