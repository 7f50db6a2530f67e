/*
 * Keeps one lazily created, shared KeywordEditorFactory subclass instance for list reference
 * "L181".
 */
package sylafen.xml.editors;

import sylafen.xml.XmlComponentEditorFactory;

public class KeywordL181EditorFactory extends KeywordEditorFactory{
    /**
     * Declared in this class, so this singleton is kept apart from KeywordL181OneEditorFactory's,
     * even though both report "L181".
     */
    protected static XmlComponentEditorFactory xmlComponentEditorFactory = null;
    public KeywordL181EditorFactory(){
        super();
    }
   
    public String getReference(){
        return "L181";
    }
    /**
     * Calls syncVocabulary only on an instance that already exists; it never triggers creation.
     */
    public static void syncVocabularyInstances(){
        if(KeywordL181EditorFactory.xmlComponentEditorFactory != null)
        	KeywordL181EditorFactory.xmlComponentEditorFactory.syncVocabulary();
    }
    public static sylafen.xml.XmlComponentEditorFactory getInstance(){
        if(KeywordL181EditorFactory.xmlComponentEditorFactory==null)
        {
        	KeywordL181EditorFactory.xmlComponentEditorFactory = new KeywordL181EditorFactory();
        }
        return KeywordL181EditorFactory.xmlComponentEditorFactory;
    }
}
