/*
 * Builds keyword table editors for the list named by a subclass's getReference() and registers
 * each one with the inherited editor list.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class KeywordTableEditorFactory extends XmlComponentEditorFactory{

	public KeywordTableEditorFactory(){
		super();
	}
	/**
	 * The new editor is marked in use and added to xmlComponentEditors before it is returned. Any
	 * failure is rethrown as ISO19115Exception carrying only the original message.
	 */
	public XmlComponentEditor add() throws ISO19115Exception{
		try{
            KeywordTableEditor keywordTableEditor = new KeywordTableEditor(getSDN(),getReference(),getVersion(getSDN(),getReference()),isShowCode());
            keywordTableEditor.setInUse(true);
            xmlComponentEditors.add(keywordTableEditor);
            return keywordTableEditor;
		}
		catch(Exception e){
			throw new ISO19115Exception(e.getMessage());
		}
	}
	
}
