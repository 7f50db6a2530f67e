/*
 * Builds a single-row Swing editor for one delPoint text value and moves that value to and from a
 * DelPoint object. The row holds a caption, a required-flag star, a text field, an optional edit
 * button and a format label. validate() places the parts left to right by hand and sizes the
 * component to fit them. getDelPoint() checks the field and, on failure, colours it and brings it
 * into view. set(Node) and setDelPoint() fill the field, and setLanguage() swaps in localized
 * texts.
 */
package sylafen.xml.components;

import java.awt.Color;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.DelPoint;

import org.w3c.dom.Node;

/**
 * Has no layout manager, so each child keeps the size given in initComponents and only validate()
 * decides where it sits.
 */
public class DelPointFieldComponent extends javax.swing.JComponent {
    private javax.swing.JLabel delPointLabel = null;
    private javax.swing.JLabel delPointFlag = null;   
    /**
     * The field is reached only through the XmlField wrapper; getComponent() gives the Swing
     * widget that is placed, coloured and focused.
     */
    private XmlField delPointXmlField = null;
    private javax.swing.JLabel delPointFormat = null; 
    /**
     * Is read by getDelPoint; setRequired keeps it in step with the star's visibility.
     */
    private boolean delPointRequired = true;
    /**
     * Holds the field's starting background so hideErrorColor can undo the error tint from
     * showErrorColor.
     */
    private java.awt.Color delPointBackground = null;
    private XmlComponentEditorFactory delPointEditorFactory = null;
    private javax.swing.JButton delPointButton = null;
    /**
     * Is one instance reused by getDelPoint and set(Node), so every caller of getDelPoint gets
     * this same object back.
     */
    private DelPoint delPoint = null;

    
    public DelPointFieldComponent() {
        initComponents();
        // Widens the field from 150 to 300 before validate() runs, so the row is laid out with the
        // wider field.
        delPointXmlField.getComponent().setSize(300, delPointXmlField.getComponent().getHeight());
        // Makes the field optional by default, which also hides the star; the star's width is
        // still reserved by validate().
        setRequired(false);
        validate();
    }

    private void initComponents() {
        // Is the shared height of the labels and the text field; the button alone is 24 high.
        int h = 18;       
     
        delPointLabel = new javax.swing.JLabel("delPoint Label"); delPointLabel.setSize(new java.awt.Dimension(130,h));
        add(delPointLabel);
        delPointFlag = new javax.swing.JLabel("*"); delPointFlag.setSize(new java.awt.Dimension(6,h)); delPointFlag.setForeground(Color.red);
        add(delPointFlag);
         
        delPointXmlField = new XmlTextField(""); delPointXmlField.getComponent().setSize(new java.awt.Dimension(150,h)); delPointXmlField.getComponent().setToolTipText("delPoint");
        delPointBackground = delPointXmlField.getComponent().getBackground();
        add(delPointXmlField.getComponent());
        
        delPointFormat = new javax.swing.JLabel("delPoint Format"); delPointFormat.setSize(new java.awt.Dimension(10,h)); 
        add(delPointFormat);
        
        delPointButton = new javax.swing.JButton();
        delPointButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        delPointButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                delPointEditActionPerformed(evt);
            }
        });
        delPointButton.setSize(new java.awt.Dimension(24,24));
        // The button starts hidden; setEditorFactory shows it, and validate() leaves it out of the
        // row while it is hidden.
        add(delPointButton); delPointButton.setVisible(false);
        
        // Creates the shared DelPoint here so that getDelPoint and set(Node) never find it null.
        delPoint = new DelPoint();
    }
    
    /**
     * Places the children in one row with 4-pixel gaps and sizes the component to the right edge
     * of the format label and the tallest child. With the defaults: label at 4, star at 138, field
     * at 148 (width 300), button hidden, format at 452, giving w = 462 and h = 18. With the button
     * shown it sits at 452, the format moves to 480, w = 490, and h becomes 24.
     */
    @Override
    public void validate() {
        int x = 0;
        int y = 0;
        int h = 0; // Maior heigth
        int w = 0;
        int s = 4; // space
        
        x += s;
        delPointLabel.setLocation(x,y);
        h = delPointLabel.getHeight();
        // A hidden caption is shrunk to zero width, so the star moves left to x = 8 and no gap of
        // 130 is left.
        if ( !delPointLabel.isVisible()) {
            delPointLabel.setSize(0, delPointLabel.getHeight());
        }         
        x += delPointLabel.getWidth()+s;
        
        delPointFlag.setLocation(x,y);
        delPointFlag.setForeground(Color.red);
        if (delPointFlag.getHeight() > h) h = delPointFlag.getHeight();
        x += delPointFlag.getWidth()+s;
         
        delPointXmlField.getComponent().setLocation(x,y);
        if (delPointXmlField.getComponent().getHeight() > h) h = delPointXmlField.getComponent().getHeight();
        x += delPointXmlField.getComponent().getWidth()+s;
        
        // Only a visible button takes up room; setEditorFactory does not call validate(), so the
        // caller must re-validate for the row to change.
        if (delPointButton.isVisible()) {
            delPointButton.setLocation(x,y);
            if (delPointButton.getHeight() > h) h = delPointButton.getHeight();
            x += delPointButton.getWidth()+s;
        }
        
        delPointFormat.setLocation(x,y);
        if (delPointFormat.getHeight() > h) h = delPointFormat.getHeight();
        // The width stops at the format label's right edge, with no trailing gap.
        w = delPointFormat.getX()+delPointFormat.getWidth();
        
        setSize(new java.awt.Dimension(w,h));
                
        super.validate();
    }
      
    /**
     * The star is shown exactly when a value is required.
     */
    public void setRequired ( boolean required ) { delPointRequired = required; delPointFlag.setVisible(required); }
    public boolean getRequired ( ) { return delPointRequired; }
    
    /**
     * Tints the field red, then walks up the parent chain. Each JPanel whose parent is a
     * JTabbedPane is selected as that pane's tab, so the field shows even when it is nested in
     * several tab levels. The class is matched by exact simple name, so JPanel subclasses are not
     * selected. Focus is then moved to the field.
     */
    public void showErrorColor () {
        delPointXmlField.getComponent().setBackground(new java.awt.Color(255, 158, 153));
        java.awt.Container parent = delPointXmlField.getComponent().getParent();
        while(parent != null) {
            if ( parent.getClass().getSimpleName().compareTo("JPanel") == 0 &&
                 parent.getParent() != null && parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0 ) {
                ((javax.swing.JTabbedPane)parent.getParent()).setSelectedComponent(parent);
            }
            parent = parent.getParent();
        }
        delPointXmlField.getComponent().requestFocus();
    }
    
    /**
     * Restores the background saved in initComponents.
     */
    public void hideErrorColor () {
        delPointXmlField.getComponent().setBackground(delPointBackground);
    }    
    
    
    /**
     * Fails when a value is required but the field is empty; the message is the localized delPoint
     * label joined to the localized required-message. On either exception the field is tinted and
     * focused before the exception is passed on. On success the tint is cleared and the text is
     * written into the shared DelPoint.
     */
    public DelPoint getDelPoint() throws ISO19115Exception, LanguageException {
        try {
            
            if ( delPointRequired && delPointXmlField.getString().length() == 0) {
                throw new ISO19115Exception(Language.getInstance().getLabel("delPoint")+Language.getInstance().getLabel("msgIsRequired"));
            }
            hideErrorColor();

            // Only runs after the required check passes, so a failed call leaves the shared
            // DelPoint's previous content as it was.
            delPoint.setContent(delPointXmlField.getString());

            
        }
        catch (ISO19115Exception e) {
            showErrorColor();
            throw e;
        }
        catch (LanguageException e) {
            showErrorColor();
            throw e;
        }
        
        return delPoint;
    }
    
    /**
     * A null argument clears the field instead of failing.
     */
    public void setDelPoint(DelPoint delPoint) {
        if ( delPoint != null) delPointXmlField.setString(delPoint.getContent());
        else delPointXmlField.setString("");
    }
    
    /**
     * Parses the node into the shared DelPoint, which replaces its earlier content, then shows
     * that content in the field.
     */
    public void set(Node node) throws ISO19115Exception {
        delPoint.set(node);
        setDelPoint(delPoint);
    }
    
    /**
     * Uses the fixed key "delPoint" for each lookup; any LanguageException stops the later
     * updates, leaving some texts unchanged.
     */
    public void setLanguage () throws LanguageException {
        delPointLabel.setText(Language.getInstance().getLabel("delPoint"));
        delPointLabel.setToolTipText(Language.getInstance().getLabelToolTip("delPoint","delPoint"));
        delPointXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("delPoint"));
        delPointFormat.setText(Language.getInstance().getFormat("delPoint"));
        delPointFormat.setToolTipText(Language.getInstance().getFormat("delPoint"));
    }
    
    /**
     * Applies the state to the caption, star, field and format label, then to this component.
     */
    @Override
    public void setEnabled(boolean enabled) {
        delPointLabel.setEnabled(enabled);
        delPointFlag.setEnabled(enabled);
        delPointXmlField.getComponent().setEnabled(enabled);
        delPointFormat.setEnabled(enabled);  
        super.setEnabled(enabled);
    }
    
    
    @Override
    public void setFocusable (boolean focusable) {
        delPointLabel.setFocusable(focusable);
        delPointFlag.setFocusable(focusable);
        delPointXmlField.getComponent().setFocusable(focusable);
        delPointFormat.setFocusable(focusable);        
        super.setFocusable(focusable);
    }
    
    public javax.swing.JLabel getLabel () { return delPointLabel; }
    public javax.swing.JLabel getFlag () { return delPointFlag; }
    public XmlField getXmlField () { return delPointXmlField; }
    /**
     * The cast throws ClassCastException if the wrapped widget is not a JTextField.
     */
    public javax.swing.JTextField getTextField () { return (javax.swing.JTextField)delPointXmlField.getComponent(); }
    public javax.swing.JLabel getFormat () { return delPointFormat; }
    
    /**
     * Stores the factory, and a non-null factory reveals the edit button; validate() must then be
     * called again to fit the button into the row.
     */
    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory) {
        delPointEditorFactory = xmlComponentEditorFactory;
        if ( xmlComponentEditorFactory != null ) {
            delPointButton.setVisible(true);
        } else {
            delPointButton.setVisible(false);
        }
    }

    private void delPointEditActionPerformed(java.awt.event.ActionEvent evt) {    
        boolean newOne = false;
    }
    
    
}
