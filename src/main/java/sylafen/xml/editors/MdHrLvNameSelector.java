/*
 * Shows the mdHrLvName entries of one vocabulary file as a single-selection Swing list, each row
 * reading "identifier key - content". The constructor parses the file into mdHrLvNames and fills
 * the list model in the same order, so a list index is also an index into mdHrLvNames. When the
 * selection changes, valueChanged hands the matching entry to the component registered through
 * bindComponent. bindComponent must be called before the user selects anything, or each selection
 * reports an error instead. A StarListener that uses the given label handles key input on the
 * list.
 */
package sylafen.xml.editors;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import sylafen.Sylafen;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.components.MdHrLvNameFieldComponent;
import sylafen.xml.fragments.MdHrLvName;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MdHrLvNameSelector extends JList 
                                    implements ListSelectionListener
{
/**
 * Kept parallel to defaultListModel: element i here is the entry displayed at row i.
 */
private Vector<MdHrLvName> mdHrLvNames;  
/**
 * Receives the selected entry; it stays null until bindComponent is called.
 */
private MdHrLvNameFieldComponent bindComponent = null;
private DefaultListModel defaultListModel = null;
    
    /**
     * setModel must run before initcomponent, because initcomponent appends the display strings to
     * defaultListModel; setting the model afterwards would show an empty list.
     */
    public MdHrLvNameSelector
              ( String SDN, String reference, int version, JLabel jLabel ) throws ISO19115Exception
    {
        super();
        setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        getSelectionModel().addListSelectionListener(this);
        mdHrLvNames = new Vector<MdHrLvName>(10,10);
        defaultListModel = new DefaultListModel();
        setModel(defaultListModel);
        initcomponent( SDN, reference, version );    
        addKeyListener(new StarListener(this,jLabel));
    }  
    
    
    /**
     * Finds an entry by the end of its SDN identifier or, failing that, by its content (case-insensitive).
     */
    public MdHrLvName getMdHrLvName( String SDNIdentKey )
    {
        if ( SDNIdentKey == null ) return null;
        for( MdHrLvName mdHrLvName : mdHrLvNames )
        {
            // A match on the identifier always wins over a match on content, even when a later
            // entry's content equals the key.
            if ( mdHrLvName.getSDNIdent4mdHrLvName().getValue().
                    endsWith( ListUpdater.SEPARATOR_LIST+SDNIdentKey ) )
            {
                return mdHrLvName;
            }
        }
        // Checked only after no entry matches by identifier.
        for( MdHrLvName mdHrLvName : mdHrLvNames )
        {
            // compareToIgnoreCase returns 0 for equal text regardless of case, so key "abc"
            // matches content "ABC".
            if ( mdHrLvName.getContent().compareToIgnoreCase( SDNIdentKey )==0 )
            {
                return mdHrLvName;
            }
        }
        return null;
    }
    
    public void bindComponent(MdHrLvNameFieldComponent bindComponent)
    {
        this.bindComponent=bindComponent;
    }
    
    /**
     * Pushes the entry at the selected row into the bound component; it does nothing when the
     * selection is cleared.
     */
    @Override
    public void valueChanged(javax.swing.event.ListSelectionEvent e) 
    {
        if ( bindComponent == null )
        {
            Sylafen.catchError(this, new ISO19115Exception
             ( "Call bindComponent() when using MdHrLvNameSelector object" ));
            return;
        }
        // getSelectedIndex is -1 when nothing is selected; the check keeps elementAt from being
        // called with -1.
        if( getSelectedIndex() != -1 )  bindComponent.setMdHrLvName
                      ( mdHrLvNames.elementAt( getSelectedIndex()) );
    }
    
    /**
     * Parses the file the same way the finder does, then adds one display row per entry so the
     * list and mdHrLvNames stay index-aligned.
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
	    root                    = (Node)xPath.evaluate(expression, document, XPathConstants.NODE );
                   
            // Thrown inside the try, so the catch below wraps it again, and the final message
            // repeats the list name followed by ERROR.
            if ( root == null ) throw new ISO19115Exception( "vocabulary "+ListUpdater.getListName( SDN, reference, version )+
                   " ERROR" );
            
            int nbChilds = root.getChildNodes().getLength();
            
	    for ( int i = 0 ; i < nbChilds  ; i++ )
	    {
                nodeName = root.getChildNodes().item(i).getNodeName();
                // Skips #text and #comment children; only elements named exactly mdHrLvName become
                // entries.
                if (! nodeName.startsWith("#") )
                    if ( nodeName.compareTo("mdHrLvName") == 0 )
                {
                    mdHrLvName = new MdHrLvName();
                    mdHrLvName.set(root.getChildNodes().item(i));
                    mdHrLvNames.add( mdHrLvName );
                }
            }
            // Runs after all entries are collected and walks them in the same order, so row i
            // displays entry i; getSDNIdentKey derives the shown key from the full identifier
            // value.
            for( MdHrLvName mdHrLvName_ : mdHrLvNames )
            {
                defaultListModel.addElement(  ListUpdater.getSDNIdentKey(mdHrLvName_.getSDNIdent4mdHrLvName().getValue() 
                         )+" - "+mdHrLvName_.getContent() );
            }
            
    }catch(Exception ex){throw new ISO19115Exception
          ( "vocabulary "+ListUpdater.getListName( SDN, reference, version )+
                   " ERROR "+ex.getMessage() );}              
    }
    

}
