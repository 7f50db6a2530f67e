package sylafen.xml.components;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ThesaName4counting_unit;

import org.w3c.dom.Node;

/**
 * Class for Thesaurus information
 */
public class ThesaName4counting_unitNodeComponent extends JPanel
{
    /**
     * The title of the thesaurus
     */
    private ResTitleFieldComponent resTitleFieldComponent = null;

    /**
     * The shortened title of the thesaurus
     */
    private ResAltTitleFieldComponent resAltTitleFieldComponent = null;

    /**
     * information on the reference date for the thesaurus (date of publication, revision or entry into force).
     */
    private ResRefDate4thesaNameNodeComponent resRefDate4thesaNameNodeComponent = null;

    /**
     * The version of the thesaurus
     */
    private ResEdFieldComponent resEdFieldComponent = null;

    /**
     * information on the identifier of the thesaurus in an external repository (for example, the online address of the thesaurus)
     */
    private CitIdFieldComponent citIdFieldComponent = null;

    /**
     * Object model of component
     */
    private ThesaName4counting_unit thesaName4counting_unit = null;

    /**
     * Constructor of the class.
     */
    public ThesaName4counting_unitNodeComponent()
    {
        // Layout is null, so validate must run once here to give the panel a size.
        super();
        initComponents();
        validate();
    }

    private void initComponents()
    {
        resTitleFieldComponent = new ResTitleFieldComponent();
        resAltTitleFieldComponent = new ResAltTitleFieldComponent();
        resRefDate4thesaNameNodeComponent = new ResRefDate4thesaNameNodeComponent();
        resEdFieldComponent = new ResEdFieldComponent();
        citIdFieldComponent = new CitIdFieldComponent();
        setBorder(BorderFactory.createTitledBorder("thesaName"));
        setToolTipText("thesaName");
        // Children are placed only by validate, not by a layout manager. Any change in a child's
        // size or visibility needs another validate call.
        setLayout(null);
        add(resTitleFieldComponent);
        add(resAltTitleFieldComponent);
        add(resRefDate4thesaNameNodeComponent);
        add(resEdFieldComponent);
        add(citIdFieldComponent);

        thesaName4counting_unit = new ThesaName4counting_unit();
    }

    /**
     * Position and resize children component.
     */
    public void validate()
    {
        java.awt.Dimension d = null;
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        int s = 4;

        // Content starts 16 pixels from the top and left edges, inside the titled border.
        y += 4 * s;
        x += 4 * s;

        // Children are stacked top to bottom in this fixed order. A hidden child takes no space,
        // not even its 4-pixel gap, because the gap is added inside each branch.
        if (resTitleFieldComponent.isVisible())
        {
            y += s;
            resTitleFieldComponent.setLocation(x, y);
            // The width tracks the widest visible child plus the 16-pixel left inset.
            if (resTitleFieldComponent.getWidth() + x > w)
                w = resTitleFieldComponent.getWidth() + x;
            y += resTitleFieldComponent.getHeight();
        }
        if (resAltTitleFieldComponent.isVisible())
        {
            y += s;
            resAltTitleFieldComponent.setLocation(x, y);
            if (resAltTitleFieldComponent.getWidth() + x > w)
                w = resAltTitleFieldComponent.getWidth() + x;
            y += resAltTitleFieldComponent.getHeight();
        }
        if (resRefDate4thesaNameNodeComponent.isVisible())
        {
            y += s;
            resRefDate4thesaNameNodeComponent.setLocation(x, y);
            if (resRefDate4thesaNameNodeComponent.getWidth() + x > w)
                w = resRefDate4thesaNameNodeComponent.getWidth() + x;
            y += resRefDate4thesaNameNodeComponent.getHeight();
        }
        if (resEdFieldComponent.isVisible())
        {
            y += s;
            resEdFieldComponent.setLocation(x, y);
            if (resEdFieldComponent.getWidth() + x > w)
                w = resEdFieldComponent.getWidth() + x;
            y += resEdFieldComponent.getHeight();
        }
        if (citIdFieldComponent.isVisible())
        {
            y += s;
            citIdFieldComponent.setLocation(x, y);
            if (citIdFieldComponent.getWidth() + x > w)
                w = citIdFieldComponent.getWidth() + x;
            y += citIdFieldComponent.getHeight();
        }

        // Example: with only title and alternate title visible, each 300x25, they go at (16, 20)
        // and (16, 49), and the panel becomes 324 by 82. With every child hidden the panel is 8 by
        // 24.
        w += 2 * s;
        h = y + 2 * s;
        d = new java.awt.Dimension(w, h);
        setSize(d);
        super.validate();
    }

    /**
     * Returns the ThesaName4counting_unit object defined in this component.
     *
     * @return the ThesaName4counting_unit object defined in this component.
     * @throws ISO19115Exception if a ThesaName4counting_unit can not be returned.
     */
    public ThesaName4counting_unit getThesaName4counting_unit() throws ISO19115Exception, LanguageException
    {
        // All five fields are overwritten from the children on each call. The same model instance
        // is always returned.
        thesaName4counting_unit.setResTitle(getResTitleFieldComponent().getResTitle());
        thesaName4counting_unit.setResAltTitle(getResAltTitleFieldComponent().getResAltTitle());
        thesaName4counting_unit
                .setResRefDate4thesaName(getResRefDate4thesaNameNodeComponent().getResRefDate4thesaName());
        thesaName4counting_unit.setResEd(getResEdFieldComponent().getResEd());
        thesaName4counting_unit.setCitId(getCitIdFieldComponent().getCitId());
        return thesaName4counting_unit;
    }

    /**
     * Set the content of component.
     *
     * @param thesaName4counting_unit the given ThesaName4counting_unit object.
     * @throws ISO19115Exception if the given ThesaName4counting_unit can not be set.
     */
    public void setThesaName4counting_unit(ThesaName4counting_unit thesaName4counting_unit) throws ISO19115Exception,
            LanguageException
    {
        // Each field is handled on its own. A null argument clears all five children, and a null
        // field clears only its own child.
        if (thesaName4counting_unit != null && thesaName4counting_unit.getResTitle() != null)
        {
            getResTitleFieldComponent().setResTitle(thesaName4counting_unit.getResTitle());
        }
        else
        {
            getResTitleFieldComponent().setResTitle(null);
        }

        if (thesaName4counting_unit != null && thesaName4counting_unit.getResAltTitle() != null)
        {
            getResAltTitleFieldComponent().setResAltTitle(thesaName4counting_unit.getResAltTitle());
        }
        else
        {
            getResAltTitleFieldComponent().setResAltTitle(null);
        }

        if (thesaName4counting_unit != null && thesaName4counting_unit.getResRefDate4thesaName() != null)
        {
            getResRefDate4thesaNameNodeComponent()
                    .setResRefDate4thesaName(thesaName4counting_unit.getResRefDate4thesaName());
        }
        else
        {
            getResRefDate4thesaNameNodeComponent().setResRefDate4thesaName(null);
        }

        if (thesaName4counting_unit != null && thesaName4counting_unit.getResEd() != null)
        {
            getResEdFieldComponent().setResEd(thesaName4counting_unit.getResEd());
        }
        else
        {
            getResEdFieldComponent().setResEd(null);
        }

        if (thesaName4counting_unit != null && thesaName4counting_unit.getCitId() != null)
        {
            getCitIdFieldComponent().setCitId(thesaName4counting_unit.getCitId());
        }
        else
        {
            getCitIdFieldComponent().setCitId(null);
        }

    }

    /**
     * Returns the ResTitleFieldComponent component.
     *
     * @return the ResTitleFieldComponent component.
     */
    public ResTitleFieldComponent getResTitleFieldComponent()
    {
        return resTitleFieldComponent;
    }

    /**
     * Returns the ResAltTitleFieldComponent component.
     *
     * @return the ResAltTitleFieldComponent component.
     */
    public ResAltTitleFieldComponent getResAltTitleFieldComponent()
    {
        return resAltTitleFieldComponent;
    }

    /**
     * Returns the ResRefDate4thesaNameNodeComponent component.
     *
     * @return the ResRefDate4thesaNameNodeComponent component.
     */
    public ResRefDate4thesaNameNodeComponent getResRefDate4thesaNameNodeComponent()
    {
        return resRefDate4thesaNameNodeComponent;
    }

    /**
     * Returns the ResEdFieldComponent component.
     *
     * @return the ResEdFieldComponent component.
     */
    public ResEdFieldComponent getResEdFieldComponent()
    {
        return resEdFieldComponent;
    }

    /**
     * Returns the CitIdFieldComponent component.
     *
     * @return the CitIdFieldComponent component.
     */
    public CitIdFieldComponent getCitIdFieldComponent()
    {
        return citIdFieldComponent;
    }

    /**
     * Set the content of component from the given node.
     *
     * @param node the given node
     * @throws ISO19115Exception if any problems are encountered during the set of the component.
     */
    public void set(Node node) throws ISO19115Exception, LanguageException
    {
        // The node is parsed into the internal model, and that model is then shown in the
        // children.
        thesaName4counting_unit.set(node);
        setThesaName4counting_unit(thesaName4counting_unit);
    }

    /**
     * Sets the language of the component
     *
     * @throws LanguageException
     */
    public void setLanguage() throws LanguageException
    {
        // Children are relabelled first, then this panel's own border and tooltip.
        resTitleFieldComponent.setLanguage();
        resAltTitleFieldComponent.setLanguage();
        resRefDate4thesaNameNodeComponent.setLanguage();
        resEdFieldComponent.setLanguage();
        citIdFieldComponent.setLanguage();

        // Until this runs, the border shows the literal text thesaName set in initComponents. A
        // label that is blank after trimming leaves the border untitled.
        if (!Language.getInstance().getLabel("thesaName4counting_unit").trim().isEmpty())
            setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("thesaName4counting_unit")));
        else
            setBorder(BorderFactory.createTitledBorder(""));
        setToolTipText(Language.getInstance().getLabelToolTip("thesaName", "thesaName4counting_unit"));
    }

    /**
     * Set enabled status of this component (and internal components)
     *
     * @param b true to activate the component, false to deactivate it.
     */
    public void setEnabled(boolean b)
    {
        // JPanel's setEnabled does not cascade, so every child is set before the panel itself.
        resTitleFieldComponent.setEnabled(b);
        resAltTitleFieldComponent.setEnabled(b);
        resRefDate4thesaNameNodeComponent.setEnabled(b);
        resEdFieldComponent.setEnabled(b);
        citIdFieldComponent.setEnabled(b);
        super.setEnabled(b);
    }

    /**
     * Set focusable status of this component.
     *
     * @param b true to set focusable status, false to unset focusable status.
     */
    public void setFocusable(boolean b)
    {
        // Every child is set explicitly, since the panel's own focusable flag does not affect
        // them.
        resTitleFieldComponent.setFocusable(b);
        resAltTitleFieldComponent.setFocusable(b);
        resRefDate4thesaNameNodeComponent.setFocusable(b);
        resEdFieldComponent.setFocusable(b);
        citIdFieldComponent.setFocusable(b);
        super.setFocusable(b);
    }

}// class ThesaName4counting_unitNodeComponent
