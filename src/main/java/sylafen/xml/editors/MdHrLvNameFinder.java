/*
 * Loads the mdHrLvName entries from the local vocabulary file for one SDN, reference and version,
 * and looks them up by the tail of their SDN identifier. One shared instance is held statically.
 * newInstance must be called before getInstance, which otherwise throws LanguageException. Each
 * later newInstance call replaces the shared instance and parses the file again. Parsing happens
 * in the constructor, so a missing file, a malformed file or an XPath that matches nothing
 * surfaces as an ISO19115Exception when the instance is created.
 */
package sylafen.xml.editors;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdHrLvName;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MdHrLvNameFinder 
{
/**
 * Entries in the order they appear under the vocabulary root; the initial capacity is 10 and it
 * grows by 10.
 */
private Vector<MdHrLvName> mdHrLvNames = new Vector<MdHrLvName>(10,10);  
/**
 * The shared instance; it stays null until newInstance succeeds, and a failed newInstance leaves
 * the previous value in place.
 */
private static MdHrLvNameFinder mdHrLvNameFinder = null;

    public static void newInstance( String SDN, String reference, int version ) 
            throws LanguageException, ISO19115Exception
    {
        mdHrLvNameFinder = new MdHrLvNameFinder( SDN, reference, version );
    }
    
    
    public static MdHrLvNameFinder getInstance() throws LanguageException
    {
        if ( mdHrLvNameFinder == null ) throw new LanguageException
            ( "you may call MdHrLvNameFinder.newInstance() first !" );
        return mdHrLvNameFinder;
    }
        
    
    public MdHrLvNameFinder
              ( String SDN, String reference, int version ) throws ISO19115Exception
    {
        initcomponent( SDN, reference, version );       
    }  
      
    
    /**
     * Returns the first entry whose identifier value ends with SEPARATOR_LIST followed by the key,
     * so the key must be the whole text after a separator and not just its tail. Returns null for
     * a null key or when nothing matches.
     */
    public MdHrLvName getMdHrLvName( String SDNIdentKey )
    {
        if ( SDNIdentKey == null ) return null;
        for( MdHrLvName mdHrLvName : mdHrLvNames )
        {
            if ( mdHrLvName.getSDNIdent4mdHrLvName().getValue().
                    endsWith( ListUpdater.SEPARATOR_LIST+SDNIdentKey ) )
            {
                return mdHrLvName;
            }
        }
        return null;
    }
    
    
    /**
     * Fills mdHrLvNames with the direct children of the XPath-selected root that are elements
     * named exactly mdHrLvName; other elements are ignored.
     */
    private void initcomponent( String SDN, String reference, int version ) 
         throws ISO19115Exception
    {
         MdHrLvName mdHrLvName    = null;           
         String     nodeName      = null;	      
         Document                 document          = null;
         DocumentBuilderFactory   documentBuilderFactory;
         DocumentBuilder          documentBuilder;
         String filename = null;
        Node root = null;

        // Every exception in the block, including the null-root one thrown below, is caught and
        // rewrapped with the list name, so callers see only ISO19115Exception.
        try
        {            
            // le fichier qui doit être parsé
            // 
            filename = ListUpdater.getCurrentLocalFileName(SDN, reference, version);
                      
            // construit le builder pour le parse
            //
            documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // no external entities in the vocabulary file
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    documentBuilder        = documentBuilderFactory.newDocumentBuilder();
 
            // parse le doucument
            //
            document =  documentBuilder.parse(filename);
	   
            XPath xPath             = XPathFactory.newInstance().newXPath();
            String expression       = ListUpdater.getXpath(SDN, reference, version);
	    // With XPathConstants.NODE, only the first matching node is returned, or null when the
	    // expression matches nothing.
	    root                    = (Node)xPath.evaluate(expression, document, XPathConstants.NODE );
                   
            if ( root == null ) throw new ISO19115Exception( "vocabulary "+ListUpdater.getListName( SDN, reference, version )+
                   " ERROR" );
            
            int nbChilds = root.getChildNodes().getLength();
            
	    for ( int i = 0 ; i < nbChilds  ; i++ )
	    {
                nodeName = root.getChildNodes().item(i).getNodeName();
                // DOM names that start with "#" belong to text, comment or CDATA nodes, so
                // whitespace between elements is skipped here.
                if (! nodeName.startsWith("#") )
                    if ( nodeName.compareTo("mdHrLvName") == 0 )
                {
                    mdHrLvName = new MdHrLvName();
                    mdHrLvName.set(root.getChildNodes().item(i));
                    mdHrLvNames.add( mdHrLvName );
                }
            }
            
    }catch(Exception ex){throw new ISO19115Exception
          ( "vocabulary "+ListUpdater.getListName( SDN, reference, version )+
                   " ERROR "+ex.getMessage() );}              
    }
    

}
