/*
 * Holds a latitude value as text, with an optional default that clear() falls back to, and writes
 * it as an inline XML element unless hidden() is true.
 */
package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

public class Latitude extends XmlFragment {
    public static final String latitude = "latitude";
    private String latitudeContent = null;
    private String latitudeDefaultContent = null;
   
    public Latitude(){
        super();
        clear();
        
    }
    public StringBuffer getXml(){
        if(hidden()) return new StringBuffer();

    	StringBuffer buffer = new StringBuffer();
    	
    	buffer.append(taginline(latitude,toXml(latitudeContent)));
        
    	return buffer;
    }
    /**
     * Stores the value as given: no parsing or range check is done here.
     */
    public void setContent(String Content){
    	latitudeContent = Content;
    }
    public String getContent(){
        return latitudeContent;
    }
    /**
     * Also overwrites the current content, so setting a default resets the value.
     */
    public void setDefaultContent(String Content){
    	latitudeDefaultContent = Content;
    	latitudeContent = latitudeDefaultContent;
    }
    public String getDefaultContent(){
        return latitudeDefaultContent;
    }
    public void setLatitude(Latitude latitude){
        setContent(latitude.getContent());
    }
    /**
     * The default is copied first because setDefaultContent overwrites the content; the source's
     * current content is then restored on top.
     */
    public void setDefaultLatitude(Latitude latitude){
        setDefaultContent(latitude.getDefaultContent());
        setContent(latitude.getContent());
    }
    /**
     * Clears first, so a null node leaves the default (or empty) content before the exception is
     * thrown.
     */
    public void set(Node node) throws ISO19115Exception {
    	clear();
        if(node != null)
        {
        	setContent(node.getTextContent());            
        }
        else
            throw new ISO19115Exception("latitude not Found !");
    }
    /**
     * Copies only the current content; the default stays null, so a later clear() on the copy
     * gives "".
     */
    public Latitude(Latitude latitude){
        this();
        setLatitude(latitude);
    }
    /**
     * Resets to the default when one is set, otherwise to the empty string.
     */
    public void clear(){

    	if(latitudeDefaultContent != null) setContent(latitudeDefaultContent);
    	else
    		setContent("");
    	
    }
}
