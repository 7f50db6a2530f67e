package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.OnLineSrc4orDesc;

import org.w3c.dom.Node;

/**
 * This class is the GUI component representing the onLineSrc element (optionnal) in ISO 19115 XML file<br>
 * <XML>onLineSrc.. </XML>
 * <BR> 
 */
public class OnLineSrc4orDescNodeComponent extends JPanel {
    
    /** Defines linkage field component */
    private LinkageFieldComponent linkageFieldComponent = null;
    
    /** Defines orDesc field component */
    private OrDescFieldComponent orDescFieldComponent = null;
    
    /** Defines orFunct field component */
    private OrFunctNodeComponent orFunctNodeComponent = null;
    
    /** Defines a reference to OnLineSrc4orDesc element in ISO 19115 XML file */
    private OnLineSrc4orDesc onLineSrc4orDesc = null;
    
    /** Creates a new instance of OnLineSrc4orDescNodeComponent */
    public OnLineSrc4orDescNodeComponent() {
        // initComponents must run first, because validate reads the children it creates.
        initComponents(); 
        validate();
    }
    
    /** Initialisation */
    private void initComponents() {
        
        // Create Linkage Field Component
        linkageFieldComponent = new LinkageFieldComponent();
        
        // Create OrDesc Field Component
        orDescFieldComponent = new OrDescFieldComponent();
        
        // Create OrFunct Component
        orFunctNodeComponent = new OrFunctNodeComponent();
        
        // Set the border
        setBorder( BorderFactory.createTitledBorder("onLineSrc"));
        
        // Set ToolTip
        setToolTipText("onLineSrc");
        
        // Set layout
        setLayout( null);
        
        // Add linkageFieldComponent
        add( linkageFieldComponent);
        
        // Add orDescFieldComponent
        add( orDescFieldComponent);
        
        // Add orFunctNodeComponent
        add( orFunctNodeComponent);
        
        // Create OnLineSrc4orDesc
        onLineSrc4orDesc = new OnLineSrc4orDesc();
        
    }
    
    
    /* Set components location and size */
    public void validate() {
        // Stacks the visible children with a 16 px inset and a 4 px gap above each one. Example
        // with children 300x18, 250x18 and 280x40: they sit at y=20, 42 and 64, and the size is
        // 324x112. With all children hidden the size is 8x24.
        int x = 0; // Next Horizontal position
        int y = 0; // Next Vertical position
        int w = 0; // Maximum width
        int h = 0; // Maximum height
        int s = 4; // Space between elements
        
        // Line 0=Space
        y += 4 * s;
        // Offsets the children from the panel edge, where the titled border is drawn.
        x += 4 * s;
        
        // Set linkageFieldComponent
        if( linkageFieldComponent.isVisible() ) {
            y += s;
            linkageFieldComponent.setLocation( x,y);
            // The width is the widest child plus the left inset; the right margin of 2*s is added
            // once at the end.
            if( (linkageFieldComponent.getWidth() + x) > w) {
                
                // Set width
                w = linkageFieldComponent.getWidth() + x;
            }

            // Set next y position
            y += linkageFieldComponent.getHeight();
        }
        
        // Set orDescFieldComponent
        if( orDescFieldComponent.isVisible() ) {
            // "+ s" is a unary plus, so this is the same as y += s.
            y += + s;
            orDescFieldComponent.setLocation( x,y);
            if( (orDescFieldComponent.getWidth() + x) > w) {
                
                // Set width
                w = orDescFieldComponent.getWidth() + x;
            }

            // Set next y position
            y += orDescFieldComponent.getHeight();
         
        }
        
        // Set orFunctNodeComponent
        if( orFunctNodeComponent.isVisible() ) {
            y += + s;
            orFunctNodeComponent.setLocation( x,y);
            if( (orFunctNodeComponent.getWidth() + x) > w) {
                
                // Set width
                w = orFunctNodeComponent.getWidth() + x;
            }

            // Set next y position
            y += orFunctNodeComponent.getHeight();
         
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
     * Set OnLineSrc4orDesc element in ISO 19115 XML file corresponding to the current displayed state of the component
     * @return onLineSrc4orDesc
     */
        public OnLineSrc4orDesc getOnLineSrc4orDesc() throws ISO19115Exception, LanguageException {
        
        // Set onLineSrc4orDesc
        
        onLineSrc4orDesc.setLinkage( getLinkageFieldComponent().getLinkage());
        
        // If this throws (for example a required orDesc left empty), linkage has already been
        // written to the held fragment and orFunct keeps its previous value.
        onLineSrc4orDesc.setOrDesc( getOrDescFieldComponent().getOrDesc());
        
        onLineSrc4orDesc.setOrFunct( getOrFunctNodeComponent().getOrFunct());
        
        // Always the same instance held by this panel; each call overwrites it.
        return onLineSrc4orDesc;
        
    }
    
    /**
     * Set state of the component corresponding to the setting OnLineSrc4orDesc element in ISO 19115 XML file
     * @param onLineSrc4orDesc OnLineSrc4orDesc element in ISO 19115 XML file
     */
    public void setOnLineSrc4orDesc( sylafen.xml.fragments.OnLineSrc4orDesc onLineSrc4orDesc) 
        throws ISO19115Exception, LanguageException {
        
        // Set linkageFieldComponent
        if( onLineSrc4orDesc != null && onLineSrc4orDesc.getLinkage() != null) {
            getLinkageFieldComponent().setLinkage( onLineSrc4orDesc.getLinkage());
        } else {
            // A null fragment or a missing part clears that child, so nothing stale stays
            // displayed.
            getLinkageFieldComponent().setLinkage( null);
        }
        
         
         // Set orDesc FieldComponent
        if( onLineSrc4orDesc != null && onLineSrc4orDesc.getOrDesc() != null) {
            getOrDescFieldComponent().setOrDesc( onLineSrc4orDesc.getOrDesc());
        } else {
            getOrDescFieldComponent().setOrDesc( null);
        }
        
        // Set orFunctNodeComponent
        if( onLineSrc4orDesc != null && onLineSrc4orDesc.getOrFunct() != null) {
            getOrFunctNodeComponent().setOrFunct( onLineSrc4orDesc.getOrFunct());
        } else {
            getOrFunctNodeComponent().setOrFunct( null);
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
     * To have access to orDescFieldComponent.
     * @return orDescFieldComponent
     */
    public OrDescFieldComponent getOrDescFieldComponent(){
        return orDescFieldComponent;
    }
    
   /**
     * To have access to orFunctNodeComponent.
     * @return orFunctNodeComponent
     */
    public OrFunctNodeComponent getOrFunctNodeComponent(){
        return orFunctNodeComponent;
    }
    
    
    /**
     * To set linkage, orDesc, orFunct fields of the component corresponding to the XML metadata node.
     * @param node XML metadata node.
     * @throws sylafen.xml.ISO19115Exception if an error occurs reading OnLineSrc4orDesc in the node.
     * @throws sylafen.language.LanguageException if an error occurs reading the language file.
     */
    public void set( Node node) throws ISO19115Exception, LanguageException {
        
        // The fragment is parsed into the held instance first, then pushed to the children; if
        // parsing throws, the children are left unchanged.
        onLineSrc4orDesc.set( node);
        
        setOnLineSrc4orDesc( onLineSrc4orDesc);
        
    } 

    /** Set language of elements in this component */
    public void setLanguage() throws LanguageException {
       
        // Language of linkageFieldComponent
        linkageFieldComponent.setLanguage();
        
        // Language of orDescFieldComponent
        orDescFieldComponent.setLanguage();
        
        // Language of orFunctNodeComponent
        orFunctNodeComponent.setLanguage();
        
        // Name
        if( ! Language.getInstance().getLabel("onLineSrc4orDesc").trim().isEmpty()) {
            // getLabel must not return null, since trim is called on it. A blank label gives an
            // empty title, and the untrimmed label is used as the title.
            setBorder( BorderFactory.createTitledBorder( Language.getInstance().getLabel("onLineSrc4orDesc")));
        } else {
            setBorder( BorderFactory.createTitledBorder( ""));
        }
        
        // ToolTip Text
        setToolTipText( Language.getInstance().getLabelToolTip("onLineSrc","onLineSrc4orDesc"));
        
    }
    
    /** If componentisn't enabled, component and item componant are disabled */
    public void setEnabled( boolean b) {
     
        // Children are switched before the panel itself.
        linkageFieldComponent.setEnabled( b);
        
        orDescFieldComponent.setEnabled( b);
        
        orFunctNodeComponent.setEnabled( b);
        
        super.setEnabled( b); 
        
    } 
    
     /* If componentisn't focusable, component and item componant are focusable */
    public void setFocusable( boolean b) {
     
        linkageFieldComponent.setFocusable( b);
        
        orDescFieldComponent.setFocusable( b);
        
        orFunctNodeComponent.setFocusable( b);
        
        super.setFocusable( b); 
        
    } 

    
    
}
