package sylafen.xml.components;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TempExtent;

import org.w3c.dom.Node;

/**
 * Class for Temporal extent.
 */
public class TempExtentNodeComponent extends JPanel
{
    /**
     * temporal extent information.
     */
    private ExTempNodeComponent exTempNodeComponent = null;

    /**
     * Object model of component
     */
    private TempExtent tempExtent = null;

    /**
     * Constructor of the class.
     */
    public TempExtentNodeComponent()
    {
        // Layout is null, so the panel gets its size only from validate. Calling it here gives it
        // a size before a parent places it.
        super();
        initComponents();
        validate();
    }

    private void initComponents()
    {
        exTempNodeComponent = new ExTempNodeComponent();
        setBorder(BorderFactory.createTitledBorder("TempExtent"));
        setToolTipText("TempExtent");
        // Without a layout manager, validate must run again whenever the child's size or
        // visibility changes.
        setLayout(null);
        add(exTempNodeComponent);

        tempExtent = new TempExtent();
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

        if (exTempNodeComponent.isVisible())
        {
            y += s;
            exTempNodeComponent.setLocation(x, y);
            if (exTempNodeComponent.getWidth() + x > w)
                w = exTempNodeComponent.getWidth() + x;
            y += exTempNodeComponent.getHeight();
        }

        // Example: a visible 180x40 child goes at (16, 20) and the panel becomes 204 by 68. With
        // the child hidden it is 8 by 24.
        w += 2 * s;
        h = y + 2 * s;
        d = new java.awt.Dimension(w, h);
        setSize(d);
        super.validate();
    }

    /**
     * Returns the TempExtent object defined in this component.
     *
     * @return the TempExtent object defined in this component.
     * @throws ISO19115Exception if a TempExtent can not be returned.
     */
    public TempExtent getTempExtent() throws ISO19115Exception, LanguageException
    {
        // Returns the single model instance kept by this component, with its field refreshed from
        // the child.
        tempExtent.setExTemp(getExTempNodeComponent().getExTemp());
        return tempExtent;
    }

    /**
     * Set the content of component.
     *
     * @param tempExtent the given TempExtent object.
     * @throws ISO19115Exception if the given TempExtent can not be set.
     */
    public void setTempExtent(TempExtent tempExtent) throws ISO19115Exception, LanguageException
    {
        // A null argument, or a null inner value, clears the child.
        if (tempExtent != null && tempExtent.getExTemp() != null)
        {
            getExTempNodeComponent().setExTemp(tempExtent.getExTemp());
        }
        else
        {
            getExTempNodeComponent().setExTemp(null);
        }
    }

    /**
     * Returns the ExTempNodeComponent component.
     *
     * @return the ExTempNodeComponent component.
     */
    public ExTempNodeComponent getExTempNodeComponent()
    {
        return exTempNodeComponent;
    }

    /**
     * Set the content of component from the given node.
     *
     * @param node the given node
     * @throws ISO19115Exception if any problems are encountered during the set of the component.
     */
    public void set(Node node) throws ISO19115Exception, LanguageException
    {
        // Parses into the internal model, then copies that model into the child.
        tempExtent.set(node);
        setTempExtent(tempExtent);
    }

    /**
     * Sets the language of the component
     *
     * @throws LanguageException
     */
    public void setLanguage() throws LanguageException
    {
        exTempNodeComponent.setLanguage();
        // A label that is blank after trimming gives an untitled border.
        if (!Language.getInstance().getLabel("TempExtent").trim().isEmpty())
            setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("TempExtent")));
        else
            setBorder(BorderFactory.createTitledBorder(""));
        setToolTipText(Language.getInstance().getLabelToolTip("TempExtent", "TempExtent"));
    }

    /**
     * Set enabled status of this component (and internal components)
     *
     * @param b true to activate the component, false to deactivate it.
     */
    public void setEnabled(boolean b)
    {
        // The child is disabled explicitly, because JPanel's setEnabled does not reach it.
        exTempNodeComponent.setEnabled(b);
        super.setEnabled(b);
    }

    /**
     * Set focusable status of this component.
     *
     * @param b true to set focusable status, false to unset focusable status.
     */
    public void setFocusable(boolean b)
    {
        exTempNodeComponent.setFocusable(b);
        super.setFocusable(b);
    }

}// class TempExtentNodeComponent
