/*
 * Swing panel with no layout manager that stacks an organisation-name field above a role node
 * panel and moves values between them and one CitRespParty4publisher fragment. The constructor
 * builds the children and then calls validate, which positions them and sizes the panel. set(node)
 * parses the DOM node into the held fragment and pushes it into the children.
 * getCitRespParty4publisher reads the children back into that same fragment instance, so every
 * call returns the same object. setLanguage, setEnabled and setFocusable forward to both children
 * before acting on the panel itself.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CitRespParty4publisher;

/**
 * Node CitRespParty4publisher <br>
 * 
 * Panel holding the rpOrgName4portCatCit field and the role4publisher node.
 */
public class CitRespParty4publisherNodeComponent extends javax.swing.JPanel{
    
    /**
     * citRespParty nodes.
     */
   
    private RpOrgName4portCatCitFieldComponent rpOrgName4portCatCitFieldComponent = null;
    /**
     * Child panel for the role; validate places it below the name field when both are visible.
     */
    private Role4publisherNodeComponent role4publisherNodeComponent = null;    
    /**
     * Single fragment owned by this panel, created in initComponents and reused by set and
     * getCitRespParty4publisher instead of a new one per call.
     */
    private CitRespParty4publisher citRespParty4publisher = null;

    /**
     * Create a new CitRespParty4publisherNodeComponent.
     */
    public CitRespParty4publisherNodeComponent(){
        super();
        initComponents();
        // Must follow initComponents because validate reads the children's visibility and sizes;
        // with a null layout the panel would otherwise keep a zero size.
        validate();
    }
    
    /**
     * initComponents.
     */
    private void initComponents(){
        
        rpOrgName4portCatCitFieldComponent = new RpOrgName4portCatCitFieldComponent();
        role4publisherNodeComponent = new Role4publisherNodeComponent();
        
        setBorder(javax.swing.BorderFactory.createTitledBorder("citRespParty"));
        setToolTipText("citRespParty");
        // no layout
        setLayout(null);
        // With the null layout these children get no automatic bounds; validate sets their
        // locations, and their sizes come from the children themselves.
        add(rpOrgName4portCatCitFieldComponent);
        add(role4publisherNodeComponent);
        
        // fragment
        citRespParty4publisher = new CitRespParty4publisher();
    }
    
    /**
     * validate.
     */
    @Override
    public void validate(){
        // Children are stacked top to bottom: x and y start at 16 (4*s), and each visible child
        // goes s=4 pixels below the previous one. w tracks the right edge of the widest child, and
        // b*s=8 pixels of padding is added at the end. Example: children of 300x22 and 200x40 give
        // y=16+4+22+4+40=86, so the panel size is (316+8, 86+8) = (324, 94).
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        int b = 2;
        int s = 4;
        
        // leave room for the titled border
        y = y + 4*s;
        x = x + 4*s;
        
        // A hidden child takes no vertical space and keeps its old location.
        if(rpOrgName4portCatCitFieldComponent.isVisible()) {
            y = y + s ;
            rpOrgName4portCatCitFieldComponent.setLocation(x,y);
            if(rpOrgName4portCatCitFieldComponent.getWidth() + x > w){
                w = rpOrgName4portCatCitFieldComponent.getWidth() + x;
            }
            y = y + rpOrgName4portCatCitFieldComponent.getHeight() ;
        }
        
        if(role4publisherNodeComponent.isVisible()) {
            y = y + s ;
            role4publisherNodeComponent.setLocation(x,y);
            if(role4publisherNodeComponent.getWidth() + x > w){
                w = role4publisherNodeComponent.getWidth() + x;
            }
            y = y + role4publisherNodeComponent.getHeight() ;
        }
       
        w = w + b*s;        
        // h is based on the final y, which already includes the top offset reserved for the border
        // title.
        h = y + b*s;
        
        // The actual size is set here because no layout manager computes one; the preferred size
        // is left unchanged.
        setSize( new java.awt.Dimension( w, h ));
        super.validate();
    }

    /**
     * Get a citRespParty4publisher reading components.
     *
     * @return a citRespParty4publisher
     * @throws ISO19115Exception generated an exception reading component
     * @throws LanguageException generated a language exception
     */
    public CitRespParty4publisher getCitRespParty4publisher()
    throws ISO19115Exception, LanguageException {
        
        // The name is read before the role. If reading the role throws, the fragment keeps the new
        // name and the old role.
        citRespParty4publisher.setRpOrgName4portCatCit(getRpOrgName4portCatCitFieldComponent().getRpOrgName4portCatCit());
        citRespParty4publisher.setRole4publisher(getRole4publisherNodeComponent().getRole4publisher());

        return citRespParty4publisher;
    }

    /**
     * Set a citRespParty4publisher.
     * @param citRespParty4publisher the citRespParty4publisher to set.
     * @throws ISO19115Exception generated an exception reading component
     * @throws LanguageException generated a language exception
     */
    public void setCitRespParty4publisher(CitRespParty4publisher citRespParty4publisher)
    throws ISO19115Exception, LanguageException {

        // A null fragment or a missing part clears the matching child with null, so values from an
        // earlier record are not left on screen.
        if(citRespParty4publisher != null && citRespParty4publisher.getRpOrgName4portCatCit() != null){
            getRpOrgName4portCatCitFieldComponent().setRpOrgName4portCatCit(citRespParty4publisher.getRpOrgName4portCatCit());
        }else{
            getRpOrgName4portCatCitFieldComponent().setRpOrgName4portCatCit(null);
        }
        if(citRespParty4publisher != null && citRespParty4publisher.getRole4publisher() != null){
            getRole4publisherNodeComponent().setRole4publisher(citRespParty4publisher.getRole4publisher());
        }else{
            getRole4publisherNodeComponent().setRole4publisher(null);
        }

    }

    /**
     * Get the rpOrgName4portCatCitFieldComponent.
     * @return the rpOrgName4portCatCitFieldComponent
     */
    public RpOrgName4portCatCitFieldComponent getRpOrgName4portCatCitFieldComponent(){
        return rpOrgName4portCatCitFieldComponent;
    }

    /**
     * Get the role4publisherNodeComponent.
     * @return the role4publisherNodeComponent.
     */
    public Role4publisherNodeComponent getRole4publisherNodeComponent(){
        return role4publisherNodeComponent;
        }

    /**
     * set.
     * @param node node
     * @throws ISO19115Exception generated an exception reading component
     * @throws LanguageException generated a language exception
     */
    public void set(org.w3c.dom.Node node)
    throws ISO19115Exception, LanguageException{

        // The held fragment parses the node first, then its content is copied into the children,
        // so the fragment and the display agree until the next edit.
        citRespParty4publisher.set(node);
        setCitRespParty4publisher(citRespParty4publisher);
    }

    /**
     * setLanguage.
     * @throws LanguageException generated a language exception
     */
    public void setLanguage()
    throws LanguageException{

        // Children are relabelled first. The border then takes the citRespParty4publisher label,
        // or an empty title when that label is blank after trimming.
        rpOrgName4portCatCitFieldComponent.setLanguage();
        role4publisherNodeComponent.setLanguage();
        
        if(!sylafen.language.Language.getInstance().getLabel("citRespParty4publisher").trim().isEmpty()){
            setBorder(javax.swing.BorderFactory.createTitledBorder(sylafen.language.Language.getInstance().getLabel("citRespParty4publisher") ));
        }else{
            setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        }
        setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("citRespParty","citRespParty4publisher"));

    }

    /**
     * setEnable.
     * @param enabled enabled Flag
     */
    @Override
    public void setEnabled(boolean enabled){
        // Children receive the flag before the panel itself, so the whole subtree follows one
        // setting.
        rpOrgName4portCatCitFieldComponent.setEnabled(enabled);
        role4publisherNodeComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    /**
     * setFocusable.
     * @param focusable focusable Flag
     */
    @Override
    public void setFocusable(boolean focusable){
        rpOrgName4portCatCitFieldComponent.setFocusable(focusable);
        role4publisherNodeComponent.setFocusable(focusable);
        super.setFocusable(focusable);
    }
}
