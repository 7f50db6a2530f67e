/*
 * Builds a MarsdenTableEditor from the factory's SDN, reference, resolved vocabulary version and
 * show-code flag, marks it in use and records it in the inherited editor list before returning it.
 * Any failure is rethrown as an ISO19115Exception that carries only the original message.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlComponentEditorFactory;

public class MarsdenTableEditorFactory extends XmlComponentEditorFactory
{

    @Override
    public XmlComponentEditor add() throws ISO19115Exception
    {
        try
        {
        MarsdenTableEditor marsdenTableEditor = new MarsdenTableEditor( getSDN(),getReference(),
                    getVersion(getSDN(), getReference()),isShowCode() );
        marsdenTableEditor.setInUse( true );
        xmlComponentEditors.add( marsdenTableEditor );
        return marsdenTableEditor;
        }
        catch(Exception ex){throw new ISO19115Exception( ex.getMessage() );}
    }
    
}
