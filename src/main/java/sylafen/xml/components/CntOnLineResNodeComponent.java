package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CntOnLineRes;

/**
 * Node CntOnLineRes <br>
 * 
 * Panel holding the linkage field component.
 */
public class CntOnLineResNodeComponent extends javax.swing.JPanel{

    /**
     * cntOnLineRes nodes.
     */
    private LinkageFieldComponent linkageFieldComponent = null;

    /**
     * CntOnLineRes fragment.
     */
    private CntOnLineRes cntOnLineRes = null;

    /**
     * Create a new CntOnLineResNodeComponent.
     */
    public CntOnLineResNodeComponent(){
        super();
        initComponents();
        validate();
    }

    /**
     * initComponents.
     */
    private void initComponents(){

        linkageFieldComponent = new LinkageFieldComponent();

        setBorder(javax.swing.BorderFactory.createTitledBorder("cntOnLineRes"));
        setToolTipText("cntOnLineRes");
        // no layout
        setLayout(null);
        add(linkageFieldComponent);

        // fragment
        cntOnLineRes = new CntOnLineRes();
    }

    /**
     * validate.
     */
    @Override
    public void validate(){
        // s is the gap above the single row, and b times s is the right and bottom margin.
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        int b = 2;
        int s = 4;

        // leave room for the titled border
        y = y + 4 * s;
        x = x + 4 * s;

        // When the linkage field is hidden, w stays 0, so the panel becomes 8 wide and 24 high.
        if (linkageFieldComponent.isVisible()){
            y = y + s;
            linkageFieldComponent.setLocation(x, y);
            if (linkageFieldComponent.getWidth() + x > w){
                w = linkageFieldComponent.getWidth() + x;
            }
            y = y + linkageFieldComponent.getHeight();
        }

        // Example with the linkage field 300 by 18: it sits at (16, 20). The panel is then 16 +
        // 300 + 8 = 324 wide and 20 + 18 + 8 = 46 high.
        w = w + b * s;
        h = y + b * s;

        setSize(new java.awt.Dimension(w, h));
        super.validate();
    }

    /**
     * Get a cntOnLineRes reading components.
     * 
     * @return a cntOnLineRes
     * @throws ISO19115Exception
     *             generated an exception reading component
     * @throws LanguageException
     *             generated a language exception
     */
    public CntOnLineRes getCntOnLineRes() throws ISO19115Exception,
            LanguageException{

        // Fills and returns the same CntOnLineRes on each call; an exception from the linkage
        // getter propagates to the caller.
        cntOnLineRes.setLinkage(getLinkageFieldComponent()
                .getLinkage());

        return cntOnLineRes;
    }

    /**
     * Set a cntOnLineRes.
     * 
     * @param cntOnLineRes
     *            the cntOnLineRes to set.
     * @throws ISO19115Exception
     *             generated an exception reading component
     * @throws LanguageException
     *             generated a language exception
     */
    public void setCntOnLineRes(CntOnLineRes cntOnLineRes)
            throws ISO19115Exception, LanguageException{

        // A null fragment or a missing linkage clears the field by passing it null.
        if (cntOnLineRes != null && cntOnLineRes.getLinkage() != null){
            getLinkageFieldComponent().setLinkage(
                    cntOnLineRes.getLinkage());
        }else{
            getLinkageFieldComponent().setLinkage(null);
        }

    }

    /**
     * Get the linkageFieldComponent.
     * 
     * @return the linkageFieldComponent
     */
    public LinkageFieldComponent getLinkageFieldComponent(){
        return linkageFieldComponent;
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

        // Parses the node into this panel's own fragment, then pushes that fragment to the field.
        cntOnLineRes.set(node);
        setCntOnLineRes(cntOnLineRes);
    }

    /**
     * setLanguage.
     * 
     * @throws LanguageException
     *             generated a language exception
     */
    public void setLanguage() throws LanguageException{

        linkageFieldComponent.setLanguage();

        // A blank label yields a border with an empty title.
        if (!sylafen.language.Language.getInstance().getLabel("cntOnLineRes")
                .trim().isEmpty()){
            setBorder(javax.swing.BorderFactory.createTitledBorder(sylafen.language.Language
                    .getInstance().getLabel("cntOnLineRes")));
        }else{
            setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        }
        setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip(
                "cntOnLineRes", "cntOnLineRes"));

    }

    /**
     * setEnable.
     * 
     * @param enabled
     *            enabled Flag
     */
    @Override
    public void setEnabled(boolean enabled){
        linkageFieldComponent.setEnabled(enabled);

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
        linkageFieldComponent.setFocusable(focusable);

        super.setFocusable(focusable);
    }
}
