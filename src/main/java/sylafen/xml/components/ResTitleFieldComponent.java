/*
 * Builds one row for editing a single text value, using absolute positions: a caption label, a red
 * required marker, a text field, an optional edit button and a format label. All of them sit on a
 * JComponent, which has no layout manager, so validate places each one from left to right. Values
 * come in through set(node), which parses an XML node into the one ResTitle fragment held here and
 * copies its content into the field. Values go out through getResTitle, which applies the required
 * rule, writes the field text back into that same fragment and returns it. A failed check tints
 * the field, brings its enclosing tabs forward and focuses it. A passing check restores the saved
 * background.
 */
package sylafen.xml.components;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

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
import sylafen.xml.fragments.ResTitle;

public class ResTitleFieldComponent extends JComponent {
    // Labeled data member initialized in the constructor

    private JLabel resTitleLabel = null;
    /**
     * Red asterisk shown while the value is required; setRequired toggles its visibility, but
     * validate reserves its width either way.
     */
    private JLabel resTitleFlag = null;
    /**
     * Holds the editable text; its component is widened to 500 pixels in the constructor and is
     * the one tinted and focused when validation fails.
     */
    private XmlField resTitleXmlField = null;
    private JLabel resTitleFormat = null;
    /**
     * Starts true to agree with the marker, which is visible from creation; while true,
     * getResTitle rejects empty text.
     */
    private boolean resTitleRequired = true;
    /**
     * Original field background, captured in initComponents so that hideErrorColor can undo the
     * error tint.
     */
    private Color resTitleBackground = null;
    private XmlComponentEditorFactory resTitleEditorFactory = null;
    /**
     * Edit button, hidden until setEditorFactory receives a non-null factory.
     */
    private JButton resTitleButton = null;
    // Fragment data member initialized in the constructor
    private ResTitle resTitle = null;

    public ResTitleFieldComponent(){
        // The children must exist before the width override and the layout pass; the field is then
        // stretched from 150 to 500 pixels at its current height, and validate lays everything out
        // for that final width.
        initComponents();
        resTitleXmlField.getComponent().setSize(500,resTitleXmlField.getComponent().getHeight());
        this.validate();
    }
    private void initComponents(){
        // Shared height for the labels and the field; only the button differs, at 24.
        int h = 18;
        resTitleLabel = new JLabel("resTitle Label");
        resTitleLabel.setSize(new java.awt.Dimension(130, h));
        this.add(resTitleLabel);

        resTitleFlag = new JLabel("*");
        resTitleFlag.setSize(new java.awt.Dimension(6,h));
        resTitleFlag.setForeground(java.awt.Color.red);
        this.add(resTitleFlag);

        
        resTitleXmlField = new XmlTextField("");
        resTitleXmlField.getComponent().setSize(new java.awt.Dimension(150,h));
        resTitleXmlField.getComponent().setToolTipText("resTitle");
        resTitleBackground = resTitleXmlField.getComponent().getBackground();
        this.add(resTitleXmlField.getComponent());

        resTitleFormat = new JLabel("resTitle Format");
        resTitleFormat.setSize(new java.awt.Dimension(10, h));
        this.add(resTitleFormat);

        
        resTitleButton = new javax.swing.JButton();
        // The icon is read from the classpath, so the image must be packaged at exactly this
        // resource path.
        resTitleButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        resTitleButton.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent evt){
                resTitleEditActionPerformed(evt);
            }
        });
        resTitleButton.setSize(new Dimension(24,24));
        this.add(resTitleButton);
        // Hidden by default, so validate skips it and the row closes up until an editor factory is
        // set.
        resTitleButton.setVisible(false);
        

        // A single fragment instance serves the whole life of the component; set and getResTitle
        // both reuse it.
        resTitle = new ResTitle();
    }
    @Override
    public void validate(){
        // Places the children left to right with a gap s of 4, keeps the tallest height in h, then
        // sizes itself to end at the format label. With defaults (label 130, flag 6, field 500,
        // format 10, button hidden), the label lands at x=4, the flag at 138, the field at 148 and
        // the format label at 652, giving 662 by 18. A visible button takes x=652 and pushes the
        // format label to 680, giving 690 by 24.
        int x = 0, y = 0, h = 0, w = 0;
        int s = 4;

        x += s;

        resTitleLabel.setLocation(x,y);
        h = resTitleLabel.getHeight();
        //A label that is not visible gets width 0
        if( ! resTitleLabel.isVisible()  )
            resTitleLabel.setSize(0,resTitleLabel.getHeight());
        x += resTitleLabel.getWidth() + s;

        resTitleFlag.setLocation(x,y);
        resTitleFlag.setForeground(java.awt.Color.red);
        if( resTitleFlag.getHeight() > h)
            h = resTitleFlag.getHeight();
        // The marker's width is added even when setRequired(false) has hidden it, so the field
        // keeps the same position whichever way the required state is set.
        x += resTitleFlag.getWidth() + s;


        resTitleXmlField.getComponent().setLocation(x,y);
        if( resTitleXmlField.getComponent().getHeight() > h)
            h = resTitleXmlField.getComponent().getHeight();
        x += resTitleXmlField.getComponent().getWidth() + s;


        if( resTitleButton.isVisible() ){
            resTitleButton.setLocation(x,y);
            if( resTitleButton.getHeight() > h)
                h = resTitleButton.getHeight();
            x += resTitleButton.getWidth() + s;
        }


        resTitleFormat.setLocation(x,y);
        if( resTitleFormat.getHeight() > h)
            h = resTitleFormat.getHeight();

        // Width stops at the format label's right edge; no trailing gap is added after it.
        w = resTitleFormat.getX() + resTitleFormat.getWidth();





        // The component sets its own size, because with no layout manager nothing else gives it
        // one.
        setSize(new java.awt.Dimension(w,h));
        super.validate();
    }
    /**
     *Set the required property and the lable flag
     **/
    public void setRequired(boolean required){
        resTitleRequired = required;
        // Only the marker's visibility changes here; no layout pass is run.
        resTitleFlag.setVisible(required);
    }
     /**
     *Get the required property
     **/
    public boolean getRequired(){
        return resTitleRequired;
    }
    /**
     * Show component color in error
     **/
    public void showErrorColor(){
        // A light red tint marks the invalid field.
        resTitleXmlField.getComponent().setBackground(new java.awt.Color(255, 158, 153));
        Container parent = resTitleXmlField.getComponent().getParent();
        // Walks every ancestor up to the root. Each container whose class simple name is exactly
        // JPanel, and whose parent's simple name is exactly JTabbedPane, is selected as that
        // pane's tab, so a field nested under several tab levels is brought forward at each one.
        while( parent != null ){
            if( parent.getClass().getSimpleName().compareTo("JPanel") == 0 && parent.getParent() != null ){
                if( parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0 ){
                    ((JTabbedPane)parent.getParent()).setSelectedComponent(parent);
                }
            }
            parent = parent.getParent();
        }
        // Focus is requested after the tabs have been switched, so it goes to a field that is now
        // showing.
        resTitleXmlField.getComponent().requestFocus();
    }
    /**
     * Show component with normal color to indicate no error
     **/
    public void hideErrorColor(){
        // Restores the background saved at construction rather than a fixed colour.
        resTitleXmlField.getComponent().setBackground(resTitleBackground);
    }
    /**
     * Get the Fragment object and manage validations
     **/
    public ResTitle getResTitle() throws ISO19115Exception, LanguageException{
        // If a required field is empty, an exception is thrown before the fragment is touched, so
        // the fragment keeps its earlier content. Otherwise the background is reset and the field
        // text, which may be empty when the value is optional, is copied in. Both exception types
        // set the error state and are rethrown unchanged. The same ResTitle instance is returned
        // on every successful call.
        try{
            //Check cardinality when the Fragment has String content
            if( resTitleRequired && (resTitleXmlField.getString().length() == 0) ){
                // The message joins the localized caption and the required-message text with no
                // separator; a LanguageException from either lookup also goes to the error path
                // below.
                throw new ISO19115Exception(Language.getInstance().getLabel("resTitle")+Language.getInstance().getLabel("msgIsRequired"));
            }
            hideErrorColor();
            resTitle.setContent(resTitleXmlField.getString());
        }catch(ISO19115Exception exception){
            showErrorColor();
            throw exception;
        }catch(LanguageException languageException){
            showErrorColor();
            throw languageException;
        }
        return resTitle;
    }
    /**
     * Set the Fragment object
     **/
    public void setResTitle(ResTitle resTitle){
        if( resTitle != null ){
            // Only the field text changes; the passed fragment is not stored, so getResTitle still
            // returns the internal instance. A null fragment clears the field.
            resTitleXmlField.setString(resTitle.getContent());
        }else{
            resTitleXmlField.setString("");
        }
    }
    /**
     * Set the XML subtree and get the fragment object
     **/
    public void set(org.w3c.dom.Node node) throws ISO19115Exception{
        // Parses into the internal fragment first, then shows its content; if parsing throws, the
        // field keeps its old text.
        resTitle.set(node);
        setResTitle(resTitle);
    }
    /**
     * Set the labels according to current language
     **/
    public void setLanguage() throws LanguageException{
        // Every text is looked up under the key resTitle; the format label gets the same string as
        // both its text and its tooltip.
        resTitleLabel.setText(sylafen.language.Language.getInstance().getLabel("resTitle"));
        resTitleLabel.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("resTitle","resTitle"));
        resTitleXmlField.getComponent().setToolTipText(sylafen.language.Language.getInstance().getDefinition("resTitle"));
        resTitleFormat.setText(sylafen.language.Language.getInstance().getFormat("resTitle"));
        resTitleFormat.setToolTipText(sylafen.language.Language.getInstance().getFormat("resTitle"));
    }
    /**
     * Reset enabled status for each component
     **/
    @Override
    public void setEnabled(boolean enabled){
        resTitleLabel.setEnabled(enabled);
        resTitleFlag.setEnabled(enabled);
        resTitleXmlField.getComponent().setEnabled(enabled);
        resTitleFormat.setEnabled(enabled);
        super.setEnabled(enabled);
    }
    
    /**
     * Reset focusable status for each component
     **/
    @Override
    public void setFocusable(boolean focusable){
        resTitleLabel.setFocusable(focusable);
        resTitleFlag.setFocusable(focusable);
        resTitleXmlField.getComponent().setFocusable(focusable);
        resTitleFormat.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    public JLabel getLabel(){
        return resTitleLabel;
    }
    public JLabel getFlag(){
        return resTitleFlag;
    }
    public XmlField getXmlField(){
        return resTitleXmlField;
    }
    public JTextField getTextField() {
        // The cast relies on the XmlTextField from initComponents exposing a JTextField; any other
        // component type would raise ClassCastException.
        return ((JTextField)(resTitleXmlField.getComponent()));
    }
    public JLabel getFormat(){
        return resTitleFormat;
    }

    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory){
        // The button's visibility changes, but the row is not laid out again here; validate must
        // run before the button gets a position and the width grows.
        if( xmlComponentEditorFactory != null ){
            resTitleEditorFactory = xmlComponentEditorFactory;
            resTitleButton.setVisible(true);
        }else{
            resTitleEditorFactory = null;
            resTitleButton.setVisible(false);
        }
    }


    private void resTitleEditActionPerformed(java.awt.event.ActionEvent evt){
        boolean newOne = false;
    }

}
