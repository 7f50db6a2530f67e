/*
 * Provides a one-row Swing editor for a single alternate-title value: a caption label, a red
 * required marker, a text field, an optional edit button and a format label. set(Node) parses a
 * node into the one held ResAltTitle fragment and shows its content in the field. getResAltTitle
 * checks the required rule, writes the text back into that fragment and returns it. validate
 * positions children absolutely from their preset sizes and sizes this component to the row.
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
import sylafen.xml.fragments.ResAltTitle;

import org.w3c.dom.Node;

public class ResAltTitleFieldComponent extends JComponent {
    private JLabel resAltTitleLabel=null;
    private JLabel resAltTitleFlag=null;
    private XmlField resAltTitleXmlField=null;
    private JLabel resAltTitleFormat=null;
    /**
     * Starts true, and the constructor never changes it, so the marker shows and empty input is
     * rejected until setRequired(false) is called.
     */
    private boolean resAltTitleRequired=true;
    /**
     * Saved at construction so hideErrorColor can undo the error tint.
     */
    private Color resAltTitleBackground=null;
    private XmlComponentEditorFactory resAltTitleEditorFactory=null;
    private JButton resAltTitleButton=null;
    /**
     * The single fragment instance both filled by set(Node) and returned by getResAltTitle.
     */
    private ResAltTitle resAltTitle=null;

    public ResAltTitleFieldComponent() {

        initComponents();
        validate();
    }

    private void initComponents() {
        int h=18;
        resAltTitleLabel=new JLabel("resAltTitle Label");
        resAltTitleLabel.setSize(new Dimension(130,h));
        add(resAltTitleLabel);

        resAltTitleFlag=new JLabel("*");
        resAltTitleFlag.setSize(new Dimension(6, h));
        resAltTitleFlag.setForeground(Color.red);
        add(resAltTitleFlag);

        resAltTitleXmlField=new XmlTextField("");
        // validate reads this size, so a child without an explicit size would be placed with zero
        // width.
        resAltTitleXmlField.getComponent().setSize(new Dimension(150,h));
        resAltTitleXmlField.getComponent().setToolTipText("resAltTitle");
        resAltTitleBackground=resAltTitleXmlField.getComponent().getBackground();
        add(resAltTitleXmlField.getComponent());

        resAltTitleFormat=new JLabel("resAltTitle Format");
        resAltTitleFormat.setSize(new Dimension(10, h));
        add(resAltTitleFormat);

        resAltTitleButton=new JButton();
        resAltTitleButton.setIcon(
            new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        resAltTitleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resAltTitleEditActionPerformed(evt);
            }
        });
        resAltTitleButton.setSize(new Dimension(24, 24));
        add(resAltTitleButton);
        // Stays hidden until a non-null editor factory is supplied.
        resAltTitleButton.setVisible(false);

        resAltTitle=new ResAltTitle();

    }


    /**
     * Example with label 130, flag 6, field 150, spacing 4 and the 24-by-24 button visible: x goes
     * 4, 138, 148, 302, the button sits at 302, x becomes 330, and the format label lands at 330.
     * That gives w = 330 + 10 = 340 and h = 24.
     */
    public void validate() {
        int x=0;
        int y=0;
        int h=0;
        int w=0;
        int s=4;
        x+=s;

        resAltTitleLabel.setLocation(x,y);
        h=resAltTitleLabel.getHeight();
        // Collapsing a hidden label to zero width shifts the rest of the row left.
        if (!resAltTitleLabel.isVisible()) {
            resAltTitleLabel.setSize(0, resAltTitleLabel.getHeight());
        }
        x+=resAltTitleLabel.getWidth()+s;

        resAltTitleFlag.setLocation(x,y);
        resAltTitleFlag.setForeground(Color.red);

        if (resAltTitleFlag.getHeight()>h) h=resAltTitleFlag.getHeight();
        // The flag's width is reserved even while it is hidden.
        x+=resAltTitleFlag.getWidth()+s;

        resAltTitleXmlField.getComponent().setLocation(x,y);
        if (resAltTitleXmlField.getComponent().getHeight()>h) h=resAltTitleXmlField.getComponent().getHeight();
        x+=resAltTitleXmlField.getComponent().getWidth()+s;

        if (resAltTitleButton.isVisible()) {
            resAltTitleButton.setLocation(x, y);
            if (resAltTitleButton.getHeight()>h) {
                h=resAltTitleButton.getHeight();
            }
            x+=resAltTitleButton.getWidth()+s;
        }

        resAltTitleFormat.setLocation(x,y);
        if (resAltTitleFormat.getHeight()>h) h=resAltTitleFormat.getHeight();

        w=resAltTitleFormat.getX()+resAltTitleFormat.getWidth();

        // The height is simply the tallest child in the row, since this editor has no second row.
        setSize(new Dimension(w,h));
        super.validate();
    }

    public void setRequired(boolean required) {
        resAltTitleRequired=required;
        resAltTitleFlag.setVisible(required);
    }

    public boolean getRequired() {
        return resAltTitleRequired;
    }

    /**
     * Marks the field red, selects each enclosing tab whose panel's simple class name is exactly
     * JPanel inside a parent named exactly JTabbedPane, then focuses the field.
     */
    public void showErrorColor() {
        resAltTitleXmlField.getComponent().setBackground(new Color(255,158,153));
        Container c = resAltTitleXmlField.getComponent().getParent();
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
        resAltTitleXmlField.getComponent().requestFocus();
    }

    public void hideErrorColor() {
        resAltTitleXmlField.getComponent().setBackground(resAltTitleBackground);
    }

    /**
     * An empty field fails only while required; the message joins the localized field label with
     * the localized required suffix. Either exception type tints the field and is rethrown;
     * success clears the tint and stores the text.
     */
    public ResAltTitle getResAltTitle()
        throws ISO19115Exception, LanguageException {
        try {
            if (resAltTitleRequired &&
                (resAltTitleXmlField.getString().length() == 0)) {
                throw new ISO19115Exception(Language.getInstance().getLabel(
                    "resAltTitle") + Language.getInstance().getLabel("msgIsRequired"));
            }
            hideErrorColor();
            resAltTitle.setContent(resAltTitleXmlField.getString());
        }
        catch (ISO19115Exception e) {
            showErrorColor();
            throw e;
        }
        catch (LanguageException e) {
            showErrorColor();
            throw e;
        }

        return resAltTitle;
    }

    /**
     * A null fragment empties the field rather than leaving the earlier text.
     */
    public void setResAltTitle(ResAltTitle resAltTitle) {
        if (resAltTitle!=null) {
            resAltTitleXmlField.setString(resAltTitle.getContent());
        } else {
            resAltTitleXmlField.setString("");
        }
    }

    /**
     * Parses the node into the held fragment, then shows its content.
     */
    public void set(Node node) throws ISO19115Exception {
        resAltTitle.set(node);
        setResAltTitle(resAltTitle);
    }

    /**
     * The label tooltip is looked up with the same key for both arguments; the format label's text
     * doubles as its tooltip.
     */
    public void setLanguage() throws LanguageException {
        resAltTitleLabel.setText(Language.getInstance().getLabel("resAltTitle"));
        resAltTitleLabel.setToolTipText(Language.getInstance().getLabelToolTip("resAltTitle", "resAltTitle"));
        resAltTitleXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("resAltTitle"));

        resAltTitleFormat.setText(Language.getInstance().getFormat("resAltTitle"));
        resAltTitleFormat.setToolTipText(Language.getInstance().getFormat("resAltTitle"));

    }

    /**
     * The edit button is not toggled here.
     */
    public void setEnabled(boolean enabled) {
        resAltTitleLabel.setEnabled(enabled);
        resAltTitleFlag.setEnabled(enabled);
        resAltTitleXmlField.getComponent().setEnabled(enabled);

        resAltTitleFormat.setEnabled(enabled);

        super.setEnabled(enabled);
    }

    public void setFocusable(boolean focusable) {
        resAltTitleLabel.setFocusable(focusable);
        resAltTitleFlag.setFocusable(focusable);
        resAltTitleXmlField.getComponent().setFocusable(focusable);

        resAltTitleFormat.setFocusable(focusable);

        super.setFocusable(focusable);
    }
    public JLabel getLabel() {
        return resAltTitleLabel;
    }

    public JLabel getFlag() {
        return resAltTitleFlag;
    }

    public XmlField getXmlField() {
        return resAltTitleXmlField;
    }

    public JTextField getTextField() {
        return (JTextField)resAltTitleXmlField.getComponent();
    }

    public JLabel getFormat() {
        return resAltTitleFormat;
    }

    /**
     * Stores the factory and shows the button only when it is non-null; validate must run
     * afterwards for the layout to include the button.
     */
    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory) {
        resAltTitleEditorFactory=xmlComponentEditorFactory;
        if (xmlComponentEditorFactory!=null) {
            resAltTitleButton.setVisible(true);
        } else {
            resAltTitleButton.setVisible(false);
        }
    }

    private void resAltTitleEditActionPerformed(ActionEvent evt) {
        boolean xsNew=false;
    }
}
