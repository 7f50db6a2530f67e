package sylafen.xml.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;

/**
 * Common part of the field and attribute components written after the first ones, on the pattern
 * of CityFieldComponent: label, red required flag, text field, edit button (shown once an editor
 * factory is set) and format label on one row, placed in validate(). A text + attribute field
 * (editors/KeywordFieldComponent) has its attribute component on a second row. A subclass owns
 * its fragment, fills it from read() and shows it with show().
 */
public abstract class TextFieldComponent extends JComponent {

    /** Display and XML patterns of the date fields. */
    protected static final String DATE_TIME = "dd/MM/yyyy HH:mm:ss";
    protected static final String YEAR = "yyyy";

    private final String element;
    private final String key;
    private final JLabel label = new JLabel();
    private final JLabel flag = new JLabel("*");
    private final JLabel format = new JLabel();
    private final JButton button = new JButton();
    private final XmlField field;
    private final Color background;
    private boolean required = true;
    private XmlComponentEditorFactory editorFactory = null;
    private TextFieldComponent attribute = null;

    /** A text field 150 px wide; element is the XML name, key the language key. */
    protected TextFieldComponent(String element, String key) {
        this(element, key, null, 150, 10);
    }

    /** field null gives a plain XmlTextField. */
    protected TextFieldComponent(String element, String key, XmlField field, int width, int formatWidth) {
        this.element = element;
        this.key = key;
        this.field = field != null ? field : new XmlTextField("");
        int h = 18;
        label.setText(key + " Label");
        label.setSize(130, h);
        flag.setSize(6, h);
        flag.setForeground(Color.red);
        JComponent c = this.field.getComponent();
        c.setSize(width, h);
        c.setToolTipText(element);
        background = c.getBackground();
        format.setText(key + " Format");
        format.setSize(formatWidth, h);
        button.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        button.setSize(24, 24);
        button.setVisible(false);
        button.addActionListener(e -> edit(editorFactory, false, key, this));
        add(label);
        add(flag);
        add(c);
        add(button);
        add(format);
        validate();
    }

    /** A date field: typed in the display pattern, held in the XML pattern (ISO 8601). */
    protected static XmlField date(String display, String xml) {
        return xml == null ? new ISO8601DateTextField(new SimpleDateFormat(display))
                : new ISO8601DateTextField(new SimpleDateFormat(display), new SimpleDateFormat(xml));
    }

    /** Puts an attribute component on a second row. */
    protected void attribute(TextFieldComponent attribute) {
        this.attribute = attribute;
        add(attribute);
        validate();
    }

    /** The italic font of the attribute components. */
    protected void italic() {
        Font font = new Font("Dialog", Font.ITALIC, 11);
        for (JComponent c : new JComponent[] {label, flag, field.getComponent(), format}) {
            c.setFont(font);
        }
    }

    /** Left to right from x = 4 with 4 px gaps; a hidden label or button takes no width. */
    @Override
    public void validate() {
        if (field == null) {
            return;
        }
        int s = 4;
        int x = s;
        int h = 0;
        if (!label.isVisible()) {
            label.setSize(0, label.getHeight());
        }
        for (JComponent c : new JComponent[] {label, flag, field.getComponent(), button, format}) {
            if (c == button && !c.isVisible()) {
                continue;
            }
            c.setLocation(x, 0);
            h = Math.max(h, c.getHeight());
            x += c.getWidth() + s;
        }
        int w = format.getX() + format.getWidth();
        if (attribute != null && attribute.isVisible()) {
            attribute.setLocation(0, h + s);
            h += s + attribute.getHeight() + s;
            w = Math.max(w, attribute.getWidth());
        }
        setSize(w, h);
        super.validate();
    }

    /** The text, checked: a required field left empty (or a bad date) throws and turns pink. */
    protected String read() throws ISO19115Exception, LanguageException {
        try {
            String text = field.getString();
            if (required && text.length() == 0) {
                throw new ISO19115Exception(Language.getInstance().getLabel(key)
                        + Language.getInstance().getLabel("msgIsRequired"));
            }
            hideErrorColor();
            return text;
        } catch (ISO19115Exception | LanguageException e) {
            showErrorColor();
            throw e;
        }
    }

    /** Shows a value; null empties the field. */
    protected void show(String text) {
        field.setString(text == null ? "" : text);
    }

    public void setRequired(boolean required) {
        this.required = required;
        flag.setVisible(required);
        if (attribute != null) {
            attribute.setRequired(required);
        }
    }

    public boolean getRequired() {
        return required;
    }

    /** Pink field, every tab holding it selected, focus on it. */
    public void showErrorColor() {
        field.getComponent().setBackground(new Color(255, 158, 153));
        selectTabs(field.getComponent());
        field.getComponent().requestFocus();
    }

    public void hideErrorColor() {
        field.getComponent().setBackground(background);
    }

    /** Brings to front each tab (a JPanel directly in a JTabbedPane) that holds the component. */
    static void selectTabs(Component component) {
        for (Container p = component.getParent(); p != null; p = p.getParent()) {
            if (p.getClass().getSimpleName().equals("JPanel") && p.getParent() != null
                    && p.getParent().getClass().getSimpleName().equals("JTabbedPane")) {
                ((JTabbedPane) p.getParent()).setSelectedComponent(p);
            }
        }
    }

    public void setLanguage() throws LanguageException {
        Language language = Language.getInstance();
        label.setText(language.getLabel(key));
        label.setToolTipText(language.getLabelToolTip(element, key));
        field.getComponent().setToolTipText(language.getDefinition(key));
        format.setText(language.getFormat(key));
        format.setToolTipText(language.getFormat(key));
        if (attribute != null) {
            attribute.setLanguage();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (JComponent c : new JComponent[] {label, flag, field.getComponent(), button, format, attribute}) {
            if (c != null) {
                c.setEnabled(enabled);
            }
        }
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        for (JComponent c : new JComponent[] {label, flag, field.getComponent(), format, attribute}) {
            if (c != null) {
                c.setFocusable(focusable);
            }
        }
        super.setFocusable(focusable);
    }

    public JLabel getLabel() {
        return label;
    }

    public JLabel getFlag() {
        return flag;
    }

    public XmlField getXmlField() {
        return field;
    }

    public JTextField getTextField() {
        return (JTextField) field.getComponent();
    }

    public JLabel getFormat() {
        return format;
    }

    /** Shows the edit button, which opens the factory's editor on this component (null hides it). */
    public void setEditorFactory(XmlComponentEditorFactory editorFactory) {
        this.editorFactory = editorFactory;
        button.setVisible(editorFactory != null);
        validate();
    }

    /** Opens the factory's editor on the component (also for the code-list and table components). */
    static void edit(XmlComponentEditorFactory editorFactory, boolean newOne, String key, JComponent component) {
        try {
            editorFactory.getXmlComponentEditor().edit(newOne, key, component);
        } catch (ISO19115Exception ex) {
            Sylafen.catchError(component, ex);
        }
    }
}
