/*
 * A one-row Swing field for the DateTypCd4thesaName fragment, made of a child attribute component
 * and an edit button. set(Node) parses a node into a held fragment and pushes its value into the
 * attribute component; getDateTypCd4thesaName reads that value back into the same fragment. The
 * layout is manual: initComponents sizes the children and validate positions them and sizes this
 * component. The edit button appears only after setEditorFactory receives a non-null factory.
 */
package sylafen.xml.components;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.fragments.DateTypCd4thesaName;

import org.w3c.dom.Node;

/**
 * Panel with fields to manage dateTypCd4thesaName xml node.
 *
 * DateTypCd4thesaName
 *
 */
public class DateTypCd4thesaNameFieldComponent extends JComponent {
    // fields
    private XmlComponentEditorFactory dateTypCd4thesaNameEditorFactory = null;
    private JButton dateTypCd4thesaNameButton = null;
    /**
     * A single fragment instance is created in initComponents and reused. set overwrites it from a
     * node, and the getter refills it from the attribute component, so every caller receives the
     * same object.
     */
    private DateTypCd4thesaName dateTypCd4thesaName = null;
    private Value4DateTypCd4thesaNameAttributeComponent value4DateTypCd4thesaNameAttributeComponent = null;

    /**
     * Initializes the form.
     */
    public DateTypCd4thesaNameFieldComponent() {
        // initComponents must run first because validate reads the attribute component and the
        // button, and both are null until then.
        initComponents();

        validate();
    }

    /**
     * Initializes the elements.
     */
    private void initComponents() {
        final int h = 18;

        // Attribute component
        value4DateTypCd4thesaNameAttributeComponent = new Value4DateTypCd4thesaNameAttributeComponent();

        // Button edit DateTypCd4thesaName
        dateTypCd4thesaNameButton = new JButton();
        // The image has to be on the classpath, because the ImageIcon is built from the URL that
        // getResource returns.
        dateTypCd4thesaNameButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        dateTypCd4thesaNameButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dateTypCd4thesaNameEditActionPerformed(evt);
            }
        });
        // JComponent has no layout manager by default, so the size set here stays in effect and
        // only validate gives the button a position.
        dateTypCd4thesaNameButton.setSize(new Dimension(24, 24));
        add(dateTypCd4thesaNameButton);
        // Hidden by default; setEditorFactory switches it on when it receives a non-null factory.
        dateTypCd4thesaNameButton.setVisible(false);

        // add field composite to panel
        add(value4DateTypCd4thesaNameAttributeComponent);

        dateTypCd4thesaName = new DateTypCd4thesaName();
    }

    /**
     * Validates components position and size.
     */
    @Override
    public void validate() {
        // Worked example: with a 200x18 attribute and a visible 24x24 button, the attribute goes
        // to (0,4) and the button to (200,4). h becomes 24 and then 28 after the bottom gap, and w
        // becomes 200+24+4 = 228, so the size is 228x28. Without the button it is 200x22.
        int x = 0;
        int y = 0;
        int h = 0;
        int w = 0;
        final int s = 4;

        // attribute value4DateTypCd4thesaName
        if (value4DateTypCd4thesaNameAttributeComponent.isVisible()) {
            x = 0;
            y += h;
            y += s;
            value4DateTypCd4thesaNameAttributeComponent.setLocation(x, y);
            h += value4DateTypCd4thesaNameAttributeComponent.getHeight();
            if (value4DateTypCd4thesaNameAttributeComponent.getWidth() > w) {
                w = value4DateTypCd4thesaNameAttributeComponent.getWidth();
            }
            x += w;
            // Edit button
            if (dateTypCd4thesaNameButton.isVisible()) {
                dateTypCd4thesaNameButton.setLocation(x, y);
                if (dateTypCd4thesaNameButton.getHeight() > h) {
                    h = dateTypCd4thesaNameButton.getHeight();
                }
                w += dateTypCd4thesaNameButton.getWidth() + s;
            }
            h += s;
        }

        // When the attribute component is hidden, nothing is positioned and the size becomes 0x0,
        // even if the button is visible.
        setSize(new Dimension(w, h));

        super.validate();
    }

    /**
     * Gets DateTypCd4thesaName content
     * @return the dateTypCd4thesaName
     */
    public DateTypCd4thesaName getDateTypCd4thesaName() throws ISO19115Exception, LanguageException {
        // The current attribute value is copied into the held fragment on each call before that
        // fragment is returned.
        dateTypCd4thesaName.setValue4DateTypCd4thesaName(value4DateTypCd4thesaNameAttributeComponent.getValue4DateTypCd4thesaName());

        return dateTypCd4thesaName;
    }

    /**
     * Sets DateTypCd4thesaName content
     * @param dateTypCd4thesaName to set
     */
    public void setDateTypCd4thesaName(DateTypCd4thesaName dateTypCd4thesaName) {
        // A null fragment and a fragment with a null value are treated alike: the attribute
        // component is given null. The passed object itself is not stored.
        if (dateTypCd4thesaName != null && dateTypCd4thesaName.getValue4DateTypCd4thesaName() != null) {
            value4DateTypCd4thesaNameAttributeComponent.setValue4DateTypCd4thesaName(dateTypCd4thesaName.getValue4DateTypCd4thesaName());
        } else {
            value4DateTypCd4thesaNameAttributeComponent.setValue4DateTypCd4thesaName(null);
        }
    }

    /**
     * Gets value4DateTypCd4thesaNameAttributeComponent.
     * @return the value4DateTypCd4thesaNameAttributeComponent
     */
    public Value4DateTypCd4thesaNameAttributeComponent getValue4DateTypCd4thesaNameAttributeComponent() {
        return value4DateTypCd4thesaNameAttributeComponent;
    }

    /**
     * Sets dateTypCd4thesaName from xml node
     *
     * @param aNode dateTypCd4thesaName xml node
     *
     */
    public void set(Node aNode) throws ISO19115Exception {
        // The node is parsed into the held fragment, which is then shown through the setter, so a
        // later get returns that same instance.
        dateTypCd4thesaName.set(aNode);
        setDateTypCd4thesaName(dateTypCd4thesaName);
    }

    /**
     * Loads component labels
     */
    public void setLanguage() throws LanguageException {
        value4DateTypCd4thesaNameAttributeComponent.setLanguage();
    }

    /**
     * The attribute component is enabled or disabled first, and then this component's own flag is
     * set.
     */
    @Override
    public void setEnabled(boolean enabled) {
        value4DateTypCd4thesaNameAttributeComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        value4DateTypCd4thesaNameAttributeComponent.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    /**
     * Set associated editor factory for full content edition
     * @param xmlComponentEditorFactory to set
     */
    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory) {
        dateTypCd4thesaNameEditorFactory = xmlComponentEditorFactory;

        // Button visibility follows whether the factory is null. The button's position is only
        // recalculated on the next validate.
        if (xmlComponentEditorFactory != null) {
            dateTypCd4thesaNameButton.setVisible(true);
        } else {
            dateTypCd4thesaNameButton.setVisible(false);
        }
    }

    /**
     * Manages edit button
     * @param evt
     */
    private void dateTypCd4thesaNameEditActionPerformed(ActionEvent evt) {
        boolean newOne = false;
    }

}
