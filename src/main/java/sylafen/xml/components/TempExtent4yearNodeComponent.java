package sylafen.xml.components;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TempExtent4year;

import org.w3c.dom.Node;

/**
 * Class for Temporal extent.
 */
public class TempExtent4yearNodeComponent extends JPanel
{
    /**
     * temporal extent information.
     */
    private ExTemp4yearNodeComponent exTemp4yearNodeComponent = null;

    /**
     * Object model of component
     */
    private TempExtent4year tempExtent4year = null;

    /**
     * Constructor of the class.
     */
    public TempExtent4yearNodeComponent()
    {
        // Layout is null, so the panel has no size of its own. Calling validate here sizes it
        // before any parent places it.
        super();
        initComponents();
        validate();
    }

    private void initComponents()
    {
        exTemp4yearNodeComponent = new ExTemp4yearNodeComponent();
        setBorder(BorderFactory.createTitledBorder("TempExtent"));
        setToolTipText("TempExtent");
        // With no layout manager, children keep their own size and are placed only by validate.
        // Call validate again after a child changes size or visibility.
        setLayout(null);
        add(exTemp4yearNodeComponent);

        tempExtent4year = new TempExtent4year();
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

        // Children start 16 pixels in from the top and left edges, inside the titled border.
        y += 4 * s;
        x += 4 * s;

        if (exTemp4yearNodeComponent.isVisible())
        {
            y += s;
            exTemp4yearNodeComponent.setLocation(x, y);
            if (exTemp4yearNodeComponent.getWidth() + x > w)
                w = exTemp4yearNodeComponent.getWidth() + x;
            y += exTemp4yearNodeComponent.getHeight();
        }

        // Example: a visible 200x50 child goes at (16, 20) and the panel becomes 224 by 78. With
        // the child hidden the panel is 8 by 24.
        w += 2 * s;
        h = y + 2 * s;
        d = new java.awt.Dimension(w, h);
        setSize(d);
        super.validate();
    }

    /**
     * Returns the TempExtent4year object defined in this component.
     *
     * @return the TempExtent4year object defined in this component.
     * @throws ISO19115Exception if a TempExtent4year can not be returned.
     */
    public TempExtent4year getTempExtent4year() throws ISO19115Exception, LanguageException
    {
        // The same model object is updated and returned on every call, so all callers share one
        // instance.
        tempExtent4year.setExTemp4year(getExTemp4yearNodeComponent().getExTemp4year());
        return tempExtent4year;
    }

    /**
     * Set the content of component.
     *
     * @param tempExtent4year the given TempExtent4year object.
     * @throws ISO19115Exception if the given TempExtent4year can not be set.
     */
    public void setTempExtent4year(TempExtent4year tempExtent4year) throws ISO19115Exception, LanguageException
    {
        // A null argument, or a null inner value, clears the child rather than leaving its old
        // content.
        if (tempExtent4year != null && tempExtent4year.getExTemp4year() != null)
        {
            getExTemp4yearNodeComponent().setExTemp4year(tempExtent4year.getExTemp4year());
        }
        else
        {
            getExTemp4yearNodeComponent().setExTemp4year(null);
        }
    }

    /**
     * Returns the ExTemp4yearNodeComponent component.
     *
     * @return the ExTemp4yearNodeComponent component.
     */
    public ExTemp4yearNodeComponent getExTemp4yearNodeComponent()
    {
        return exTemp4yearNodeComponent;
    }

    /**
     * Set the content of component from the given node.
     *
     * @param node the given node
     * @throws ISO19115Exception if any problems are encountered during the set of the component.
     */
    public void set(Node node) throws ISO19115Exception, LanguageException
    {
        // The node is parsed into this component's own model, which is then pushed into the child.
        tempExtent4year.set(node);
        setTempExtent4year(tempExtent4year);
    }

    /**
     * Sets the language of the component
     *
     * @throws LanguageException
     */
    public void setLanguage() throws LanguageException
    {
        exTemp4yearNodeComponent.setLanguage();
        // A label that is empty after trimming gives a border with no title.
        if (!Language.getInstance().getLabel("TempExtent4year").trim().isEmpty())
            setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("TempExtent4year")));
        else
            setBorder(BorderFactory.createTitledBorder(""));
        setToolTipText(Language.getInstance().getLabelToolTip("TempExtent", "TempExtent4year"));
    }

    /**
     * Set enabled status of this component (and internal components)
     *
     * @param b true to activate the component, false to deactivate it.
     */
    public void setEnabled(boolean b)
    {
        // JPanel does not pass its enabled state to its children, so the child is set explicitly
        // first.
        exTemp4yearNodeComponent.setEnabled(b);
        super.setEnabled(b);
    }

    /**
     * Set focusable status of this component.
     *
     * @param b true to set focusable status, false to unset focusable status.
     */
    public void setFocusable(boolean b)
    {
        exTemp4yearNodeComponent.setFocusable(b);
        super.setFocusable(b);
    }

}// class TempExtent4yearNodeComponent
