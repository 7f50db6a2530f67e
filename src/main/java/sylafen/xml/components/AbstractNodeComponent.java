package sylafen.xml.components;

import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;

/**
 * Common part of the node components written after the first ones: a titled panel with no layout
 * that stacks its parts top to bottom in validate(), as CntAddressNodeComponent does, and passes
 * setLanguage, setEnabled and setFocusable on to its parts. A subclass creates its parts and its
 * fragment, calls init() once from its constructor and builds or spreads the fragment itself.
 */
public abstract class AbstractNodeComponent extends JPanel {

    private String element = null;
    private String key = null;
    private JComponent[] parts = null;

    /**
     * Adds the parts in display order and sizes the panel. The element name is the placeholder
     * title; setLanguage() shows the label of key instead.
     */
    protected void init(String element, String key, JComponent... parts) {
        this.element = element;
        this.key = key;
        this.parts = parts;
        setBorder(BorderFactory.createTitledBorder(element));
        setToolTipText(element);
        setLayout(null);
        for (JComponent part : parts) {
            add(part);
        }
        validate();
    }

    /**
     * Stacks the visible parts 4 px apart inside a 16 px inset. A part the editor panels moved to
     * one of their tabs is left where they put it.
     */
    @Override
    public void validate() {
        int s = 4;
        int x = 4 * s;
        int y = 4 * s;
        int w = 0;
        if (parts != null) {
            for (JComponent part : parts) {
                if (part.isVisible() && part.getParent() == this) {
                    y += s;
                    part.setLocation(x, y);
                    w = Math.max(w, part.getWidth() + x);
                    y += part.getHeight();
                }
            }
        }
        setSize(new Dimension(w + 2 * s, y + 2 * s));
        super.validate();
    }

    /**
     * Relabels every part (each has its own setLanguage()), then the border and tooltip. A blank
     * label gives an untitled border.
     */
    public void setLanguage() throws LanguageException {
        for (JComponent part : parts) {
            try {
                part.getClass().getMethod("setLanguage").invoke(part);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof LanguageException) {
                    throw (LanguageException) e.getCause();
                }
                throw new LanguageException(part.getClass().getSimpleName() + " : " + e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new LanguageException(part.getClass().getSimpleName() + " : " + e);
            }
        }
        String label = Language.getInstance().getLabel(key);
        setBorder(BorderFactory.createTitledBorder(label.trim().isEmpty() ? "" : label));
        setToolTipText(Language.getInstance().getLabelToolTip(element, key));
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (parts != null) {
            for (JComponent part : parts) {
                part.setEnabled(enabled);
            }
        }
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        if (parts != null) {
            for (JComponent part : parts) {
                part.setFocusable(focusable);
            }
        }
        super.setFocusable(focusable);
    }
}
