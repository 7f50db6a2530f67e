/*
 * Lays out one editable keyword row from absolutely positioned Swing children: a label, a red
 * required flag, a text field, an optional edit button, a format label and, beneath them, an SDN
 * identifier attribute sub-component. validate() places each child from its current size and then
 * sizes this component to fit. getKeyword() checks the text field, copies the text field and
 * sub-component values into one shared Keyword object, and returns that object. set(Node) and
 * setKeyword() push values the other way, into the widgets. setEditorFactory() shows the edit
 * button, which opens an external editor.
 */
package sylafen.xml.editors;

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
import sylafen.xml.components.SDNIdent4keywordAttributeComponent;

import org.w3c.dom.Node;

@SuppressWarnings("serial")
public class KeywordFieldComponent extends JComponent {
    private JLabel keywordLabel = null;
    private JLabel keywordFlag = null;
    private XmlField keywordXmlField = null;
    private JLabel keywordFormat = null;
    /**
     * Starts true, matching the flag label, which is created visible; setRequired changes both
     * together.
     */
    private boolean keywordRequired = true;
    /**
     * Original field background, saved so getKeyword can clear the error colour once the field is
     * filled.
     */
    private Color keywordBackground = null;
    private XmlComponentEditorFactory keywordEditorFactory = null;
    private JButton keywordButton = null;
    /**
     * One Keyword reused for the life of the component: getKeyword refills and returns this same
     * object, so a caller that keeps it sees later changes.
     */
    private Keyword keyword = null;
    private SDNIdent4keywordAttributeComponent sDNIdent4keywordAttributeComponent = null;

    /**
     * The field is widened from 150 to 250 after initComponents and before the first layout, so
     * validate uses the 250-pixel width.
     */
    public KeywordFieldComponent() {
        initComponents();
        keywordXmlField.getComponent().setSize(250,keywordXmlField.getComponent().getHeight());
        validate();
    }

    /**
     * JComponent has no layout manager by default, so these sizes are final and validate()
     * supplies every position.
     */
    private void initComponents(){
        int h = 18;
        
        sDNIdent4keywordAttributeComponent = new SDNIdent4keywordAttributeComponent();
       
        keywordLabel = new JLabel("keyword Label");
        keywordLabel.setSize(new Dimension(130,h));
        add(keywordLabel);
      	
        keywordFlag = new JLabel("*");
        keywordFlag.setSize(new Dimension(6,h));
        keywordFlag.setForeground(Color.red);
        add(keywordFlag);
      	
        keywordXmlField = new XmlTextField("");
        keywordXmlField.getComponent().setSize(new Dimension(150,h));
        keywordXmlField.getComponent().setToolTipText("keyword");
        keywordBackground = keywordXmlField.getComponent().getBackground();
        add(keywordXmlField.getComponent());
      	
        keywordFormat = new JLabel("keyword Format");
        keywordFormat.setSize(new Dimension(10,h));
        add(keywordFormat);
      	
        keywordButton = new JButton();
        keywordButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        keywordButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keywordEditActionPerformed(evt);
            }
        });
      	keywordButton.setSize(new Dimension(24,24));
        add(keywordButton);
      	// Hidden until setEditorFactory receives a non-null factory, so validate leaves no space
      	// for it at first.
      	keywordButton.setVisible(false);
      	
      	add(sDNIdent4keywordAttributeComponent);
      	keyword = new Keyword();
    }
        
    /**
     * Example with the constructor's sizes and the button hidden: label at x=4, flag at
     * 4+130+4=138, field at 138+6+4=148, format at 148+250+4=402, so the width is 402+10=412 and
     * the height is 18. When the attribute component is visible it goes to x=0, y=18+4=22, the
     * height becomes 18+its height+4, and the width becomes the larger of 412 and its width.
     */
    public void validate(){
        int x = 0;
        int y = 0;
        int h = 0;
        int w = 0;
        int s = 4;
        
        x += s;
        keywordLabel.setLocation(x,y);
        h = keywordLabel.getHeight();
        x += keywordLabel.getWidth()+s;
        
        keywordFlag.setLocation(x,y);
        keywordFlag.setForeground(Color.red);
        if(keywordFlag.getHeight() > h) h = keywordFlag.getHeight();
        x += keywordFlag.getWidth()+s;
        
        keywordXmlField.getComponent().setLocation(x,y);
        if(keywordXmlField.getComponent().getHeight() > h) h = keywordXmlField.getComponent().getHeight();
        x += keywordXmlField.getComponent().getWidth()+s;
        
        if(keywordButton.isVisible())
        {
            keywordButton.setLocation(x,y);
            if(keywordButton.getHeight() > h) h = keywordButton.getHeight();
            x += keywordButton.getWidth()+s;
        }
        
        keywordFormat.setLocation(x,y);
        if(keywordFormat.getHeight() > h) h = keywordFormat.getHeight();
        w = keywordFormat.getX() + keywordFormat.getWidth();

        if(sDNIdent4keywordAttributeComponent.isVisible())
        {
            x = 0;
            y += h;
            y += s;
            sDNIdent4keywordAttributeComponent.setLocation(x, y);
            h += sDNIdent4keywordAttributeComponent.getHeight();
            if(sDNIdent4keywordAttributeComponent.getWidth() > w) w = sDNIdent4keywordAttributeComponent.getWidth();
            h+=s;
        }
        // The size is set before super.validate() so that the parent sees the recomputed bounds.
        setSize(new Dimension(w,h));
        super.validate();
    }
    /**
     * The required state is passed on to the attribute component so both parts enforce it
     * together.
     */
    public void setRequired(boolean Required){
        keywordRequired=Required;
        keywordFlag.setVisible(Required);
        sDNIdent4keywordAttributeComponent.setRequired(Required);
    }
    public boolean getRequired(){
        return keywordRequired;
    }
    /**
     * When the field is required and empty, it is tinted pink, and each ancestor JPanel that is a
     * direct tab of a JTabbedPane is selected, so nested tabs all open to reveal it. The field
     * then gets focus and the method throws. The check compares simple class names, so subclasses
     * of JPanel or JTabbedPane are not matched. An optional empty field passes through with empty
     * content.
     */
    public Keyword getKeyword() throws ISO19115Exception, LanguageException{
    	if(keywordRequired && keywordXmlField.getString().length() == 0)
        {
            keywordXmlField.getComponent().setBackground(new Color(255,158,153));
            Container parent = keywordXmlField.getComponent().getParent();
            while( parent != null ){
                if(parent.getClass().getSimpleName().compareTo("JPanel") == 0 && parent.getParent() != null && parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0 )
                    ((JTabbedPane)parent.getParent()).setSelectedComponent(parent);
                parent = parent.getParent();
            }
            keywordXmlField.getComponent().requestFocus();
            throw new ISO19115Exception(Language.getInstance().getLabel("keyword")+" is required");
        }
        keywordXmlField.getComponent().setBackground(keywordBackground);
    	keyword.setContent(keywordXmlField.getString());
        	
        keyword.setSDNIdent4keyword(sDNIdent4keywordAttributeComponent.getSDNIdent4keyword());
    	
    	return keyword;
    }
    /**
     * Only the widgets are updated; the shared keyword field is not replaced. A null argument
     * throws NullPointerException.
     */
    public void setKeyword(Keyword keyword){
    	keywordXmlField.setString(keyword.getContent());
        	
        sDNIdent4keywordAttributeComponent.setSDNIdent4keyword(keyword.getSDNIdent4keyword());
    
    
    }
    public SDNIdent4keywordAttributeComponent getSDNIdent4keywordAttributeComponent() {
        return sDNIdent4keywordAttributeComponent;
    }
   

	/**
	 * If keyword.set throws, the exception leaves before any widget is changed.
	 */
	public void set(Node node) throws ISO19115Exception {
		keyword.set(node);
    	setKeyword(keyword);
	}
	/**
	 * Replaces the placeholder texts set in initComponents with localized label, tooltip,
	 * definition and format strings.
	 */
	public void setLanguage() throws LanguageException{
        keywordLabel.setText(Language.getInstance().getLabel("keyword"));
        keywordLabel.setToolTipText(Language.getInstance().getLabelToolTip("keyword", "keyword"));
        
        keywordXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("keyword"));
        
        keywordFormat.setText(Language.getInstance().getFormat("keyword"));
        keywordFormat.setToolTipText(Language.getInstance().getFormat("keyword"));
        sDNIdent4keywordAttributeComponent.setLanguage();
    }
	public void setEnabled(boolean set){
        	keywordLabel.setEnabled(set);
        	keywordFlag.setEnabled(set);
        	keywordXmlField.getComponent().setEnabled(set);
        	keywordFormat.setEnabled(set);
        	keywordButton.setEnabled(set);
            
            sDNIdent4keywordAttributeComponent.setEnabled(set);

        	super.setEnabled(set);
	}
	/**
	 * Unlike setEnabled, this leaves the edit button's focusability unchanged.
	 */
	public void setFocusable(boolean set){
        	keywordLabel.setFocusable(set);
        	keywordFlag.setFocusable(set);
        	keywordXmlField.getComponent().setFocusable(set);
        	keywordFormat.setFocusable(set);
            sDNIdent4keywordAttributeComponent.setFocusable(set);
        	super.setFocusable(set);
	}
	public JLabel getLabel(){
    	return keywordLabel;
	}
	public JLabel getFlag(){
    	return keywordFlag;
	}
	/**
	 * The cast holds only while the XmlField's component is a JTextField, as it is for the
	 * XmlTextField built in initComponents.
	 */
	public JTextField getTextField(){
    	return (JTextField)keywordXmlField.getComponent();
	}
	public JLabel getFormat(){
    	return keywordFormat;
	}

    /**
     * validate only leaves space for the button while it is visible, so layout has to run again
     * after this call to move the format label.
     */
    public void setEditorFactory(sylafen.xml.XmlComponentEditorFactory xmlComponentEditorFactory){
        keywordEditorFactory = xmlComponentEditorFactory;
        if (xmlComponentEditorFactory!=null) keywordButton.setVisible(true);
        else keywordButton.setVisible(false);
    }
    /**
     * Only reached from the button, which is visible only while a factory is set. It asks the
     * factory's editor to edit this component as an existing entry (newOne false). Errors are
     * reported through Sylafen.catchError rather than thrown out of the Swing listener.
     */
    private void keywordEditActionPerformed(java.awt.event.ActionEvent evt) {
        boolean newOne = false;
        try {
            keywordEditorFactory.getXmlComponentEditor().edit(newOne, "keyword", this);
        } catch (ISO19115Exception ex) {
            sylafen.Sylafen.catchError(this, ex);
        }
    }
}
