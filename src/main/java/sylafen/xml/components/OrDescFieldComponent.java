package sylafen.xml.components;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.OrDesc;

import org.w3c.dom.Node;

/**
 * This class is the GUI component representing the (optional) orDesc element in ISO 19115 XML file<br>
 * <XML>orDesc="value"</XML>
 * <BR> 
 */
public class OrDescFieldComponent extends JComponent {
    
    /** Defines the label displayed in this component */
    private JLabel orDescLabel = null;
    
     /** Defines the flag display for value required field */
    private JLabel orDescFlag = null;
    
    /** Defines the XmlField displayed in this component */
    private XmlField orDescXmlField = null;
    
    /** Defines the format label displayed in this component */
    private JLabel orDescFormat = null;
    
    /** Defines if xml field is required or not */
    private boolean orDescRequired = true;
    
    /** Defines the background of the doc value field */
    private java.awt.Color orDescBackground = null;
    
    /** Defines the editor factory of this component */
    private XmlComponentEditorFactory orDescEditorFactory = null;
    
    /** Button to edit the orDesc element */
    private JButton orDescButton = null;
    
    
    /** Defines a reference to orDesc element in ISO 19115 XML file */
    private OrDesc orDesc = null;
    
    /** Creates a new instance of OrDescFieldComponent */
    public OrDescFieldComponent() {
        initComponents();
        // The field starts as not required, which hides the flag; validate still reserves its
        // space.
        setRequired( false);
        validate();
    }
    
    /** Initialisation */
    private void initComponents() {
        int h = 18; // Components height
        
        // Set label
        orDescLabel = new JLabel("orDesc Label");
        // JComponent has no layout manager by default, so these fixed sizes are what validate lays
        // out.
        orDescLabel.setSize( new Dimension( 130,h));
        add( orDescLabel);
        
        // Set flag
        orDescFlag = new javax.swing.JLabel("*");
        orDescFlag.setSize( new Dimension( 6,h));
        orDescFlag.setForeground( Color.red); 
        add( orDescFlag);
        
        // Set value
        orDescXmlField = new XmlTextField("");
        orDescXmlField.getComponent().setSize( new Dimension( 150,h));
        orDescXmlField.getComponent().setToolTipText("orDesc");
        // Kept so that hideErrorColor can restore the original background after an error.
        orDescBackground = orDescXmlField.getComponent().getBackground(); // Store background of the field
        add( orDescXmlField.getComponent());
        
        // Set value format
        orDescFormat = new JLabel("orDesc Format");
        orDescFormat.setSize( new Dimension( 10,h));
        add( orDescFormat);
        
        // Create Button
        orDescButton = new JButton();
        orDescButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        orDescButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                orDescEditActionPerformed(evt);
            }
        });
        orDescButton.setSize(new Dimension(24, 24));
        add(orDescButton);
        orDescButton.setVisible(false);
        
        // Create orDesc
        orDesc = new OrDesc();
        
    }
    
    /* Set elements size and location */
    public void validate() {
        // Lays out one row: label, flag, field, optional button, format. Example without the
        // button: flag at x=138, field at 148, format at 302, size 312x18. With the 24x24 button,
        // format moves to 330 and the size is 340x24.
        int x = 0; // Next Horizontal position
        int y = 0; // Next Vertical position
        int h = 0; // Maximum height
        int w = 0; // Maximum width
        int s = 4; // Space between elements
        
        // Set label
        x += s;
        orDescLabel.setLocation( x,y);
        h = orDescLabel.getHeight();
        if( ! orDescLabel.isVisible()) {
            // A hidden label is collapsed to width 0, but the gap after it is still added.
            orDescLabel.setSize( 0, orDescLabel.getHeight());
        }
        x += orDescLabel.getWidth() + s;
        
        // Set flag
        orDescFlag.setLocation( x,y);
        orDescFlag.setForeground( Color.red); 
        // The flag always takes its 6 px plus the gap, even when it is hidden because the field is
        // not required.
        if( orDescFlag.getHeight() > h ) {
            h = orDescFlag.getHeight();
        }
        x += orDescFlag.getWidth() + s;
        
        // Set value
        orDescXmlField.getComponent().setLocation( x,y);
        if( orDescXmlField.getComponent().getHeight() > h ) {
            h = orDescXmlField.getComponent().getHeight();
        }
        x += orDescXmlField.getComponent().getWidth() + s;
        
        // Set orDescButton
        if( orDescButton.isVisible()) {
            orDescButton.setLocation( x,y); 
            if( orDescButton.getHeight() > h ) {
                h = orDescButton.getHeight();
            }
            x += orDescButton.getWidth() + s;
        }
        
        // Set valueformat
        orDescFormat.setLocation( x,y);
        if( orDescFormat.getHeight() > h ) {
            h = orDescFormat.getHeight();
        }
        // The width ends at the right edge of the format label, with no trailing gap.
        w = orDescFormat.getX() + orDescFormat.getWidth();
        
        // Set Size
        setSize(new Dimension(w, h)); 
        super.validate();
    }
    
    /**
     * To set the orDesc as required or not.
     * @param required if true this field is required for xml file
     */
    public void setRequired( boolean required) {
        orDescRequired = required;
        // Only the flag visibility changes; the layout does not, because the flag's space is
        // always reserved.
        orDescFlag.setVisible( required);
    }
    
    /**
     * To know if the orDesc is required.
     * @return true if this field is required.
     */
    public boolean getRequired() {
        return orDescRequired;
    }
    
    
    /** To turn doc value field background in red used to show if a field is wrong */
    public void showErrorColor() {
        // Also selects every enclosing tab so the field can be seen. Each JPanel directly inside a
        // JTabbedPane is selected, all the way up the hierarchy. Matching is by simple class name,
        // so subclasses of either type are not matched.
        orDescXmlField.getComponent().setBackground( new java.awt.Color(255,158,153));
        // Set tab visible
        Container parent = orDescXmlField.getComponent().getParent();
        while( parent != null) {
            if( parent.getClass().getSimpleName().compareTo("JPanel") == 0 
                    && parent.getParent() != null 
                    && parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0) {
                
                ((JTabbedPane) parent.getParent()).setSelectedComponent( parent);
                
            }
            parent = parent.getParent();
        }
        // Focus is requested after the tabs are selected, so it goes to a visible field.
        orDescXmlField.getComponent().requestFocus();
    }
    
    /** To remove red color of doc value field */
    public void hideErrorColor() {
        orDescXmlField.getComponent().setBackground( orDescBackground);
    }
    
    
    /**
     * Set orDesc element in ISO 19115 XML file corresponding to the current displayed state of the component
     * @return orDesc
     */
    public OrDesc getOrDesc() throws ISO19115Exception, LanguageException {
        
        try {
        // Get string value of orDesc displayed in this component
        if( orDescRequired) {
            // Only an empty string fails this check; whitespace counts as content because nothing
            // is trimmed.
            if( orDescXmlField.getString().length() == 0) {
                throw new ISO19115Exception( Language.getInstance().getLabel("orDesc") + Language.getInstance().getLabel("msgIsRequired") );
            }
        }
        // Cleared before storing, so a success removes an earlier error colour; if setContent
        // throws, the catch colours the field again.
        hideErrorColor();
        orDesc.setContent( orDescXmlField.getString());
        
        } catch ( sylafen.xml.ISO19115Exception e) {
            // The same exception is rethrown after marking the field, so callers still see the
            // failure.
            showErrorColor();
            throw e;
            
        } catch( sylafen.language.LanguageException e) {
            showErrorColor();
            throw e;
        }
        
        // Always the same instance held by this component; each call overwrites it.
        return orDesc;
        
    }
    
    /**
     * Set state of the component corresponding to the orDesc element in ISO 19115 XML file
     * @param orDesc OrDesc element in ISO 19115 XML file 
     */
    public void setOrDesc( sylafen.xml.fragments.OrDesc orDesc) {
        
        if( orDesc != null) {
            orDescXmlField.setString( orDesc.getContent());
        } else {
            // A null fragment shows as an empty field, which fails the check in getOrDesc when the
            // field is required.
            orDescXmlField.setString( "");
        }
        
    }
    
    
    /**
     * To set content field of the component corresponding to the XML metadata node.
     * @param node Metadata node.
     */
    public void set( Node node) throws ISO19115Exception {
        
        // If parsing throws, setOrDesc is not reached and the field keeps its old text.
        orDesc.set( node);
        
        setOrDesc( orDesc);
        
    } 
    
    /** Set language of elements in this component */
    public void setLanguage() throws LanguageException {
        
        orDescLabel.setText( Language.getInstance().getLabel("orDesc"));
        orDescLabel.setToolTipText( Language.getInstance().getLabelToolTip("orDesc","orDesc"));
        
        orDescXmlField.getComponent().setToolTipText( Language.getInstance().getDefinition("orDesc"));
        
        orDescFormat.setText( Language.getInstance().getFormat("orDesc"));
        orDescFormat.setToolTipText( Language.getInstance().getFormat("orDesc"));
        
        
    }
    
    /** If componentisn't enabled, component and item componant are disabled */
    public void setEnabled( boolean b) {
        
        // The edit button is not included and keeps its own enabled state.
        orDescLabel.setEnabled( b);
        
        orDescFlag.setEnabled( b);
        
        orDescXmlField.getComponent().setEnabled( b);
        
        orDescFormat.setEnabled( b);
        
        super.setEnabled( b);
        
    }
    
    /** If componentisn't focusable, component and item componant are focusable */
    public void setFocusable( boolean b) {
        
        orDescLabel.setFocusable( b);
        
        orDescFlag.setFocusable( b);
        
        orDescXmlField.getComponent().setFocusable( b);
        
        orDescFormat.setFocusable( b);
        
        super.setFocusable( b);
        
    }
    
    
    /**
     * To have direct access to the Label
     * @return orDescLabel
     */
    public JLabel getLabel() {
        return orDescLabel;
    }
    
    /**
     * To have direct access to the flag
     * @return orDescFlag
     */
    public JLabel getFlag() {
        return orDescFlag;
    }
    
    /**
     * To have direct access to the XmlField
     * @return orDescXmlField
     */
    public XmlField getXmlField() {
        return orDescXmlField;
    }
    
    /**
     * To have direct access to the TextField
     * @return orDescTextField (JTextField)
     */
    public JTextField getTextField() {
        // Throws ClassCastException if the field's component is not a JTextField.
        return (JTextField) orDescXmlField.getComponent();
    }
    
    /**
     * To have direct access to the Format
     * @return orDescFormat
     */
    public JLabel getFormat() {
        return orDescFormat;
    }
    
    
    /** 
     * Set the XmlComponentEditorFactory 
     * @param xmlComponentEditorFactory XmlComponentEditorFactory to set
     */
    public void setEditorFactory(  XmlComponentEditorFactory xmlComponentEditorFactory) {
        
        // Assign editorFactory
        orDescEditorFactory = xmlComponentEditorFactory;
        
        // Enable or disable button depending of editor factory
        if( xmlComponentEditorFactory != null) {
            // Only visibility changes; validate must run again for the button to be placed and for
            // the format label to move right.
            orDescButton.setVisible( true);
        } else {
            orDescButton.setVisible( false);
        }
        
    }
    
    /** Button to edit the orDesc value */
    private void orDescEditActionPerformed(ActionEvent evt) {
        
        boolean newOne = false;
        
    }
    
}
