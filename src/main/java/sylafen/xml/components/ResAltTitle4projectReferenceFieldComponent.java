/*
 * Builds a one-row Swing editor for a single alternate-title value, with a second row beneath it
 * for a TypeAttributeComponent. The first row holds a caption label, a red required marker, a text
 * field, an optional edit button and a format label, placed left to right. set(Node) parses a node
 * into the one held ResAltTitle4projectReference fragment, then copies its content and type into
 * the widgets. getResAltTitle4projectReference applies the required rule, writes the text and type
 * back into that same fragment and returns it. validate places children by absolute coordinates
 * from their current sizes, so it must run again after visibility or sizes change.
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
import sylafen.xml.fragments.ResAltTitle4projectReference;

import org.w3c.dom.Node;

public class ResAltTitle4projectReferenceFieldComponent extends JComponent {
    private JLabel resAltTitle4projectReferenceLabel=null;
    private JLabel resAltTitle4projectReferenceFlag=null;
    /**
     * Wraps the text field; getComponent() is the Swing widget actually added here, while
     * getString and setString carry the value.
     */
    private XmlField resAltTitle4projectReferenceXmlField=null;
    private JLabel resAltTitle4projectReferenceFormat=null;
    /**
     * Decides whether getResAltTitle4projectReference rejects an empty field; the constructor sets
     * it to false at once, so the initial true is never in effect.
     */
    private boolean resAltTitle4projectReferenceRequired=true;
    /**
     * Background captured before any tinting, so hideErrorColor can restore it after
     * showErrorColor.
     */
    private Color resAltTitle4projectReferenceBackground=null;
    private XmlComponentEditorFactory resAltTitle4projectReferenceEditorFactory=null;
    private JButton resAltTitle4projectReferenceButton=null;
    /**
     * One fragment instance is reused for every read and every set(Node), so each caller of the
     * getter receives this same mutable object.
     */
    private ResAltTitle4projectReference resAltTitle4projectReference=null;

    private TypeAttributeComponent typeAttributeComponent=null;

    public ResAltTitle4projectReferenceFieldComponent() {

        initComponents();
        // Must follow initComponents, because setRequired touches the flag label and
        // typeAttributeComponent, which are null until then.
        setRequired(false);
        validate();
    }

    private void initComponents() {
        // Shared row height; the labels and field are 18 pixels high, and the 24-pixel button
        // raises the row to 24 when it is shown.
        int h=18;
        typeAttributeComponent =new TypeAttributeComponent();

        resAltTitle4projectReferenceLabel=new JLabel("resAltTitle Label");
        resAltTitle4projectReferenceLabel.setSize(new Dimension(130,h));
        add(resAltTitle4projectReferenceLabel);

        resAltTitle4projectReferenceFlag=new JLabel("*");
        resAltTitle4projectReferenceFlag.setSize(new Dimension(6, h));
        resAltTitle4projectReferenceFlag.setForeground(Color.red);
        add(resAltTitle4projectReferenceFlag);

        resAltTitle4projectReferenceXmlField=new XmlTextField("");
        // An explicit size is needed because validate uses each child's current size, not its
        // preferred size.
        resAltTitle4projectReferenceXmlField.getComponent().setSize(new Dimension(150,h));
        resAltTitle4projectReferenceXmlField.getComponent().setToolTipText("resAltTitle");
        resAltTitle4projectReferenceBackground=resAltTitle4projectReferenceXmlField.getComponent().getBackground();
        add(resAltTitle4projectReferenceXmlField.getComponent());

        resAltTitle4projectReferenceFormat=new JLabel("resAltTitle Format");
        resAltTitle4projectReferenceFormat.setSize(new Dimension(10, h));
        add(resAltTitle4projectReferenceFormat);

        resAltTitle4projectReferenceButton=new JButton();
        resAltTitle4projectReferenceButton.setIcon(
            new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        resAltTitle4projectReferenceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resAltTitle4projectReferenceEditActionPerformed(evt);
            }
        });
        resAltTitle4projectReferenceButton.setSize(new Dimension(24, 24));
        add(resAltTitle4projectReferenceButton);
        // Hidden until setEditorFactory receives a non-null factory; validate leaves room for the
        // button only while it is visible.
        resAltTitle4projectReferenceButton.setVisible(false);

        add(typeAttributeComponent);

        resAltTitle4projectReference=new ResAltTitle4projectReference();

    }


    /**
     * Lays out the first row, then the optional type row, and sizes this component to fit. Example
     * with label 130, flag 6, field 150, spacing 4 and no button: x goes 4, 138, 148, 302, so the
     * format label sits at 302 and w = 302 + 10 = 312, with h = 18. With the type row visible, y =
     * 18 + 4 = 22 and h = 18 + typeHeight + 4.
     */
    public void validate() {
        int x=0;
        int y=0;
        int h=0;
        int w=0;
        int s=4;
        x+=s;

        resAltTitle4projectReferenceLabel.setLocation(x,y);
        h=resAltTitle4projectReferenceLabel.getHeight();
        // A hidden label is collapsed to zero width before its width is added to x, so the
        // following children shift left instead of leaving a gap.
        if (!resAltTitle4projectReferenceLabel.isVisible()) {
            resAltTitle4projectReferenceLabel.setSize(0, resAltTitle4projectReferenceLabel.getHeight());
        }
        x+=resAltTitle4projectReferenceLabel.getWidth()+s;

        resAltTitle4projectReferenceFlag.setLocation(x,y);
        resAltTitle4projectReferenceFlag.setForeground(Color.red);

        if (resAltTitle4projectReferenceFlag.getHeight()>h) h=resAltTitle4projectReferenceFlag.getHeight();
        // The flag's width is added even when the flag is hidden, so the field keeps its position
        // when the required state changes.
        x+=resAltTitle4projectReferenceFlag.getWidth()+s;

        resAltTitle4projectReferenceXmlField.getComponent().setLocation(x,y);
        if (resAltTitle4projectReferenceXmlField.getComponent().getHeight()>h) h=resAltTitle4projectReferenceXmlField.getComponent().getHeight();
        x+=resAltTitle4projectReferenceXmlField.getComponent().getWidth()+s;

        if (resAltTitle4projectReferenceButton.isVisible()) {
            resAltTitle4projectReferenceButton.setLocation(x, y);
            if (resAltTitle4projectReferenceButton.getHeight()>h) {
                h=resAltTitle4projectReferenceButton.getHeight();
            }
            x+=resAltTitle4projectReferenceButton.getWidth()+s;
        }

        resAltTitle4projectReferenceFormat.setLocation(x,y);
        if (resAltTitle4projectReferenceFormat.getHeight()>h) h=resAltTitle4projectReferenceFormat.getHeight();

        // The width ends at the format label's right edge, with no trailing spacing.
        w=resAltTitle4projectReferenceFormat.getX()+resAltTitle4projectReferenceFormat.getWidth();

        // The type row starts at x = 0, not indented by the spacing, and widens the component only
        // if it is wider than the first row.
        if (typeAttributeComponent.isVisible()) {
            x=0;
            y+=h;
            y+=s;
            typeAttributeComponent.setLocation(x,y);
            h+=typeAttributeComponent.getHeight();
            if (typeAttributeComponent.getWidth()>w) w=typeAttributeComponent.getWidth();
            h+=s;
        }

        // The size is set before super.validate, because positioning here relies on explicit sizes
        // rather than a layout manager.
        setSize(new Dimension(w,h));
        super.validate();
    }

    /**
     * The required state is also passed to the type attribute row, so both rows show or hide their
     * markers together.
     */
    public void setRequired(boolean required) {
        resAltTitle4projectReferenceRequired=required;
        resAltTitle4projectReferenceFlag.setVisible(required);
        typeAttributeComponent.setRequired(required);
    }

    public boolean getRequired() {
        return resAltTitle4projectReferenceRequired;
    }

    /**
     * Tints the field, then walks every ancestor up to the root. Wherever an ancestor's simple
     * class name is exactly JPanel and its parent's is exactly JTabbedPane, that tab is selected,
     * so nested tabs all switch to the field before it requests focus. Subclasses with other
     * simple names are not matched.
     */
    public void showErrorColor() {
        resAltTitle4projectReferenceXmlField.getComponent().setBackground(new Color(255,158,153));
        Container c = resAltTitle4projectReferenceXmlField.getComponent().getParent();
        while(c != null) {
            if(c.getClass().getSimpleName().compareTo("JPanel")==0) {
                Container cont = c.getParent();
                if(cont != null) {
                    if(cont.getClass().getSimpleName().compareTo("JTabbedPane")==0) {
                        ((JTabbedPane)cont).setSelectedComponent(c);
                    }
               }
            }
            c = c.getParent();
        }
        resAltTitle4projectReferenceXmlField.getComponent().requestFocus();
    }

    public void hideErrorColor() {
        resAltTitle4projectReferenceXmlField.getComponent().setBackground(resAltTitle4projectReferenceBackground);
    }

    /**
     * A LanguageException can arise while building the required-field message, so both catch
     * branches tint the field before rethrowing. On success the tint is cleared and the text is
     * stored. The type is copied only after the content check passes.
     */
    public ResAltTitle4projectReference getResAltTitle4projectReference()
        throws ISO19115Exception, LanguageException {
        try {
            if (resAltTitle4projectReferenceRequired &&
                (resAltTitle4projectReferenceXmlField.getString().length() == 0)) {
                throw new ISO19115Exception(Language.getInstance().getLabel(
                    "resAltTitle4projectReference") + Language.getInstance().getLabel("msgIsRequired"));
            }
            hideErrorColor();
            resAltTitle4projectReference.setContent(resAltTitle4projectReferenceXmlField.getString());
        }
        catch (ISO19115Exception e) {
            showErrorColor();
            throw e;
        }
        catch (LanguageException e) {
            showErrorColor();
            throw e;
        }

        resAltTitle4projectReference.setType(typeAttributeComponent.getType());
        return resAltTitle4projectReference;
    }

    /**
     * A null fragment clears the text, and a null fragment or null type passes null to the type
     * row, so no value from an earlier fragment survives.
     */
    public void setResAltTitle4projectReference(ResAltTitle4projectReference resAltTitle4projectReference) {
        if (resAltTitle4projectReference!=null) {
            resAltTitle4projectReferenceXmlField.setString(resAltTitle4projectReference.getContent());
        } else {
            resAltTitle4projectReferenceXmlField.setString("");
        }
        if (resAltTitle4projectReference!=null && resAltTitle4projectReference.getType()!=null) {
            typeAttributeComponent.setType(resAltTitle4projectReference.getType());
        } else {
            typeAttributeComponent.setType(null);
        }
    }

    public TypeAttributeComponent getTypeAttributeComponent() {
        return typeAttributeComponent;
    }

    /**
     * Parses into the held fragment first, then mirrors it into the widgets, so the widgets and
     * the getter's return value start from the same object.
     */
    public void set(Node node) throws ISO19115Exception {
        resAltTitle4projectReference.set(node);
        setResAltTitle4projectReference(resAltTitle4projectReference);
    }

    /**
     * Needs Language to be ready; this replaces the placeholder captions, the field tooltip and
     * the format text, then cascades to the type row.
     */
    public void setLanguage() throws LanguageException {
        resAltTitle4projectReferenceLabel.setText(Language.getInstance().getLabel("resAltTitle4projectReference"));
        resAltTitle4projectReferenceLabel.setToolTipText(Language.getInstance().getLabelToolTip("resAltTitle", "resAltTitle4projectReference"));
        resAltTitle4projectReferenceXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("resAltTitle4projectReference"));

        resAltTitle4projectReferenceFormat.setText(Language.getInstance().getFormat("resAltTitle4projectReference"));
        resAltTitle4projectReferenceFormat.setToolTipText(Language.getInstance().getFormat("resAltTitle4projectReference"));

        typeAttributeComponent.setLanguage();
    }

    public void setEnabled(boolean enabled) {
        resAltTitle4projectReferenceLabel.setEnabled(enabled);
        resAltTitle4projectReferenceFlag.setEnabled(enabled);
        resAltTitle4projectReferenceXmlField.getComponent().setEnabled(enabled);

        resAltTitle4projectReferenceFormat.setEnabled(enabled);
        resAltTitle4projectReferenceButton.setEnabled(enabled);

        typeAttributeComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    /**
     * Unlike setEnabled, this leaves the edit button's focusability unchanged.
     */
    public void setFocusable(boolean focusable) {
        resAltTitle4projectReferenceLabel.setFocusable(focusable);
        resAltTitle4projectReferenceFlag.setFocusable(focusable);
        resAltTitle4projectReferenceXmlField.getComponent().setFocusable(focusable);

        resAltTitle4projectReferenceFormat.setFocusable(focusable);

        typeAttributeComponent.setFocusable(focusable);

        super.setFocusable(focusable);
    }
    public JLabel getLabel() {
        return resAltTitle4projectReferenceLabel;
    }

    public JLabel getFlag() {
        return resAltTitle4projectReferenceFlag;
    }

    public XmlField getXmlField() {
        return resAltTitle4projectReferenceXmlField;
    }

    /**
     * The cast depends on the component built in initComponents being a JTextField.
     */
    public JTextField getTextField() {
        return (JTextField)resAltTitle4projectReferenceXmlField.getComponent();
    }

    public JLabel getFormat() {
        return resAltTitle4projectReferenceFormat;
    }

    /**
     * Only toggles the button's visibility; validate must run afterwards for the row to make room
     * for the button or close the gap.
     */
    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory) {

        resAltTitle4projectReferenceEditorFactory=xmlComponentEditorFactory;
        if (xmlComponentEditorFactory!=null) {
            resAltTitle4projectReferenceButton.setVisible(true);
        } else {
            resAltTitle4projectReferenceButton.setVisible(false);
        }
    }

    private void resAltTitle4projectReferenceEditActionPerformed(ActionEvent evt) {
        boolean xsNew=false;
    }
}
