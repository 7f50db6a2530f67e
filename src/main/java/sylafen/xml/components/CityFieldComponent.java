/*
 * One-row component for a city value, with no layout manager: a label, a red required marker, an
 * XmlTextField, an optional edit button and a format label, placed left to right by validate.
 * getCity enforces the required flag. When the text is empty it paints the field, brings its
 * enclosing tabs to the front and throws. Otherwise it stores the text in one reused City
 * fragment. setCity and set(node) go the other way. setLanguage fills the texts from the Language
 * singleton. setEditorFactory only toggles the button; its position changes on the next validate.
 */
package sylafen.xml.components;

import java.awt.Color;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.City;

/**
 * Field City <br>
 *
 * Label, required flag, text field, optional editor button and format label for the city.
 */
public class CityFieldComponent extends javax.swing.JComponent{
    /**
     * Components.
     */
    private javax.swing.JLabel cityLabel = null;
    /**
     * Red asterisk shown only while required; setRequired toggles its visibility, but validate
     * still reserves its 6-pixel width.
     */
    private javax.swing.JLabel cityFlag = null;
    /**
     * Wrapper around the Swing widget, which is reached through getComponent(); getTextField casts
     * that widget to JTextField.
     */
    private sylafen.xml.XmlField cityXmlField = null;
    private javax.swing.JLabel cityFormat = null;

    /**
     * Required flag.
     */
    private boolean cityRequired = true;

    /**
     * cityBackground.
     */
    private Color cityBackground = null;

    /**
     * Additional fields.
     */
    private sylafen.xml.XmlComponentEditorFactory cityEditorFactory = null;
    /**
     * Edit button, hidden until setEditorFactory receives a non-null factory.
     */
    private javax.swing.JButton cityButton = null;

    /**
     * City fragment.
     */
    private City city = null;


    /**
     * Create a new CityFieldComponent.
     */
    public CityFieldComponent(){
        super();
        initComponents();
        // Runs after initComponents because it reads the sizes set there.
        validate();
    }

    /**
     * Init components.
     */
    private void initComponents(){

        // without layout
        // constants
        int h = 18;

        // Every child gets a fixed size here, with height 18, since no layout manager will size
        // them; validate only moves them.
        cityLabel = new javax.swing.JLabel("city Label");
        cityLabel.setSize(new java.awt.Dimension(130, h));
        add(cityLabel);

        cityFlag = new javax.swing.JLabel("*");
        cityFlag.setSize(new java.awt.Dimension(6, h));
        cityFlag.setForeground(Color.red);
        add(cityFlag);

        cityXmlField = new sylafen.xml.XmlTextField("");

        // Width 150 and height 18. The widget's original background is saved just after this so
        // hideErrorColor can restore it after showErrorColor.
        cityXmlField.getComponent().setSize(new java.awt.Dimension( 150, h));
        cityXmlField.getComponent().setToolTipText("city");
        
        // set background
        cityBackground = cityXmlField.getComponent().getBackground();

        add(cityXmlField.getComponent());

        cityFormat = new javax.swing.JLabel("city Format");
        cityFormat.setSize(new java.awt.Dimension( 10, h));
        add(cityFormat);
        
        // additional fields
        cityButton = new javax.swing.JButton();
        cityButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        cityButton.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent evt){
                cityEditActionPerformed(evt);
            }
        });
        cityButton.setSize(new java.awt.Dimension( 24, 24));
        add(cityButton);
        // While the button is hidden, validate skips it and the format label follows the text
        // field directly.
        cityButton.setVisible(false);

        // fragment
        city = new City();
    }

    /**
     * validate.
     */
    @Override
    public void validate(){
        // update components 
        // constants
        int x = 0;
        // Children are placed on one row at y=0, starting at x=4 with 4-pixel gaps; the height is
        // that of the tallest child. With the default sizes and a hidden button: label at 4, flag
        // at 4+130+4=138, field at 138+6+4=148, format at 148+150+4=302, giving size 312x18. A
        // visible button sits at 302, which moves the format label to 330 and the size to 340x24.
        int y = 0;
        int h = 0;
        int w = 0;
        int s = 4;

        x = x + s;
        cityLabel.setLocation(x, y);
        h = cityLabel.getHeight();
        
        // A hidden label is shrunk to width 0, so the next step moves the flag to 4+0+4=8 and
        // everything after it shifts left.
        if( !cityLabel.isVisible()){
            cityLabel.setSize(0, cityLabel.getHeight());
        }
        
        x = x + cityLabel.getWidth() + s;
        cityFlag.setLocation( x, y);
        cityFlag.setForeground(Color.red);
        if( cityFlag.getHeight() > h){
            h = cityFlag.getHeight();
        }

        x = x + cityFlag.getWidth() + s;
        cityXmlField.getComponent().setLocation(x, y);

        if(cityXmlField.getComponent().getHeight() > h){
            h = cityXmlField.getComponent().getHeight();
        }

        // The gap after the field is always added; the button, when shown, adds its own 24 plus a
        // gap.
        x = x + cityXmlField.getComponent().getWidth() + s;
        
        if(cityButton.isVisible()){
            cityButton.setLocation(x, y);
            if(cityButton.getHeight() > h){
                h = cityButton.getHeight();
            }
            x = x + cityButton.getWidth() + s;
        }        
        
        cityFormat.setLocation(x, y);
        if( cityFormat.getHeight() > h){
            h = cityFormat.getHeight();
        }        
        
        // The width ends at the format label's right edge, with no trailing gap.
        w = cityFormat.getX() + cityFormat.getWidth();
        setSize(new java.awt.Dimension( w, h));
        super.validate();
    }

    /**
     * Set cityRequired .
     * @param required the value .
     */
    public void setRequired(boolean required){
        cityRequired = required;
        cityFlag.setVisible(required);
    }
    
    /**
     * Get cityRequired .
     * @return  value .
     */
    public boolean getRequired(){
        return cityRequired;
    }

    /**
     * showErrorColor of a component.
     */
    public void showErrorColor(){
        // Fixed pink background marks the field as invalid until hideErrorColor restores the saved
        // colour.
        cityXmlField.getComponent().setBackground(new java.awt.Color( 255, 158, 153 ) );
        // select tabbed pane where the component is located
        java.awt.Container container = cityXmlField.getComponent().getParent();
        // Walks every ancestor. Whenever one whose class is exactly JPanel (subclasses do not
        // match the simple-name test) sits directly in a JTabbedPane, that tab is selected, so
        // each level of nested tabs is brought to the front.
        while(container != null){
            if(container.getClass().getSimpleName().compareTo("JPanel") == 0){
                if(container.getParent() != null){
                    if(container.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0){
                        javax.swing.JTabbedPane tabPane = (javax.swing.JTabbedPane)container.getParent();
                        tabPane.setSelectedComponent((java.awt.Component)container );
                    }
                }
            }
            container = container.getParent();
        }
        // Focus is requested only after the tabs are selected, so the field is on screen.
        cityXmlField.getComponent().requestFocus();
    }

    /**
     * hideErrorColor of a component.
     */
    public void hideErrorColor(){
        cityXmlField.getComponent().setBackground(cityBackground);
    }

    /**
     * Get a city reading the cityXmlField (JTextField).
     * @return a City
     * @throws ISO19115Exception generated an exception reading component
     * @throws LanguageException generated a language exception
     */
    public City getCity()
    throws ISO19115Exception, LanguageException{
        try{
            // Only an empty string fails; a value of spaces has length above zero and passes. The
            // message is the "city" label followed by the "msgIsRequired" label.
            if(cityRequired && cityXmlField.getString().length() == 0){
                throw new ISO19115Exception( sylafen.language.Language.getInstance().getLabel("city") +
                                                sylafen.language.Language.getInstance().getLabel("msgIsRequired"));
            }
            // On success, any earlier error colour is cleared before the text goes into the reused
            // fragment.
            hideErrorColor();
            city.setContent(cityXmlField.getString());

        }catch(ISO19115Exception e){
            // The exception thrown just above is caught here too. Both kinds, including a failed
            // label lookup, paint the field and select its tab before rethrowing.
            showErrorColor();
            throw e;
        }catch(LanguageException e){
            showErrorColor();
            throw e;
        }
        // The same City instance is returned on every call, holding the latest text.
        return city;
    }

    /**
     * Set a city writing the cityXmlField (JTextField).
     * @param city the city to set.
     */
    public void setCity(City city){
        // A null city clears the field to an empty string.
        if(city != null){
            cityXmlField.setString(city.getContent());
        }else{
            cityXmlField.setString("");
        }
    }

    /**
     * set.
     * @param node node
     * @throws ISO19115Exception generated an exception reading component
     */
    public void set(org.w3c.dom.Node node)
    throws ISO19115Exception{

        // The node is parsed into the held fragment and then shown. No required check happens
        // here; it waits for getCity.
        city.set(node);
        setCity(city);
    }

    /**
     * setLanguage.
     * @throws LanguageException generated a language exception
     */
    public void setLanguage()
    throws LanguageException{

        // The "city" key supplies the label, its tooltip, the field tooltip (definition) and the
        // format text.
        cityLabel.setText(sylafen.language.Language.getInstance().getLabel("city"));
        cityLabel.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("city","city"));
        
        cityXmlField.getComponent().setToolTipText(sylafen.language.Language.getInstance().getDefinition("city"));
        
        cityFormat.setText( sylafen.language.Language.getInstance().getFormat("city"));
        cityFormat.setToolTipText( sylafen.language.Language.getInstance().getFormat("city"));

    }

    /**
     * setEnable.
     * @param enabled enabled Flag
     */
    @Override
    public void setEnabled(boolean enabled){

        cityLabel.setEnabled(enabled);
        cityFlag.setEnabled(enabled);
        cityXmlField.getComponent().setEnabled(enabled);
        
        cityFormat.setEnabled(enabled);

        super.setEnabled(enabled);
    }

    /**
     * setFocusable.
     * @param focusable focusable Flag
     */
    @Override
    public void setFocusable(boolean focusable){

        cityLabel.setFocusable(focusable);
        cityFlag.setFocusable(focusable);
        cityXmlField.getComponent().setFocusable(focusable);
        
        cityFormat.setFocusable(focusable);

        super.setFocusable(focusable);
    }

    /**
     * Get cityLabel.
     * @return the label
     */
    public javax.swing.JLabel getLabel(){
        return cityLabel;
    }

    /**
     * Get cityFlag.
     * @return the flag
     */
    public javax.swing.JLabel getFlag(){
        return cityFlag;
    }
    
    /**
     * cityXmlField.
     * @return the sylafen.xml.XmlField
     */
    public sylafen.xml.XmlField getXmlField(){
        return cityXmlField;
    }    

    /**
     * Get cityXmlField .
     * @return the JTextField
     */
    public javax.swing.JTextField getTextField(){
        return (javax.swing.JTextField)cityXmlField.getComponent();
    }
    
    /**
     * Get cityFormat.
     * @return the label
     */
    public javax.swing.JLabel getFormat(){
        return cityFormat;
    }

    /**
     * set the necessary editor in XmlTextField.
     * @param xmlComponentEditorFactory the sylafen.xml.XmlComponentEditorFactory for the editor
     */
    public void setEditorFactory(sylafen.xml.XmlComponentEditorFactory xmlComponentEditorFactory){
        // The factory is only stored; the button's visibility follows whether it is null, and the
        // layout changes on the next validate.
        cityEditorFactory = xmlComponentEditorFactory;
        if( xmlComponentEditorFactory != null){
            cityButton.setVisible(true);
        }else{
            cityButton.setVisible(false);
        }
    }

    /**
     * cityEditActionPerformed.
     * @param evt the event
     */
    private void cityEditActionPerformed(java.awt.event.ActionEvent evt){

        boolean newOne = false;
    }
}
