package sylafen.xml.components;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

import sylafen.language.LanguageException;
import sylafen.xml.XmlComponentEditorFactory;

/**
 * Common part of the code-list field components written after the first ones, on the pattern of
 * DateTypCdFieldComponent: the value attribute component of the code element, with an edit button
 * beside it once an editor factory is set.
 */
public abstract class CodeListFieldComponent<A extends TextFieldComponent> extends JComponent {

    /** The value attribute component. */
    protected final A attribute;
    private final String key;
    private final JButton button = new JButton();
    private XmlComponentEditorFactory editorFactory = null;

    /** key: language key of the code element (the editor's title). */
    protected CodeListFieldComponent(String key, A attribute) {
        this.key = key;
        this.attribute = attribute;
        button.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        button.setSize(24, 24);
        button.setVisible(false);
        button.addActionListener(e -> TextFieldComponent.edit(editorFactory, false, key, this));
        add(button);
        add(attribute);
        validate();
    }

    /** The attribute 4 px down, the button to its right; nothing when the attribute is hidden. */
    @Override
    public void validate() {
        if (attribute == null) {
            return;
        }
        int s = 4;
        int w = 0;
        int h = 0;
        if (attribute.isVisible()) {
            attribute.setLocation(0, s);
            w = attribute.getWidth();
            h = attribute.getHeight();
            if (button.isVisible()) {
                button.setLocation(w, s);
                h = Math.max(h, button.getHeight());
                w += button.getWidth() + s;
            }
            h += s;
        }
        setSize(w, h);
        super.validate();
    }

    public void setLanguage() throws LanguageException {
        attribute.setLanguage();
    }

    @Override
    public void setEnabled(boolean enabled) {
        attribute.setEnabled(enabled);
        button.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        attribute.setFocusable(focusable);
        super.setFocusable(focusable);
    }

    /** Shows the edit button, which opens the factory's editor on this component (null hides it). */
    public void setEditorFactory(XmlComponentEditorFactory editorFactory) {
        this.editorFactory = editorFactory;
        button.setVisible(editorFactory != null);
        validate();
    }
}
