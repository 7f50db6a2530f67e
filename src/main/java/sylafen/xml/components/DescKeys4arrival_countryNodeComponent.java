/*
 * Builds a titled panel that stacks three editors vertically: a keyword field, a keyword-type node
 * and a thesaurus-name node. Together they edit one DescKeys4arrival_country. validate() places
 * the visible children top to bottom by hand and sizes the panel around them.
 * getDescKeys4arrival_country() gathers the child values into one held instance, and set(Node) or
 * setDescKeys4arrival_country() pushes values back down. setLanguage, setEnabled and setFocusable
 * pass the same call to each child before applying it to the panel itself.
 */
package sylafen.xml.components;

import javax.swing.BorderFactory;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DescKeys4arrival_country;

import org.w3c.dom.Node;

/**
 * Uses a null layout, so the children keep their own sizes and only this class's validate()
 * positions them.
 */
public class DescKeys4arrival_countryNodeComponent extends javax.swing.JPanel {
    private KeywordC320FieldComponent keywordC320FieldComponent = null;
    private KeyTypNodeComponent keyTypNodeComponent = null;
    private ThesaNameNodeComponent thesaNameNodeComponent = null;
    /**
     * Is one instance reused by both the getter and set(Node), so the getter returns the same
     * object each time.
     */
    private DescKeys4arrival_country descKeys4arrival_country = null;

    /**
     * Makes the keyword and its SDN ident attribute optional, so an empty keyword does not cause
     * an error when the values are read.
     */
    public DescKeys4arrival_countryNodeComponent() {
        initComponents();
        getKeywordC320FieldComponent().setRequired(false);
        getKeywordC320FieldComponent().getSDNIdent4keywordAttributeComponent().setRequired(false);
        validate();
    }

    private void initComponents() {
        keywordC320FieldComponent = new KeywordC320FieldComponent();
        keyTypNodeComponent = new KeyTypNodeComponent();
        thesaNameNodeComponent = new ThesaNameNodeComponent();
        
        setBorder(BorderFactory.createTitledBorder("descKeys"));
        setToolTipText("descKeys");
        setLayout(null);
        
        add(keywordC320FieldComponent);
        add(keyTypNodeComponent);
        add(thesaNameNodeComponent);

        descKeys4arrival_country = new DescKeys4arrival_country();
    }

    /**
     * Stacks the visible children at x = 16 with a 4-pixel gap above each child, then adds an
     * 8-pixel margin right and below. For example, children 400x22, 300x40 and 350x60 are placed
     * at y = 20, 46 and 90; w = 416 + 8 = 424 and h = 150 + 8 = 158. Hidden children take no
     * space.
     */
    @Override
    public void validate() {
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        int s = 4; // space

        // The first child starts at 16 pixels from the top and left, which leaves room for the
        // titled border.
        y += 4*s; x += 4*s;
        if (keywordC320FieldComponent.isVisible()) {
            y += s;
            keywordC320FieldComponent.setLocation(x,y);
            if (keywordC320FieldComponent.getWidth()+x > w) w = keywordC320FieldComponent.getWidth()+x;
            y += keywordC320FieldComponent.getHeight();
        }
        if (keyTypNodeComponent.isVisible()) {
            y += s;
            keyTypNodeComponent.setLocation(x,y);
            if (keyTypNodeComponent.getWidth()+x > w) w = keyTypNodeComponent.getWidth()+x;
            y += keyTypNodeComponent.getHeight();
        }
        if (thesaNameNodeComponent.isVisible()) {
            y += s;
            thesaNameNodeComponent.setLocation(x,y);
            if (thesaNameNodeComponent.getWidth()+x > w) w = thesaNameNodeComponent.getWidth()+x;
            y += thesaNameNodeComponent.getHeight();
        }

        // Pads the right and bottom edges by 8 pixels beyond the widest child and the last child's
        // bottom edge.
        w += 2*s; h = y+2*s;
        setSize(new java.awt.Dimension(w,h));
        super.validate();
    }

    /**
     * Reads the children in order: keyword, then type, then thesaurus name. An exception from a
     * child stops the read, so the later parts of the held instance keep their old values.
     */
    public DescKeys4arrival_country getDescKeys4arrival_country () throws ISO19115Exception, LanguageException {

        descKeys4arrival_country.setKeywordC320(getKeywordC320FieldComponent().getKeywordC320());
        descKeys4arrival_country.setKeyTyp(getKeyTypNodeComponent().getKeyTyp());
        descKeys4arrival_country.setThesaName(getThesaNameNodeComponent().getThesaName());
                
        return descKeys4arrival_country;
    }
    
    /**
     * A null argument, or a null part inside it, clears the matching child by passing it null.
     */
    public void setDescKeys4arrival_country (DescKeys4arrival_country descKeys4arrival_country) throws ISO19115Exception, LanguageException {
        if ( descKeys4arrival_country != null && descKeys4arrival_country.getKeywordC320() != null ) getKeywordC320FieldComponent().setKeywordC320(descKeys4arrival_country.getKeywordC320());
        else getKeywordC320FieldComponent().setKeywordC320(null);
        
        if ( descKeys4arrival_country != null && descKeys4arrival_country.getKeyTyp() != null ) getKeyTypNodeComponent().setKeyTyp(descKeys4arrival_country.getKeyTyp());
        else getKeyTypNodeComponent().setKeyTyp(null);
        
        if ( descKeys4arrival_country != null && descKeys4arrival_country.getThesaName() != null ) getThesaNameNodeComponent().setThesaName(descKeys4arrival_country.getThesaName());
        else getThesaNameNodeComponent().setThesaName(null);
    }
    
    public KeywordC320FieldComponent getKeywordC320FieldComponent() {
        return keywordC320FieldComponent;
    }
    
    public KeyTypNodeComponent getKeyTypNodeComponent() {
        return keyTypNodeComponent;
    }
    
    public ThesaNameNodeComponent getThesaNameNodeComponent() {
        return thesaNameNodeComponent;
    }
        
    /**
     * Parsing overwrites the held instance, which becomes the object the getter returns
     * afterwards.
     */
    public void set(Node node) throws ISO19115Exception, LanguageException {
        descKeys4arrival_country.set(node);
        setDescKeys4arrival_country(descKeys4arrival_country);
    }
        
    /**
     * Updates the children first. A blank localized label gives an untitled border instead of a
     * blank title.
     */
    public void setLanguage () throws LanguageException {
        keywordC320FieldComponent.setLanguage();
        keyTypNodeComponent.setLanguage();
        thesaNameNodeComponent.setLanguage();
        if ( !Language.getInstance().getLabel("descKeys4arrival_country").trim().isEmpty() ) setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("descKeys4arrival_country")));
        else setBorder(BorderFactory.createTitledBorder(""));
        setToolTipText(Language.getInstance().getLabelToolTip("descKeys","descKeys4arrival_country"));
    }
    
    /**
     * Enables or disables each child and then the panel itself.
     */
    @Override
    public void setEnabled(boolean enabled) {
        keywordC320FieldComponent.setEnabled(enabled);
        keyTypNodeComponent.setEnabled(enabled);
        thesaNameNodeComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable (boolean focusable) {
        keywordC320FieldComponent.setFocusable(focusable);
        keyTypNodeComponent.setFocusable(focusable);
        thesaNameNodeComponent.setFocusable(focusable);
        super.setFocusable(focusable);
    }

}
