/*
 * Builds a one-row Swing input for the BgFileDesc text: a caption label, a red required marker, a
 * 150-pixel XmlTextField, an optional edit button and a format label, placed by hand in validate.
 * Unlike the date components, it keeps the XmlTextField from initComponents and hides itself at
 * construction. set(Node) parses the XML into a BgFileDesc fragment the component keeps and shows
 * its content in the field. getBgFileDesc applies the required rule, manages the error highlight,
 * and writes the text back into that fragment. setLanguage takes every text from the Language
 * singleton under the key "bgFileDesc".
 */
package sylafen.xml.components;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.BgFileDesc;

/** Uses XmlTextField to display BgFileDesc
 * @see sylafen.language.Language Language for Sylafen XML fields
 */
public class BgFileDescFieldComponent extends javax.swing.JComponent {
    private JLabel bgFileDescLabel = null;
    /**
     * The red required marker; setRequired toggles it, but its 6-pixel width stays in the layout.
     */
    private JLabel bgFileDescFlag = null;
    /**
     * The XmlTextField made in initComponents stays in use for the component's whole life.
     */
    private XmlField bgFileDescXmlField = null;
    private JLabel bgFileDescFormat = null;
    /**
     * Defaults to true, so an empty field is rejected by getBgFileDesc until setRequired(false) is
     * called.
     */
    private boolean bgFileDescRequired = true;
    /**
     * The field's own starting background, which hideErrorColor puts back.
     */
    private Color bgFileDescBackground = null;
    private XmlComponentEditorFactory bgFileDescEditorFactory = null;
    private JButton bgFileDescButton = null;
    /**
     * The kept fragment filled by set(Node) and updated and returned by getBgFileDescl.
     */
    private BgFileDesc bgFileDesc = null;
    
     /** Creates new form BgFileDescFieldComponent with its JTextFields **/
    public BgFileDescFieldComponent() {
        initComponents();
        // The whole component starts hidden, and only a later setVisible(true) from outside shows
        // it; the layout below still runs.
        setVisible (false); //Do not show this at the moment
        validate();
    }

    /** This method is called from within the constructor to
     * initialize the form. */
    private void initComponents() {

        // Shared height for the label, marker, field and format label; the button is 24x24.
        int h = 18;
        bgFileDescLabel = new javax.swing.JLabel("bgFileDesc Label");
        bgFileDescLabel.setSize(new java.awt.Dimension(130, h));
        add(bgFileDescLabel);

        bgFileDescFlag = new javax.swing.JLabel("*");
        bgFileDescFlag.setSize(new java.awt.Dimension(6, h));
        bgFileDescFlag.setForeground(java.awt.Color.red);
        add(bgFileDescFlag);

        bgFileDescXmlField = new XmlTextField("");
        bgFileDescXmlField.getComponent().setSize(new java.awt.Dimension(150,h));
        bgFileDescXmlField.getComponent().setToolTipText("bgFileDesc");
        bgFileDescBackground = bgFileDescXmlField.getComponent().getBackground();
        add(bgFileDescXmlField.getComponent());

        bgFileDescFormat = new javax.swing.JLabel("bgFileDesc Format");
        // The format label keeps this 10-pixel width, since no constructor step widens it.
        bgFileDescFormat.setSize(new java.awt.Dimension(10, h));
        add(bgFileDescFormat);

        bgFileDescButton = new JButton();
        bgFileDescButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        bgFileDescButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bgFileDescEditActionPerformed(evt);
            }
        });
        bgFileDescButton.setSize(new java.awt.Dimension(24, 24));
        add(bgFileDescButton);
        // Stays hidden until setEditorFactory gets a non-null factory.
        bgFileDescButton.setVisible(false);

        bgFileDesc = new BgFileDesc();

    }

    /** Set position of labels, text field, format and button */
    @Override
    public void validate() {
        // Example with the initial sizes and the button hidden: the label is at x=4, the flag at
        // 4+130+4=138, the field at 138+6+4=148, the format label at 148+150+4=302, so
        // w=302+10=312 and h=18.
        int x = 0, y = 0;
        int h = 0, w = 0;
        int s = 4;

        x = x + s;
        bgFileDescLabel.setLocation(x,y);
        h = bgFileDescLabel.getHeight();
        // A hidden label gets width 0, so the marker moves to x=8 in the example.
        if (bgFileDescLabel.isVisible() == false) {
            bgFileDescLabel.setSize(0, bgFileDescLabel.getHeight());
        }
        x = x + bgFileDescLabel.getWidth() + s;

        bgFileDescFlag.setLocation(x, y);
        bgFileDescFlag.setForeground(java.awt.Color.red);
        if (bgFileDescFlag.getHeight() > h) {
            h = bgFileDescFlag.getHeight();
        }
        x = x + bgFileDescFlag.getWidth() + s;

        bgFileDescXmlField.getComponent().setLocation(x, y);
        if (bgFileDescXmlField.getComponent().getHeight() > h) {
            h = bgFileDescXmlField.getComponent().getHeight();
        }
        x = x + bgFileDescXmlField.getComponent().getWidth() + s;

        // A visible button takes 24 pixels plus a 4-pixel gap, moving the format label to x=330.
        if (bgFileDescButton.isVisible()) {
            bgFileDescButton.setLocation(x,y);
            if (bgFileDescButton.getHeight() > h) {
                h = bgFileDescButton.getHeight();
            }
            x = x + bgFileDescButton.getWidth() + s;
        }

        bgFileDescFormat.setLocation(x, y);
        if (bgFileDescFormat.getHeight() > h) {
            h = bgFileDescFormat.getHeight();
        }
        // The width ends at the format label's right edge; h is the tallest item in the row, 24
        // when the button is visible.
        w = bgFileDescFormat.getX() + bgFileDescFormat.getWidth();

        setSize(new java.awt.Dimension(w, h));
        super.validate();
    }


    public void setRequired(boolean flag) {
        bgFileDescRequired = flag;
        bgFileDescFlag.setVisible(flag);
    }


    public boolean getRequired() {
        return bgFileDescRequired;
    }


    public void showErrorColor() {
        // Paints the field with a fixed error colour before revealing and focusing it.
        bgFileDescXmlField.getComponent().setBackground(new java.awt.Color(255, 158, 153));

        java.awt.Container parent = bgFileDescXmlField.getComponent().getParent();
        while (parent != null) {
            // Each ancestor named exactly "JPanel" whose parent is named exactly "JTabbedPane" has
            // its tab selected; subclasses with other names are skipped.
            if (parent.getClass().getSimpleName().compareTo("JPanel") == 0) {
                if (parent.getParent() != null) {
                    if (parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0) {
                        ((javax.swing.JTabbedPane) parent.getParent()).setSelectedComponent(parent);
                    }
                }
            }
            parent = parent.getParent();
        }
        // Focus is requested last, after any tab switch has made the field showing.
        bgFileDescXmlField.getComponent().requestFocus();
    }

    public void hideErrorColor() {
        bgFileDescXmlField.getComponent().setBackground(bgFileDescBackground);
    }

    /**
     * Creates BgFileDesc from user input
     * @return BgFileDesc holding the content of the text field
     */
    public BgFileDesc getBgFileDesc() throws ISO19115Exception, LanguageException {
        try {
            // The check uses the field's text; when not required, an empty string passes and
            // becomes the fragment's content.
            if (bgFileDescRequired && (bgFileDescXmlField.getString().length() == 0)) {
                throw new ISO19115Exception(sylafen.language.Language.getInstance().getLabel("bgFileDesc")
                    +sylafen.language.Language.getInstance().getLabel("msgIsRequired"));
            }

            // Clears the highlight first; a failure in setContent is caught below and repaints the
            // error colour.
            hideErrorColor();
            bgFileDesc.setContent(bgFileDescXmlField.getString());

        } catch(ISO19115Exception e) {
            showErrorColor();
            throw e;
        } catch (LanguageException e) {
            // The highlight is also shown when the message lookup itself fails, and then the
            // exception is rethrown.
            showErrorColor();
            throw e;
        }
        // The same BgFileDesc object comes back from every call.
        return bgFileDesc;
    } //end of getBgFileDesc()


    public void setBgFileDesc(BgFileDesc pBgFileDesc) {
        // A null argument clears the field text; the argument object is never stored.
        if (pBgFileDesc != null) {
            bgFileDescXmlField.setString(pBgFileDesc.getContent());
        }
        else {
             bgFileDescXmlField.setString("");
        }
    } //end of setBgFileDesc()


    public void set(org.w3c.dom.Node ChildNode) throws sylafen.xml.ISO19115Exception {
        // Parse first, then display; if parsing throws, the field is not touched.
        bgFileDesc.set(ChildNode);
        setBgFileDesc(bgFileDesc);
    } //end of set(ChildNode)


    public void setLanguage() throws sylafen.language.LanguageException {
        bgFileDescLabel.setText(sylafen.language.Language.getInstance().getLabel("bgFileDesc"));
        bgFileDescLabel.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("bgFileDesc", "bgFileDesc"));
        bgFileDescXmlField.getComponent().setToolTipText(sylafen.language.Language.getInstance().getDefinition("bgFileDesc"));
        bgFileDescFormat.setText(sylafen.language.Language.getInstance().getFormat("bgFileDesc"));
        bgFileDescFormat.setToolTipText(sylafen.language.Language.getInstance().getFormat("bgFileDesc"));
    } //end of setLanguage


    /**
     * Enables or disables the label, marker, field and format label; the edit button keeps its
     * state.
     */
    public void setEnabled(boolean flag) {
        bgFileDescLabel.setEnabled(flag);
        bgFileDescFlag.setEnabled(flag);
        bgFileDescXmlField.getComponent().setEnabled(flag);
        bgFileDescFormat.setEnabled(flag);
        super.setEnabled(flag);
    }

    public void setFocusable(boolean flag) {
        bgFileDescLabel.setFocusable(flag);
        bgFileDescFlag.setFocusable(flag);
        bgFileDescXmlField.getComponent().setFocusable(flag);
        bgFileDescFormat.setFocusable(flag);
        super.setFocusable(flag);
    }

    public JLabel getLabel() {
        return bgFileDescLabel;
    }

    public JLabel getFlag() {
        return bgFileDescFlag;
    }

    public XmlField getXmlField() {
        return bgFileDescXmlField;
    }

    public JTextField getTextField() {
        // Throws ClassCastException if the field's component is not a JTextField.
        return ((JTextField) bgFileDescXmlField.getComponent()); //type casting
    }

    public JLabel getFormat() {
        return bgFileDescFormat;
    }

    public void setEditorFactory(XmlComponentEditorFactory pEditorFactory) {
        // Whether the factory is null decides if the button is shown; validate must run again to
        // give the button its slot.
        bgFileDescEditorFactory = pEditorFactory;
        if (pEditorFactory != null) {
            bgFileDescButton.setVisible(true);
        } else {
            bgFileDescButton.setVisible(false);
        }
    } //end of setEditorFactory()


    private void bgFileDescEditActionPerformed(java.awt.event.ActionEvent evt) {
        boolean newOne = false;
    } //end of bgFileDescEditActionPerformed


}
