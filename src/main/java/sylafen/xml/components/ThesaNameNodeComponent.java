package sylafen.xml.components;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ThesaName;

import org.w3c.dom.Node;

/**
 * Class for Name and thesaurus type.
 */
public class ThesaNameNodeComponent extends JPanel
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
    private ResRefDate4dateTimeNodeComponent resRefDate4dateTimeNodeComponent = null;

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
    private ThesaName thesaName = null;

    /**
     * Constructor of the class. The component starts hidden, with the edition and reference date not required.
     */
    public ThesaNameNodeComponent()
    {
        super();
        initComponents();
        // The panel starts hidden, so it appears only once some caller makes it visible.
        setVisible(false);
        // Edition and reference date are made optional here. ThesaName4counting_unitNodeComponent
        // keeps its children's defaults instead.
        getResEdFieldComponent().setRequired(false);
        getResRefDate4dateTimeNodeComponent().getRefDate4dateTimeFieldComponent().setRequired(false);
        // validate runs last, so the layout reflects the children as configured above.
        validate();
    }

    private void initComponents()
    {
        resTitleFieldComponent = new ResTitleFieldComponent();
        resAltTitleFieldComponent = new ResAltTitleFieldComponent();
        resRefDate4dateTimeNodeComponent = new ResRefDate4dateTimeNodeComponent();
        resEdFieldComponent = new ResEdFieldComponent();
        citIdFieldComponent = new CitIdFieldComponent();
        setBorder(BorderFactory.createTitledBorder("thesaName"));
        setToolTipText("thesaName");
        // With no layout manager, validate alone places the children. It must run again after any
        // child changes size or visibility.
        setLayout(null);
        add(resTitleFieldComponent);
        add(resAltTitleFieldComponent);
        add(resRefDate4dateTimeNodeComponent);
        add(resEdFieldComponent);
        add(citIdFieldComponent);

        thesaName = new ThesaName();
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

        // Visible children are stacked in this fixed order, each after a 4-pixel gap. A hidden
        // child adds neither height nor gap.
        if (resTitleFieldComponent.isVisible())
        {
            y += s;
            resTitleFieldComponent.setLocation(x, y);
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
        if (resRefDate4dateTimeNodeComponent.isVisible())
        {
            y += s;
            resRefDate4dateTimeNodeComponent.setLocation(x, y);
            if (resRefDate4dateTimeNodeComponent.getWidth() + x > w)
                w = resRefDate4dateTimeNodeComponent.getWidth() + x;
            y += resRefDate4dateTimeNodeComponent.getHeight();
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

        // Example: with title 300x25 and reference date 300x60 visible, they go at (16, 20) and
        // (16, 49), and the panel becomes 324 by 117. With every child hidden it is 8 by 24.
        w += 2 * s;
        h = y + 2 * s;
        d = new java.awt.Dimension(w, h);
        setSize(d);
        super.validate();
    }

    /**
     * Returns the ThesaName object defined in this component.
     *
     * @return the ThesaName object defined in this component.
     * @throws ISO19115Exception if a ThesaName can not be returned.
     */
    public ThesaName getThesaName() throws ISO19115Exception, LanguageException
    {
        // Each call overwrites all five fields from the children and returns the same shared model
        // instance.
        thesaName.setResTitle(getResTitleFieldComponent().getResTitle());
        thesaName.setResAltTitle(getResAltTitleFieldComponent().getResAltTitle());
        thesaName.setResRefDate4dateTime(getResRefDate4dateTimeNodeComponent().getResRefDate4dateTime());
        thesaName.setResEd(getResEdFieldComponent().getResEd());
        thesaName.setCitId(getCitIdFieldComponent().getCitId());
        return thesaName;
    }

    /**
     * Set the content of component.
     *
     * @param thesaName the given ThesaName object.
     * @throws ISO19115Exception if the given ThesaName can not be set.
     */
    public void setThesaName(ThesaName thesaName) throws ISO19115Exception, LanguageException
    {
        // A null argument clears all five children. A null field clears only the child it belongs
        // to.
        if (thesaName != null && thesaName.getResTitle() != null)
        {
            getResTitleFieldComponent().setResTitle(thesaName.getResTitle());
        }
        else
        {
            getResTitleFieldComponent().setResTitle(null);
        }

        if (thesaName != null && thesaName.getResAltTitle() != null)
        {
            getResAltTitleFieldComponent().setResAltTitle(thesaName.getResAltTitle());
        }
        else
        {
            getResAltTitleFieldComponent().setResAltTitle(null);
        }

        if (thesaName != null && thesaName.getResRefDate4dateTime() != null)
        {
            getResRefDate4dateTimeNodeComponent().setResRefDate4dateTime(thesaName.getResRefDate4dateTime());
        }
        else
        {
            getResRefDate4dateTimeNodeComponent().setResRefDate4dateTime(null);
        }

        if (thesaName != null && thesaName.getResEd() != null)
        {
            getResEdFieldComponent().setResEd(thesaName.getResEd());
        }
        else
        {
            getResEdFieldComponent().setResEd(null);
        }

        if (thesaName != null && thesaName.getCitId() != null)
        {
            getCitIdFieldComponent().setCitId(thesaName.getCitId());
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
     * Returns the ResRefDate4dateTimeNodeComponent component.
     *
     * @return the ResRefDate4dateTimeNodeComponent component.
     */
    public ResRefDate4dateTimeNodeComponent getResRefDate4dateTimeNodeComponent()
    {
        return resRefDate4dateTimeNodeComponent;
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
        // Parses the node into the internal model, then fills the children from it.
        thesaName.set(node);
        setThesaName(thesaName);
    }

    /**
     * Sets the language of the component
     *
     * @throws LanguageException
     */
    public void setLanguage() throws LanguageException
    {
        // Children are relabelled before this panel's border and tooltip.
        resTitleFieldComponent.setLanguage();
        resAltTitleFieldComponent.setLanguage();
        resRefDate4dateTimeNodeComponent.setLanguage();
        resEdFieldComponent.setLanguage();
        citIdFieldComponent.setLanguage();

        // Before this runs, the border shows the literal text thesaName. A label that is blank
        // after trimming gives an untitled border.
        if (!Language.getInstance().getLabel("thesaName").trim().isEmpty())
            setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("thesaName")));
        else
            setBorder(BorderFactory.createTitledBorder(""));
        setToolTipText(Language.getInstance().getLabelToolTip("thesaName", "thesaName"));
    }

    /**
     * Set enabled status of this component (and internal components)
     *
     * @param b true to activate the component, false to deactivate it.
     */
    public void setEnabled(boolean b)
    {
        // JPanel does not pass its enabled state down, so each child is set explicitly before the
        // panel.
        resTitleFieldComponent.setEnabled(b);
        resAltTitleFieldComponent.setEnabled(b);
        resRefDate4dateTimeNodeComponent.setEnabled(b);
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
        // Each child's focusable flag is set explicitly, since the panel's own flag does not
        // affect them.
        resTitleFieldComponent.setFocusable(b);
        resAltTitleFieldComponent.setFocusable(b);
        resRefDate4dateTimeNodeComponent.setFocusable(b);
        resEdFieldComponent.setFocusable(b);
        citIdFieldComponent.setFocusable(b);
        super.setFocusable(b);
    }

}// class ThesaNameNodeComponent
