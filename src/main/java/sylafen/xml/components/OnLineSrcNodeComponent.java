package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.OnLineSrc;

import org.w3c.dom.Node;

/**
 * This class is the GUI component representing the onLineSrc element in ISO 19115 XML file<br>
 * <XML>onLineSrc.. </XML>
 * <BR> 
 */
public class OnLineSrcNodeComponent extends JPanel {
    
    /** Defines linkage field component */
    private LinkageFieldComponent linkageFieldComponent = null;
    
    /** Defines a reference to OnLineSrc element in ISO 19115 XML file */
    private OnLineSrc onLineSrc = null;
    
    /** Creates a new instance of OnLineSrcNodeComponent */
    public OnLineSrcNodeComponent() {
        // initComponents must run first, because validate reads the child it creates.
        initComponents(); 
        validate();
    }
    
    /** Initialisation */
    private void initComponents() {
        
        // Create Linkage Field Component
        linkageFieldComponent = new LinkageFieldComponent();
        
        // Set the border
        setBorder( BorderFactory.createTitledBorder("onLineSrc"));
        
        // Set ToolTip
        setToolTipText("onLineSrc");
        
        // Set layout
        setLayout( null);
        
        // Add linkageFieldComponent
        add( linkageFieldComponent);
        
        // Create OnLineSrc
        onLineSrc = new OnLineSrc();
        
    }
    
    
    /* Set components location and size */
    public void validate() {
        // Same layout as the other onLineSrc panels. Example with a 300x18 linkage child: it sits
        // at (16,20) and the size is 324x46. When the child is hidden the size is 8x24.
        int x = 0; // Next Horizontal position
        int y = 0; // Next Vertical position
        int w = 0; // Maximum width
        int h = 0; // Maximum height
        int s = 4; // Space between elements
        
        // Line 0=Space
        y += 4 * s;
        // Offsets the child from the panel edge, where the titled border is drawn.
        x += 4 * s;
        
        // Set linkageFieldComponent
        if( linkageFieldComponent.isVisible() ) {
            y += s;
            linkageFieldComponent.setLocation( x,y);
            if( (linkageFieldComponent.getWidth() + x) > w) {
                
                // Set width
                w = linkageFieldComponent.getWidth() + x;
            }

            // Set next y position
            y += linkageFieldComponent.getHeight();
        }
        
        // Add space at the end (right side)
        w += 2 * s;
        
        // Set height
        h = y + 2 * s;
        
        // Set Size
        setSize(new Dimension(w, h)); 
        // Runs after setSize, so the superclass pass sees the final bounds.
        super.validate();
        
    }
    
    /**
     * Set OnLineSrc element in ISO 19115 XML file corresponding to the current displayed state of the component
     * @return onLineSrc
     */
     public OnLineSrc getOnLineSrc() throws ISO19115Exception, LanguageException {
        
        // Set onLineSrc
        
        onLineSrc.setLinkage( getLinkageFieldComponent().getLinkage());
        
        // Always the same instance held by this panel; each call overwrites it.
        return onLineSrc;
        
    }
    
    /**
     * Set state of the component corresponding to the setting OnLineSrc element in ISO 19115 XML file
     * @param onLineSrc OnLineSrc element in ISO 19115 XML file
     */
    public void setOnLineSrc( sylafen.xml.fragments.OnLineSrc onLineSrc) 
        throws ISO19115Exception, LanguageException {
        
        // Set linkageFieldComponent
        if( onLineSrc != null && onLineSrc.getLinkage() != null) {
            getLinkageFieldComponent().setLinkage( onLineSrc.getLinkage());
        } else {
            // A null fragment or a null linkage clears the child.
            getLinkageFieldComponent().setLinkage( null);
        }
        
        
    } 

   
    /**
     * To have access to linkageFieldComponent.
     * @return linkageFieldComponent
     */
    public LinkageFieldComponent getLinkageFieldComponent(){
        return linkageFieldComponent;
    }
    
    
    /**
     * To set linkage field of the component corresponding to the XML metadata node.
     * @param node XML metadata node.
     * @throws sylafen.xml.ISO19115Exception if an error occurs reading OnLineSrc in the node.
     * @throws sylafen.language.LanguageException if an error occurs reading the language file.
     */
    public void set( Node node) throws ISO19115Exception, LanguageException {
        
        // Parsing into the held instance comes before the display update; if it throws, the
        // display keeps its old value.
        onLineSrc.set( node);
        
        setOnLineSrc( onLineSrc);
        
    } 

    /** Set language of elements in this component */
    public void setLanguage() throws LanguageException {
       
        // Language of linkageFieldComponent
        linkageFieldComponent.setLanguage();
        
       
        // Name
        if( ! Language.getInstance().getLabel("onLineSrc").trim().isEmpty()) {
            // getLabel must not return null, since trim is called on it. A blank label gives an
            // empty title.
            setBorder( BorderFactory.createTitledBorder( Language.getInstance().getLabel("onLineSrc")));
        } else {
            setBorder( BorderFactory.createTitledBorder( ""));
        }
        
        // ToolTip Text
        setToolTipText( Language.getInstance().getLabelToolTip("onLineSrc","onLineSrc"));
        
    }
    
    /** If componentisn't enabled, component and item componant are disabled */
    public void setEnabled( boolean b) {
     
        // The child is switched before the panel itself.
        linkageFieldComponent.setEnabled( b);
        
        super.setEnabled( b); 
        
    } 
    
     /* If componentisn't focusable, component and item componant are focusable */
    public void setFocusable( boolean b) {
     
        linkageFieldComponent.setFocusable( b);
        
        super.setFocusable( b); 
        
    } 

    
    
}
