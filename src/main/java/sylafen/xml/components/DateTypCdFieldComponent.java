/*
 * A Swing field for the DateTypCd fragment that pairs a Value4DateTypCdAttributeComponent with an
 * optional edit button. Data flows in through set(Node) or setDateTypCd into the attribute
 * component. It flows back out through getDateTypCd, which writes the attribute's value into one
 * fragment object held for the component's lifetime. validate lays the two children out in one row
 * by hand and sizes the component to fit them.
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
import sylafen.xml.fragments.DateTypCd;

import org.w3c.dom.Node;

/**
 * Panel with fields to manage
 *
 * DateTypCd
 *
 */
public class DateTypCdFieldComponent extends JComponent {
    // fields
    private XmlComponentEditorFactory dateTypCdEditorFactory = null;
    private JButton dateTypCdButton = null;
    /**
     * Created once in initComponents. Both set(Node) and getDateTypCd mutate this object instead
     * of creating new ones.
     */
    private DateTypCd dateTypCd = null;
    private Value4DateTypCdAttributeComponent value4DateTypCdAttributeComponent = null;

    /**
     * Initializes the form.
     */
    public DateTypCdFieldComponent() {
        // The order matters: validate dereferences the children, so they must already exist.
        initComponents();

        validate();
    }

    /**
     * Initializes the elements.
     */
    private void initComponents() {
        final int h = 18;

        // Attribute component
        value4DateTypCdAttributeComponent = new Value4DateTypCdAttributeComponent();

        // Button edit DateTypCd
        dateTypCdButton = new JButton();
        dateTypCdButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        dateTypCdButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dateTypCdEditActionPerformed(evt);
            }
        });
        // There is no layout manager here, so the button keeps this 24x24 size and validate only
        // moves it.
        dateTypCdButton.setSize(new Dimension(24, 24));
        add(dateTypCdButton);
        // Shown later by setEditorFactory when a factory is supplied.
        dateTypCdButton.setVisible(false);

        // add field composite to panel
        add(value4DateTypCdAttributeComponent);

        dateTypCd = new DateTypCd();
    }

    /**
     * Validates components position and size.
     */
    @Override
    public void validate() {
        // Example: a 150x20 attribute is placed at (0,4), which gives h=20 and w=150. A visible
        // 24x24 button is placed at (150,4), which raises h to 24, then 28 with the trailing gap,
        // and w to 178. Without the button the result is 150x24.
        int x = 0;
        int y = 0;
        int h = 0;
        int w = 0;
        final int s = 4;

        // attribute value4DateTypCd
        if (value4DateTypCdAttributeComponent.isVisible()) {
            x = 0;
            y += h;
            y += s;
            value4DateTypCdAttributeComponent.setLocation(x, y);
            h += value4DateTypCdAttributeComponent.getHeight();
            if (value4DateTypCdAttributeComponent.getWidth() > w) {
                w = value4DateTypCdAttributeComponent.getWidth();
            }
            x += w;
            // Edit button
            if (dateTypCdButton.isVisible()) {
                dateTypCdButton.setLocation(x, y);
                if (dateTypCdButton.getHeight() > h) {
                    h = dateTypCdButton.getHeight();
                }
                w += dateTypCdButton.getWidth() + s;
            }
            h += s;
        }

        // A hidden attribute component leaves w and h at zero, and the button is not placed
        // either.
        setSize(new Dimension(w, h));

        super.validate();
    }

    /**
     * Gets DateTypCd content
     * @return the dateTypCd
     */
    public DateTypCd getDateTypCd() throws ISO19115Exception, LanguageException {
        // The fragment reflects the user's current value only after this call.
        dateTypCd.setValue4DateTypCd(value4DateTypCdAttributeComponent.getValue4DateTypCd());

        return dateTypCd;
    }

    /**
     * Sets DateTypCd content
     * @param dateTypCd to set
     */
    public void setDateTypCd(DateTypCd dateTypCd) {
        // Null input or a null value clears the attribute component by passing it null.
        if (dateTypCd != null && dateTypCd.getValue4DateTypCd() != null) {
            value4DateTypCdAttributeComponent.setValue4DateTypCd(dateTypCd.getValue4DateTypCd());
        } else {
            value4DateTypCdAttributeComponent.setValue4DateTypCd(null);
        }
    }

    /**
     * Gets value4DateTypCdAttributeComponent.
     * @return the value4DateTypCdAttributeComponent
     */
    public Value4DateTypCdAttributeComponent getValue4DateTypCdAttributeComponent() {
        return value4DateTypCdAttributeComponent;
    }

    /**
     * Sets dateTypCd from xml node
     *
     * @param aNode dateTypCd xml node
     *
     */
    public void set(Node aNode) throws ISO19115Exception {
        // Parsing comes first so that setDateTypCd reads the freshly loaded value.
        dateTypCd.set(aNode);
        setDateTypCd(dateTypCd);
    }

    /**
     * Loads component labels
     */
    public void setLanguage() throws LanguageException {
        value4DateTypCdAttributeComponent.setLanguage();
    }

    /**
     * The state is forwarded to the attribute component, then applied to this component.
     */
    @Override
    public void setEnabled(boolean enabled) {
        value4DateTypCdAttributeComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        value4DateTypCdAttributeComponent.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    /**
     * Set associated editor factory for full content edition
     * @param xmlComponentEditorFactory to set
     */
    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory) {
        dateTypCdEditorFactory = xmlComponentEditorFactory;

        // The factory is kept in a field. Only its null-ness is used here, to show or hide the
        // button.
        if (xmlComponentEditorFactory != null) {
            dateTypCdButton.setVisible(true);
        } else {
            dateTypCdButton.setVisible(false);
        }
    }

    /**
     * Manages edit button
     * @param evt
     */
    private void dateTypCdEditActionPerformed(ActionEvent evt) {
        boolean newOne = false;
    }

}
