package sylafen.xml.components;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.fragments.OnFunctCd;

import org.w3c.dom.Node;

/**
 * This class is the GUI component representing the attribute (optionnal) of 
 * the onFunctCd element in ISO 19115 XML file<br>
 * <XML>onFunctCd="value"</XML>
 * <BR> 
 */
public class OnFunctCdFieldComponent extends JComponent {
    
    /** Defines the editor factory of this component */
    private XmlComponentEditorFactory onFunctCdEditorFactory = null;
    
    /** Button to edit the attribute value */
    private JButton onFunctCdButton = null;
    
    /** Defines a reference to onFunctCd element in ISO 19115 XML file */
    private OnFunctCd onFunctCd = null;
    
    /** Defines a reference to Value4OnFunctCd Component */
    private Value4OnFunctCdAttributeComponent value4OnFunctCdAttributeComponent = null;
    
    /** Creates a new instance of OnFunctCdFieldComponent */
    public OnFunctCdFieldComponent() {
        // initComponents must run first: validate reads the size and visibility of the children it
        // creates, and those fields are still null before it.
        initComponents(); 
        validate();
    }
    
    /** Initialisation */
    private void initComponents() {
        int h = 18; // Components height
        
        // Create Value4OnFunctCdAttributeComponent
        value4OnFunctCdAttributeComponent = new Value4OnFunctCdAttributeComponent();
        
        // Create Button
        onFunctCdButton = new JButton();
        // The icon is loaded from the classpath at this absolute resource path.
        onFunctCdButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        onFunctCdButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onFunctCdEditActionPerformed(evt);
            }
        });
        // JComponent has no layout manager by default, so the button keeps this fixed size and
        // validate places it by hand.
        onFunctCdButton.setSize(new Dimension(24, 24));
        add(onFunctCdButton);
        // Hidden until setEditorFactory gets a non-null factory; validate skips hidden children.
        onFunctCdButton.setVisible(false);
        
        //  Add Value4OnFunctCdAttributeComponent
        add(value4OnFunctCdAttributeComponent);
        
        // Create onFunctCd
        onFunctCd = new OnFunctCd();
    }
    
    /* Set elements size and location */
    public void validate() {
        // Stacks the value component and puts the button to its right. Example with a 200x18 value
        // component and a visible 24x24 button: value at (0,4), button at (200,4), size 228x28. If
        // the value component is hidden, the size is 0x0 and the button is not placed even when
        // visible.
        int x = 0; // Next Horizontal position
        int y = 0; // Next Vertical position
        int h = 0; // Maximum height
        int w = 0; // Maximum width
        int s = 4; // Space between elements
        
        // Set Value4OnFunctCdAttributeComponent
        if( value4OnFunctCdAttributeComponent.isVisible()) {
            x = 0;
            y += h;
            y += s; 
            value4OnFunctCdAttributeComponent.setLocation(x,y); 
            h += value4OnFunctCdAttributeComponent.getHeight();
            if( value4OnFunctCdAttributeComponent.getWidth() > w ) {
                w = value4OnFunctCdAttributeComponent.getWidth() ;
            }
            x += w;
            
            // Set onFunctCdButton
            if( onFunctCdButton.isVisible()) {
                onFunctCdButton.setLocation( x,y); 
                if( onFunctCdButton.getHeight() > h) {
                    h = onFunctCdButton.getHeight();
                }
                // The gap s is added after the button, not between the value component and the
                // button.
                w += onFunctCdButton.getWidth() + s;
            }            
            h += s;
        }
        
        // Set Size
        setSize(new Dimension(w, h)); 
        // Runs after setSize, so the superclass pass sees the final bounds.
        super.validate();
    }
    
    /**
     * Set onFunctCd element in ISO 19115 XML file corresponding to the current displayed state of the component
     * @return onFunctCd
     */
    public OnFunctCd getOnFunctCd() throws ISO19115Exception, LanguageException {
        
        // Set value4OnFunctCdAttributeComponent
        onFunctCd.setValue4OnFunctCd( value4OnFunctCdAttributeComponent.getValue4OnFunctCd());
        
        // Always the same instance held by this component, so every call overwrites the value seen
        // by earlier callers.
        return onFunctCd;
        
    } 
    
    /**
     * Set state of the component corresponding to the setting onFunctCd element in ISO 19115 XML file
     * @param onFunctCd onFunctCd to set
     */
    public void setOnFunctCd( sylafen.xml.fragments.OnFunctCd onFunctCd) {
    
        // Set value4OnFunctCdAttributeComponent
        if( onFunctCd != null && onFunctCd.getValue4OnFunctCd() != null) {
            value4OnFunctCdAttributeComponent.setValue4OnFunctCd( onFunctCd.getValue4OnFunctCd());
       
        } else {
            // A null fragment or a null value clears the child component.
            value4OnFunctCdAttributeComponent.setValue4OnFunctCd( null);
        }
       
    } 

    /**
     * To get direct acces to Value4OnFunctCdAttributeComponent 
     * @return value4OnFunctCdAttributeComponent
     */
    public Value4OnFunctCdAttributeComponent getValue4OnFunctCdAttributeComponent() {
        return value4OnFunctCdAttributeComponent;
    }
    
    
    
    /**
     * To set value4OnFunctCd field of the component corresponding to the XML metadata node.
     * @param node XML metadata node.
     * @throws sylafen.xml.ISO19115Exception if an error occurs reading onFunctCd in the node.
     */
    public void set( Node node) throws ISO19115Exception {
        
        // If parsing throws, the display is left unchanged because setOnFunctCd is not reached.
        onFunctCd.set( node);
        
        setOnFunctCd( onFunctCd);
        
    } 

    /** Set language of elements in this component */
    public void setLanguage() throws LanguageException {
       
        // Language of value4OnFunctCdAttributeComponent
        value4OnFunctCdAttributeComponent.setLanguage();
        
    }
    
    /** If componentisn't enabled, component and item componant are disabled */
    public void setEnabled( boolean b) {
     
        // The edit button is not included and keeps its own enabled state.
        value4OnFunctCdAttributeComponent.setEnabled( b);
        
        super.setEnabled( b); 
        
    } 
    
     /* If componentisn't focusable, component and item componant are focusable */
    public void setFocusable( boolean b) {
     
        value4OnFunctCdAttributeComponent.setFocusable( b);
        
        super.setFocusable( b); 
        
    } 

    
    /** 
     * Set the XmlComponentEditorFactory 
     * @param xmlComponentEditorFactory XmlComponentEditorFactory to set
     */
    public void setEditorFactory(  XmlComponentEditorFactory xmlComponentEditorFactory) {
        
        // Assign editorFactory
        onFunctCdEditorFactory = xmlComponentEditorFactory;
        
        // Enable or disable button depending of editor factory
        if( xmlComponentEditorFactory != null) {
            // Only visibility changes; validate must run again for the button to be placed and
            // counted in the size.
            onFunctCdButton.setVisible( true);
        } else {
            onFunctCdButton.setVisible( false);
        }
     
    }
    
    /** Button to edit the attribute value */
    private void onFunctCdEditActionPerformed(ActionEvent evt) {
        
        boolean newOne = false;
        
    }
    
}
