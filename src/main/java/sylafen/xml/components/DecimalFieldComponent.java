/*
 * A one-row Swing editor for the Decimal fragment, made of a label, a red required flag, a text
 * field, an optional edit button and a format label. validate lays these out left to right with
 * 4-pixel gaps and sizes the component to fit them. set(Node) and setDecimal load text into the
 * field. getDecimal enforces the required rule, stores the text into one reused Decimal, and on
 * any failure colours the field, brings its enclosing tabs forward and focuses it before
 * rethrowing. setLanguage fills the label, tooltips and format text from the Language singleton.
 */
package sylafen.xml.components;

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
import sylafen.xml.fragments.Decimal;

import org.w3c.dom.Node;

/**
 * Panel with fields to manage
 *
 * Decimal
 *
 */
public class DecimalFieldComponent extends JComponent {
    // fields
    private JLabel decimalLabel = null;
    private JLabel decimalFlag = null;
    private XmlField decimalXmlField = null;
    private JLabel decimalFormat = null;
    /**
     * True by default, matching the flag label, which starts visible. setRequired keeps the two in
     * step.
     */
    private boolean decimalRequired = true;
    /**
     * The field's original background is captured before any error colour is applied, so
     * hideErrorColor can restore it.
     */
    private Color decimalBackground = null;
    private XmlComponentEditorFactory decimalEditorFactory = null;
    private JButton decimalButton = null;
    /**
     * Reused for every parse and every read. getDecimal returns this same instance each time.
     */
    private Decimal decimal = null;

    /**
     * Initializes the form.
     */
    public DecimalFieldComponent() {
        // Children are built before validate because validate reads each of their sizes.
        initComponents();

        validate();
    }

    /**
     * Initializes the elements.
     */
    private void initComponents() {
        final int h = 18;

        // Label
        decimalLabel = new JLabel("Decimal Label");
        // The fixed widths of 130, 6, 150 and 10 pixels at height 18 are the only sizing, since
        // validate just positions the children.
        decimalLabel.setSize(new Dimension(130, h));
        add(decimalLabel);

        // Flag
        decimalFlag = new JLabel("*");
        decimalFlag.setSize(new Dimension(6, h));
        decimalFlag.setForeground(Color.red);
        add(decimalFlag);

        // XmlField
        decimalXmlField = new XmlTextField("");
        decimalXmlField.getComponent().setSize(new Dimension(150, h));
        decimalXmlField.getComponent().setToolTipText("Decimal");
        decimalBackground = decimalXmlField.getComponent().getBackground();
        add(decimalXmlField.getComponent());

        // Format
        decimalFormat = new JLabel("Decimal Format");
        decimalFormat.setSize(new Dimension(10, h));
        add(decimalFormat);

        // Button
        decimalButton = new JButton();
        decimalButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        decimalButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                decimalEditActionPerformed(evt);
            }
        });
        decimalButton.setSize(new Dimension(24, 24));
        add(decimalButton);
        // Hidden until setEditorFactory receives a non-null factory.
        decimalButton.setVisible(false);

        decimal = new Decimal();
    }

    /**
     * Validates components position and size.
     */
    @Override
    public void validate() {
        // Example with the initial sizes: the label is at (4,0), the flag at (138,0) and the field
        // at (148,0). With the button hidden, the format label is at (302,0), giving w=312 and
        // h=18. With the button visible at (302,0), the format label moves to (330,0), giving
        // w=340 and h=24.
        int x = 0;
        int y = 0;
        int h = 0;
        int w = 0;
        final int s = 4;

        // Label
        x += s;
        decimalLabel.setLocation(x, y);
        h = decimalLabel.getHeight();
        if (!decimalLabel.isVisible()) {
            // A hidden label is shrunk to zero width, so the flag and the following children shift
            // left by its 130 pixels.
            decimalLabel.setSize(0, decimalLabel.getHeight());
        }
        x += decimalLabel.getWidth() + s;
        // Flag
        decimalFlag.setLocation(x, y);
        decimalFlag.setForeground(Color.red);
        if (decimalFlag.getHeight() > h) {
            h = decimalFlag.getHeight();
        }
        x += decimalFlag.getWidth() + s;
        // XmlField
        decimalXmlField.getComponent().setLocation(x, y);
        if (decimalXmlField.getComponent().getHeight() > h) {
            h = decimalXmlField.getComponent().getHeight();
        }
        x += decimalXmlField.getComponent().getWidth() + s;
        // Button
        if (decimalButton.isVisible()) {
            decimalButton.setLocation(x, y);
            if (decimalButton.getHeight() > h) {
                h = decimalButton.getHeight();
            }
            x += decimalButton.getWidth() + s;
        }
        // Format
        decimalFormat.setLocation(x, y);
        if (decimalFormat.getHeight() > h) {
            h = decimalFormat.getHeight();
        }
        // The width ends at the format label's right edge, so no trailing gap is added.
        w = decimalFormat.getX() + decimalFormat.getWidth();

        setSize(new Dimension(w, h));

        super.validate();
    }

    /**
     * Sets required field
     * @param required whether the field is required
     */
    public void setRequired(boolean required) {
        // Both the check in getDecimal and the flag follow this value. The layout is not
        // recomputed.
        decimalRequired = required;
        decimalFlag.setVisible(required);
    }

    /**
     * Gets required field
     * @return whether the field is required
     */
    public boolean getRequired() {
        return decimalRequired;
    }

    /**
     * Shows error color
     */
    public void showErrorColor() {
        // The field turns pink. Then every ancestor that is exactly a JPanel directly inside
        // exactly a JTabbedPane is made the selected tab, so nested tabs all open onto the field.
        // The simple-name comparison means subclasses of either class are not matched.
        Container parent = null;

        // Changes component color
        decimalXmlField.getComponent().setBackground(new Color(255, 158, 153));
        // Selects panel
        parent = decimalXmlField.getComponent().getParent();
        while(parent != null) {
            // Selects parent panel within parent tab
            if (parent.getClass().getSimpleName().compareTo("JPanel") == 0
                    && parent.getParent() != null
                    && parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0
                    ) {
                ((JTabbedPane)parent.getParent()).setSelectedComponent(parent);
            }
            parent = parent.getParent();
        }
        // Sets selection
        decimalXmlField.getComponent().requestFocus();
    }

    /**
     * Hides error color
     */
    public void hideErrorColor() {
        // Restores component color
        decimalXmlField.getComponent().setBackground(decimalBackground);
    }

    /**
     * Gets Decimal content
     * @return the decimal
     */
    public Decimal getDecimal() throws ISO19115Exception, LanguageException {
        // Testing constraints
        try {
            // Example: when required and the text is "", the localized message is thrown. When not
            // required, "" is stored as the content.
            if (decimalRequired && decimalXmlField.getString().length() == 0) {
                throw new ISO19115Exception(Language.getInstance().getLabel("Decimal") + Language.getInstance().getLabel("msgIsRequired"));
            }

            // A successful check clears any earlier error colour before the content is stored.
            hideErrorColor();

            decimal.setContent(decimalXmlField.getString());
        } catch (ISO19115Exception e) {
            // An exception from the check, from setContent or from a label lookup all mark the
            // field in error before being rethrown.
            showErrorColor();
            throw e;
        } catch (LanguageException e) {
            showErrorColor();
            throw e;
        }

        return decimal;
    }

    /**
     * Sets Decimal content
     * @param decimal to set
     */
    public void setDecimal(Decimal decimal) {
        // A null fragment clears the field to an empty string. The passed object is not kept.
        if (decimal != null) {
            decimalXmlField.setString(decimal.getContent());
        } else {
            decimalXmlField.setString("");
        }
    }

    /**
     * Sets decimal from xml node
     *
     * @param aNode decimal xml node
     *
     */
    public void set(Node aNode) throws ISO19115Exception {
        // The node is parsed into the held fragment first, so the field shows the parsed content.
        decimal.set(aNode);
        setDecimal(decimal);
    }

    /**
     * Loads component labels
     */
    public void setLanguage() throws LanguageException {
        // Label
        decimalLabel.setText(Language.getInstance().getLabel("Decimal"));
        decimalLabel.setToolTipText(Language.getInstance().getLabelToolTip("Decimal", "Decimal"));

        // XmlField
        decimalXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("Decimal"));

        // Format
        decimalFormat.setText(Language.getInstance().getFormat("Decimal"));
        // The format text doubles as its own tooltip.
        decimalFormat.setToolTipText(Language.getInstance().getFormat("Decimal"));
    }

    @Override
    public void setEnabled(boolean enabled) {
        decimalLabel.setEnabled(enabled);
        decimalFlag.setEnabled(enabled);
        decimalXmlField.getComponent().setEnabled(enabled);
        decimalFormat.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        decimalLabel.setFocusable(focusable);
        decimalFlag.setFocusable(focusable);
        decimalXmlField.getComponent().setFocusable(focusable);
        decimalFormat.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    /**
    * Gets decimalLabel
    * @return the label
    */
    public JLabel getLabel() {
        return decimalLabel;
    }

    /**
     * Gets decimalFlag
     * @return the required flag
     */
    public JLabel getFlag() {
        return decimalFlag;
    }

    /**
     * Gets XmlField decimalXmlField
     * @return the xml field
     */
    public XmlField getXmlField() {
        return decimalXmlField;
    }

    /**
     * Gets text field of decimal
     * @return the text field
     */
    public JTextField getTextField() {
        // The cast requires the XmlField's component to be a JTextField, otherwise a
        // ClassCastException is thrown.
        return (JTextField)decimalXmlField.getComponent();
    }

    /**
     * Gets decimalFormat
     * @return the format label
     */
    public JLabel getFormat() {
        return decimalFormat;
    }

    /**
     * Set associated editor factory for full content edition
     * @param xmlComponentEditorFactory to set
     */
    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory) {
        decimalEditorFactory = xmlComponentEditorFactory;

        // The button's visibility also decides, in validate, whether the format label is pushed 28
        // pixels to the right.
        if (decimalEditorFactory != null) {
            decimalButton.setVisible(true);
        } else {
            decimalButton.setVisible(false);
        }
    }

    /**
     * Manages edit button
     * @param evt
     */
    private void decimalEditActionPerformed(ActionEvent evt) {
        boolean newOne = false;
    }

}
