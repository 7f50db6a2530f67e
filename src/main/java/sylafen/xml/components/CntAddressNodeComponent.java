/*
 * Panel with no layout manager that stacks six address field components (delivery point, city,
 * administrative area, postal code, country, e-mail) top to bottom under a titled border.
 * getCntAddress reads each child in display order into one reused CntAddress fragment.
 * setCntAddress and set(node) push fragment values back into the children, clearing any child
 * whose part is missing. setLanguage, setEnabled and setFocusable forward to all six children
 * first and then act on the panel itself. The constructor must finish with validate so that the
 * panel has a size.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CntAddress;

/**
 * Node CntAddress <br>
 * 
 * Panel holding the delivery point, city, administrative area, postal code,
 * country and e-mail address field components.
 */
public class CntAddressNodeComponent extends javax.swing.JPanel{

    /**
     * cntAddress nodes.
     */
    private sylafen.xml.components.DelPointFieldComponent delPointFieldComponent = null;
    /**
     * CityFieldComponent validates itself in its own constructor, so its size is already known
     * when this panel's validate stacks it.
     */
    private sylafen.xml.components.CityFieldComponent cityFieldComponent = null;
    private sylafen.xml.components.AdminAreaFieldComponent adminAreaFieldComponent = null;
    private sylafen.xml.components.PostCodeFieldComponent postCodeFieldComponent = null;
    private sylafen.xml.components.CountryFieldComponent countryFieldComponent = null;
    private sylafen.xml.components.EMailAddFieldComponent eMailAddFieldComponent = null;

    /**
     * CntAddress fragment.
     */
    private CntAddress cntAddress = null;

    /**
     * Create a new CntAddressNodeComponent.
     */
    public CntAddressNodeComponent(){
        super();
        initComponents();
        // validate reads the children's sizes, so it can only run after initComponents has created
        // them.
        validate();
    }

    /**
     * initComponents.
     */
    private void initComponents(){
        
        // The children are created before they are added and before the fragment exists, so every
        // field is non-null once initComponents returns.
        delPointFieldComponent = new sylafen.xml.components.DelPointFieldComponent();
        cityFieldComponent = new sylafen.xml.components.CityFieldComponent();
        adminAreaFieldComponent = new sylafen.xml.components.AdminAreaFieldComponent();
        postCodeFieldComponent = new sylafen.xml.components.PostCodeFieldComponent();
        countryFieldComponent = new sylafen.xml.components.CountryFieldComponent();
        eMailAddFieldComponent = new sylafen.xml.components.EMailAddFieldComponent();

        // The border text is the raw key until setLanguage replaces it with a translated label.
        setBorder(javax.swing.BorderFactory.createTitledBorder("cntAddress"));
        setToolTipText("cntAddress");
        // no layout
        setLayout(null);
        // The add order does not decide placement; with the null layout, validate sets each
        // location.
        add(delPointFieldComponent);
        add(cityFieldComponent);
        add(adminAreaFieldComponent);
        add(postCodeFieldComponent);
        add(countryFieldComponent);
        add(eMailAddFieldComponent);

        // fragment
        cntAddress = new CntAddress();
    }

    /**
     * validate.
     */
    @Override
    public void validate(){
        // Same stacking rule as the other node panels: start at (16,16) and place each visible
        // child 4 pixels below the previous one. The width is the widest child plus 16; finally 8
        // is added to both width and height. If all six children were 312x18, y = 16 + 6*(4+18) =
        // 148, and the panel size would be (328+8, 148+8) = 336x156.
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        int b = 2;
        int s = 4;

        // leave room for the titled border
        y = y + 4 * s;
        x = x + 4 * s;

        // A hidden child is skipped entirely, so the children below it move up by its height plus
        // the 4-pixel gap.
        if (delPointFieldComponent.isVisible()){
            y = y + s;
            delPointFieldComponent.setLocation(x, y);
            if (delPointFieldComponent.getWidth() + x > w){
                w = delPointFieldComponent.getWidth() + x;
            }
            y = y + delPointFieldComponent.getHeight();
        }

        if (cityFieldComponent.isVisible()){
            y = y + s;
            cityFieldComponent.setLocation(x, y);
            if (cityFieldComponent.getWidth() + x > w){
                w = cityFieldComponent.getWidth() + x;
            }
            y = y + cityFieldComponent.getHeight();
        }

        if (adminAreaFieldComponent.isVisible()){
            y = y + s;
            adminAreaFieldComponent.setLocation(x, y);
            if (adminAreaFieldComponent.getWidth() + x > w){
                w = adminAreaFieldComponent.getWidth() + x;
            }
            y = y + adminAreaFieldComponent.getHeight();
        }

        if (postCodeFieldComponent.isVisible()){
            y = y + s;
            postCodeFieldComponent.setLocation(x, y);
            if (postCodeFieldComponent.getWidth() + x > w){
                w = postCodeFieldComponent.getWidth() + x;
            }
            y = y + postCodeFieldComponent.getHeight();
        }

        if (countryFieldComponent.isVisible()){
            y = y + s;
            countryFieldComponent.setLocation(x, y);
            if (countryFieldComponent.getWidth() + x > w){
                w = countryFieldComponent.getWidth() + x;
            }
            y = y + countryFieldComponent.getHeight();
        }

        if (eMailAddFieldComponent.isVisible()){
            y = y + s;
            eMailAddFieldComponent.setLocation(x, y);
            if (eMailAddFieldComponent.getWidth() + x > w){
                w = eMailAddFieldComponent.getWidth() + x;
            }
            y = y + eMailAddFieldComponent.getHeight();
        }

        // b*s gives 8 pixels of right and bottom padding beyond the last child.
        w = w + b * s;
        h = y + b * s;

        // The actual size is set directly because no layout manager computes it.
        setSize(new java.awt.Dimension(w, h));
        super.validate();
    }

    /**
     * Get a cntAddress reading components.
     * 
     * @return a cntAddress
     * @throws ISO19115Exception
     *             generated an exception reading component
     * @throws LanguageException
     *             generated a language exception
     */
    public CntAddress getCntAddress() throws ISO19115Exception,
            LanguageException{

        // The children are read in display order, and the first one that throws stops the rest,
        // leaving earlier parts already stored on the fragment. CityFieldComponent, for instance,
        // throws when it is required and empty, after painting itself red and selecting its tab.
        cntAddress.setDelPoint(getDelPointFieldComponent().getDelPoint());
        cntAddress.setCity(getCityFieldComponent().getCity());
        cntAddress.setAdminArea(getAdminAreaFieldComponent().getAdminArea());
        cntAddress.setPostCode(getPostCodeFieldComponent().getPostCode());
        cntAddress.setCountry(getCountryFieldComponent().getCountry());
        cntAddress.setEMailAdd(getEMailAddFieldComponent().getEMailAdd());

        // The same CntAddress instance is returned on each call.
        return cntAddress;
    }

    /**
     * Set a cntAddress.
     * 
     * @param cntAddress
     *            the cntAddress to set.
     * @throws ISO19115Exception
     *             generated an exception reading component
     * @throws LanguageException
     *             generated a language exception
     */
    public void setCntAddress(CntAddress cntAddress) throws ISO19115Exception,
            LanguageException{

        // Each part is handled on its own. A null fragment or a null part passes null to the
        // child, which for the city field clears the text to an empty string.
        if (cntAddress != null && cntAddress.getDelPoint() != null){
            getDelPointFieldComponent().setDelPoint(
                    cntAddress.getDelPoint());
        }else{
            getDelPointFieldComponent().setDelPoint(null);
        }
        if (cntAddress != null && cntAddress.getCity() != null){
            getCityFieldComponent().setCity(cntAddress.getCity());
        }else{
            getCityFieldComponent().setCity(null);
        }
        if (cntAddress != null && cntAddress.getAdminArea() != null){
            getAdminAreaFieldComponent().setAdminArea(
                    cntAddress.getAdminArea());
        }else{
            getAdminAreaFieldComponent().setAdminArea(null);
        }
        if (cntAddress != null && cntAddress.getPostCode() != null){
            getPostCodeFieldComponent().setPostCode(
                    cntAddress.getPostCode());
        }else{
            getPostCodeFieldComponent().setPostCode(null);
        }
        if (cntAddress != null && cntAddress.getCountry() != null){
            getCountryFieldComponent().setCountry(cntAddress.getCountry());
        }else{
            getCountryFieldComponent().setCountry(null);
        }
        if (cntAddress != null && cntAddress.getEMailAdd() != null){
            getEMailAddFieldComponent().setEMailAdd(cntAddress.getEMailAdd());
        }else{
            getEMailAddFieldComponent().setEMailAdd(null);
        }

    }

    /**
     * Get the delPointFieldComponent.
     * 
     * @return the delPointFieldComponent
     */
    public sylafen.xml.components.DelPointFieldComponent getDelPointFieldComponent(){
        return delPointFieldComponent;
    }

    /**
     * Get the cityFieldComponent.
     * 
     * @return the cityFieldComponent
     */
    public sylafen.xml.components.CityFieldComponent getCityFieldComponent(){
        return cityFieldComponent;
    }

    /**
     * Get the adminAreaFieldComponent.
     * 
     * @return the adminAreaFieldComponent
     */
    public sylafen.xml.components.AdminAreaFieldComponent getAdminAreaFieldComponent(){
        return adminAreaFieldComponent;
    }

    /**
     * Get the postCodeFieldComponent.
     * 
     * @return the postCodeFieldComponent
     */
    public sylafen.xml.components.PostCodeFieldComponent getPostCodeFieldComponent(){
        return postCodeFieldComponent;
    }

    /**
     * Get the countryFieldComponent.
     * 
     * @return the countryFieldComponent
     */
    public sylafen.xml.components.CountryFieldComponent getCountryFieldComponent(){
        return countryFieldComponent;
    }

    /**
     * Get the eMailAddFieldComponent.
     * 
     * @return the eMailAddFieldComponent
     */
    public sylafen.xml.components.EMailAddFieldComponent getEMailAddFieldComponent(){
        return eMailAddFieldComponent;
    }

    /**
     * set.
     * 
     * @param node
     *            node
     * @throws ISO19115Exception
     *             generated an exception reading component
     * @throws LanguageException
     *             generated a language exception
     */
    public void set(org.w3c.dom.Node node) throws ISO19115Exception,
            LanguageException{

        // The node is parsed into the held fragment first; setCntAddress then copies every part,
        // or a clear, into the children.
        cntAddress.set(node);
        setCntAddress(cntAddress);
    }

    /**
     * setLanguage.
     * 
     * @throws LanguageException
     *             generated a language exception
     */
    public void setLanguage() throws LanguageException{

        // Children are relabelled before the border and tooltip of this panel.
        delPointFieldComponent.setLanguage();
        cityFieldComponent.setLanguage();
        adminAreaFieldComponent.setLanguage();
        postCodeFieldComponent.setLanguage();
        countryFieldComponent.setLanguage();
        eMailAddFieldComponent.setLanguage();

        // A label that is blank after trimming gives an empty border title instead of whitespace.
        if (!sylafen.language.Language.getInstance().getLabel("cntAddress")
                .trim().isEmpty()){
            setBorder(javax.swing.BorderFactory.createTitledBorder(sylafen.language.Language
                    .getInstance().getLabel("cntAddress")));
        }else{
            setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        }
        // The tooltip lookup uses "cntAddress" both as the field key and as the node key.
        setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip(
                "cntAddress", "cntAddress"));

    }

    /**
     * setEnable.
     * 
     * @param enabled
     *            enabled Flag
     */
    @Override
    public void setEnabled(boolean enabled){
        // All six children get the flag before the panel, so the whole address block is enabled or
        // disabled together.
        delPointFieldComponent.setEnabled(enabled);
        cityFieldComponent.setEnabled(enabled);
        adminAreaFieldComponent.setEnabled(enabled);
        postCodeFieldComponent.setEnabled(enabled);
        countryFieldComponent.setEnabled(enabled);
        eMailAddFieldComponent.setEnabled(enabled);
        
        super.setEnabled(enabled);
    }

    /**
     * setFocusable.
     * 
     * @param focusable
     *            focusable Flag
     */
    @Override
    public void setFocusable(boolean focusable){
        // Focusability is forwarded to every child before it is applied to the panel.
        delPointFieldComponent.setFocusable(focusable);
        cityFieldComponent.setFocusable(focusable);
        adminAreaFieldComponent.setFocusable(focusable);
        postCodeFieldComponent.setFocusable(focusable);
        countryFieldComponent.setFocusable(focusable);
        eMailAddFieldComponent.setFocusable(focusable);
        
        super.setFocusable(focusable);
    }
}
