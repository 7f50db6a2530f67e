package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.OnLineSrc4project;

import org.w3c.dom.Node;

/**
 * This class is the GUI component representing the onLineSrc element (optionnal) in ISO 19115 XML file<br>
 * <XML>onLineSrc.. </XML>
 * <BR> 
 */
public class OnLineSrc4projectNodeComponent extends JPanel {
    
    /** Defines linkage field component */
    private Linkage4projectFieldComponent linkage4projectFieldComponent = null;
    
    
    /** Defines a reference to OnLineSrc4project element in ISO 19115 XML file */
    private OnLineSrc4project onLineSrc4project = null;
    
    /** Creates a new instance of OnLineSrc4projectNodeComponent */
    public OnLineSrc4projectNodeComponent() {
        // initComponents must run first, because validate reads the child it creates.
        initComponents(); 
        validate();
    }
    
    /** Initialisation */
    private void initComponents() {
        
        // Create Linkage Field Component
        linkage4projectFieldComponent = new Linkage4projectFieldComponent();
        
        // Set the border
        setBorder( BorderFactory.createTitledBorder("onLineSrc"));
        
        // Set ToolTip
        setToolTipText("onLineSrc");
        
        // Set layout
        setLayout( null);
        
        // Add linkage4projectFieldComponent
        add( linkage4projectFieldComponent);
        
        // Create OnLineSrc4project
        onLineSrc4project = new OnLineSrc4project();
        
    }
    
    
    /* Set components location and size */
    public void validate() {
        // Inset of 16 px, a 4 px gap above the child, then 2*s added to the right and bottom.
        // Example with a 300x18 linkage child: it sits at (16,20) and the size is 324x46. When the
        // child is hidden the size is 8x24.
        int x = 0; // Next Horizontal position
        int y = 0; // Next Vertical position
        int w = 0; // Maximum width
        int h = 0; // Maximum height
        int s = 4; // Space between elements
        
        // Line 0=Space
        y += 4 * s;
        // Offsets the child from the panel edge, where the titled border is drawn.
        x += 4 * s;
        
        // Set linkage4projectFieldComponent
        if( linkage4projectFieldComponent.isVisible() ) {
            y += s;
            linkage4projectFieldComponent.setLocation( x,y);
            if( (linkage4projectFieldComponent.getWidth() + x) > w) {
                
                // Set width
                w = linkage4projectFieldComponent.getWidth() + x;
            }

            // Set next y position
            y += linkage4projectFieldComponent.getHeight();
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
     * Set OnLineSrc4project element in ISO 19115 XML file corresponding to the current displayed state of the component
     * @return onLineSrc4project
     */
     public OnLineSrc4project getOnLineSrc4project() throws ISO19115Exception, LanguageException {
        
        // Set onLineSrc4project
        
        onLineSrc4project.setLinkage4project( getLinkage4projectFieldComponent().getLinkage4project());
        
        // Always the same instance held by this panel; each call overwrites it.
        return onLineSrc4project;
        
    }
    
    /**
     * Set state of the component corresponding to the setting OnLineSrc4project element in ISO 19115 XML file
     * @param onLineSrc4project OnLineSrc4project element in ISO 19115 XML file
     */
    public void setOnLineSrc4project( sylafen.xml.fragments.OnLineSrc4project onLineSrc4project) 
        throws ISO19115Exception, LanguageException {
        
        // Set linkage4projectFieldComponent
        if( onLineSrc4project != null && onLineSrc4project.getLinkage4project() != null) {
            getLinkage4projectFieldComponent().setLinkage4project( onLineSrc4project.getLinkage4project());
        } else {
            // A null fragment or a null linkage clears the child.
            getLinkage4projectFieldComponent().setLinkage4project( null);
        }
        
        
    } 

   
    /**
     * To have access to linkage4projectFieldComponent.
     * @return linkage4projectFieldComponent
     */
    public Linkage4projectFieldComponent getLinkage4projectFieldComponent(){
        return linkage4projectFieldComponent;
    }
    
    
    /**
     * To set linkage4project field of the component corresponding to the XML metadata node.
     * @param node XML metadata node.
     * @throws sylafen.xml.ISO19115Exception if an error occurs reading OnLineSrc4project in the node.
     * @throws sylafen.language.LanguageException if an error occurs reading the language file.
     */
    public void set( Node node) throws ISO19115Exception, LanguageException {
        
        // Parsing into the held instance comes before the display update; if it throws, the
        // display keeps its old value.
        onLineSrc4project.set( node);
        
        setOnLineSrc4project( onLineSrc4project);
        
    } 

    /** Set language of elements in this component */
    public void setLanguage() throws LanguageException {
       
        // Language of linkage4projectFieldComponent
        linkage4projectFieldComponent.setLanguage();
        
        
        
        // Name
        if( ! Language.getInstance().getLabel("onLineSrc4project").trim().isEmpty()) {
            // getLabel must not return null, since trim is called on it. A blank label gives an
            // empty title.
            setBorder( BorderFactory.createTitledBorder( Language.getInstance().getLabel("onLineSrc4project")));
        } else {
            setBorder( BorderFactory.createTitledBorder( ""));
        }
        
        // ToolTip Text
        setToolTipText( Language.getInstance().getLabelToolTip("onLineSrc","onLineSrc4project"));
        
    }
    
    /** If componentisn't enabled, component and item componant are disabled */
    public void setEnabled( boolean b) {
     
        // The child is switched before the panel itself.
        linkage4projectFieldComponent.setEnabled( b);
        
        
        super.setEnabled( b); 
        
    } 
    
     /* If componentisn't focusable, component and item componant are focusable */
    public void setFocusable( boolean b) {
     
        linkage4projectFieldComponent.setFocusable( b);
        
        
        super.setFocusable( b); 
        
    } 

    
    
}
