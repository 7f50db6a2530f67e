/*
 * Builds a one-row Swing input for a date and time: a caption label, a red required marker, an
 * entry field, an optional edit button and a format label, placed by hand in validate. The
 * constructor swaps the XmlTextField from initComponents for an ISO8601DateTextField with the
 * pattern "dd/MM/yyyy HH:mm:ss". set(Node) parses the XML into a Begin fragment the component
 * keeps and shows its content. getBegin enforces the required rule, turns the error highlight on
 * or off, and writes the text back into that same fragment. setLanguage fills in the label,
 * tooltips and format text under the key "begin".
 */
package sylafen.xml.components;

import java.awt.Color;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.Begin;

/**
 * Uses ISO8601DateTextField to display Begin in format: dd/MM/yyyy HH:mm:ss
 * Warning: user must obey pattern in text field.
 * @see sylafen.language.Language Language for Sylafen XML fields
 */
public class BeginFieldComponent extends javax.swing.JComponent {
    private JLabel beginLabel = null;
    /**
     * The red "*" that setRequired shows or hides; validate keeps its 6-pixel slot even when it is
     * hidden.
     */
    private JLabel beginFlag = null;
    /**
     * After the constructor this holds the date field, not the XmlTextField created in
     * initComponents.
     */
    private XmlField beginXmlField = null;
    private JLabel beginFormat = null;
    /**
     * True by default, so an empty field fails getBegin until setRequired(false) is called.
     */
    private boolean beginRequired = true;
    /**
     * Read from the replaced XmlTextField; hideErrorColor applies it to the date field.
     */
    private Color beginBackground = null;
    private XmlComponentEditorFactory beginEditorFactory = null;
    private JButton beginButton = null;
    /**
     * The only Begin this component uses; set(Node) fills it and getBegin updates and returns it.
     */
    private Begin begin = null;
    
     /** Creates new form BeginFieldComponent with its JTextFields **/
    public BeginFieldComponent() {
        initComponents();
        // h is 18, from the 150x18 size given in initComponents, so the date field becomes 145x18.
        int h = beginXmlField.getComponent().getHeight();
        remove(beginXmlField.getComponent());
        beginXmlField =  new ISO8601DateTextField(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")); //getComponent() returns a JTextField
        beginXmlField.getComponent().setSize(145, h);
        // The format label grows from 10 to 350 pixels wide.
        beginFormat.setSize(350, h);

        add(beginXmlField.getComponent());
        // Lays out the row again now that the swapped field is present.
        validate();
    }

    /** This method is called from within the constructor to
     * initialize the form. */
    private void initComponents() {


        int h = 18;
        beginLabel = new javax.swing.JLabel("begin Label");
        beginLabel.setSize(new java.awt.Dimension(130, h));
        add(beginLabel);

        beginFlag = new javax.swing.JLabel("*");
        beginFlag.setSize(new java.awt.Dimension(6, h));
        beginFlag.setForeground(java.awt.Color.red);
        add(beginFlag);

        beginXmlField = new XmlTextField("");
        beginXmlField.getComponent().setSize(new java.awt.Dimension(150,h));
        beginXmlField.getComponent().setToolTipText("begin");
        beginBackground = beginXmlField.getComponent().getBackground();
        add(beginXmlField.getComponent());

        beginFormat = new javax.swing.JLabel("begin Format");
        beginFormat.setSize(new java.awt.Dimension(10, h));
        add(beginFormat);

        beginButton = new JButton();
        beginButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        beginButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                beginEditActionPerformed(evt);
            }
        });
        beginButton.setSize(new java.awt.Dimension(24, 24));
        add(beginButton);
        // Shown only by setEditorFactory with a non-null factory.
        beginButton.setVisible(false);

        begin = new Begin();
    }

    /** Set position of labels, text field, format and button */
    @Override
    public void validate() {
        // Example with the constructor's sizes and the button hidden: the label is at x=4, the
        // flag at 138, the field at 138+6+4=148, the format label at 148+145+4=297, so
        // w=297+350=647 and h=18.
        int x = 0, y = 0;
        int h = 0, w = 0;
        int s = 4;

        x = x + s;
        beginLabel.setLocation(x,y);
        h = beginLabel.getHeight();
        // A hidden label is shrunk to width 0 before x advances past it.
        if (beginLabel.isVisible() == false) {
            beginLabel.setSize(0, beginLabel.getHeight());
        }
        x = x + beginLabel.getWidth() + s;

        beginFlag.setLocation(x, y);
        beginFlag.setForeground(java.awt.Color.red);
        if (beginFlag.getHeight() > h) {
            h = beginFlag.getHeight();
        }
        x = x + beginFlag.getWidth() + s;

        beginXmlField.getComponent().setLocation(x, y);
        if (beginXmlField.getComponent().getHeight() > h) {
            h = beginXmlField.getComponent().getHeight();
        }
        x = x + beginXmlField.getComponent().getWidth() + s;

        // A visible button pushes the format label right by 24+4=28 pixels, making w=675 in the
        // example.
        if (beginButton.isVisible()) {
            beginButton.setLocation(x,y);
            if (beginButton.getHeight() > h) {
                h = beginButton.getHeight();
            }
            x = x + beginButton.getWidth() + s;
        }

        beginFormat.setLocation(x, y);
        if (beginFormat.getHeight() > h) {
            h = beginFormat.getHeight();
        }
        w = beginFormat.getX() + beginFormat.getWidth();

        // The component's own size comes from this pass, not from a layout manager.
        setSize(new java.awt.Dimension(w, h));
        super.validate();
    }


    public void setRequired(boolean flag) {
        beginRequired = flag;
        beginFlag.setVisible(flag);
    }


    public boolean getRequired() {
        return beginRequired;
    }


    public void showErrorColor() {
        // Sets the error background, then switches tabs and requests focus so the user lands on
        // the field.
        beginXmlField.getComponent().setBackground(new java.awt.Color(255, 158, 153));

        java.awt.Container parent = beginXmlField.getComponent().getParent();
        while (parent != null) {
            // Only exact simple names "JPanel" and "JTabbedPane" count; the loop climbs to the
            // top, so each nested tab on the path is selected.
            if (parent.getClass().getSimpleName().compareTo("JPanel") == 0) {
                if (parent.getParent() != null) {
                    if (parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0) {
                        ((javax.swing.JTabbedPane) parent.getParent()).setSelectedComponent(parent);
                    }
                }
            }
            parent = parent.getParent();
        }
        beginXmlField.getComponent().requestFocus();
    }

    public void hideErrorColor() {
        beginXmlField.getComponent().setBackground(beginBackground);
    }

    /**
     * Creates Begin from user input
     * @return Begin holding the content of the text field
     */
    public Begin getBegin() throws ISO19115Exception, LanguageException {
        try {
            // A required field with an empty string raises ISO19115Exception with the localised
            // field label followed by the "msgIsRequired" text.
            if (beginRequired && (beginXmlField.getString().length() == 0)) {
                throw new ISO19115Exception(sylafen.language.Language.getInstance().getLabel("begin")
                    +sylafen.language.Language.getInstance().getLabel("msgIsRequired"));
            }

            // Cleared before setContent, so any ISO19115Exception from setContent still ends with
            // the error colour through the catch.
            hideErrorColor();
            begin.setContent(beginXmlField.getString());

        } catch(ISO19115Exception e) {
            showErrorColor();
            throw e;
        } catch (LanguageException e) {
            showErrorColor();
            throw e;
        }
        // Returns the kept instance, not a new Begin, on every call.
        return begin;
    } //end of getBegin()


    public void setBegin(Begin pBegin) {
        if (pBegin != null) {
            // Copies only the content text; pBegin itself is not kept, so a later getBegin writes
            // into the component's own fragment.
            beginXmlField.setString(pBegin.getContent());
        }
        else {
             beginXmlField.setString("");
        }
    } //end of setBegin()


    public void set(org.w3c.dom.Node ChildNode) throws sylafen.xml.ISO19115Exception {
        // Parsing happens before the field is updated; a parse failure leaves the displayed text
        // unchanged.
        begin.set(ChildNode);
        setBegin(begin);
    } //end of set(ChildNode)


    public void setLanguage() throws sylafen.language.LanguageException {
        beginLabel.setText(sylafen.language.Language.getInstance().getLabel("begin"));
        // Unlike the year component, both keys of the tooltip lookup are "begin".
        beginLabel.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("begin", "begin"));
        beginXmlField.getComponent().setToolTipText(sylafen.language.Language.getInstance().getDefinition("begin"));
        beginFormat.setText(sylafen.language.Language.getInstance().getFormat("begin"));
        beginFormat.setToolTipText(sylafen.language.Language.getInstance().getFormat("begin"));
    } //end of setLanguage


    /**
     * Applies the flag to the label, marker, field and format label, but not to the edit button.
     */
    public void setEnabled(boolean flag) {
        beginLabel.setEnabled(flag);
        beginFlag.setEnabled(flag);
        beginXmlField.getComponent().setEnabled(flag);
        beginFormat.setEnabled(flag);
        super.setEnabled(flag);
    }

    public void setFocusable(boolean flag) {
        beginLabel.setFocusable(flag);
        beginFlag.setFocusable(flag);
        beginXmlField.getComponent().setFocusable(flag);
        beginFormat.setFocusable(flag);
        super.setFocusable(flag);
    }

    public JLabel getLabel() {
        return beginLabel;
    }

    public JLabel getFlag() {
        return beginFlag;
    }

    public XmlField getXmlField() {
        return beginXmlField;
    }

    public JTextField getTextField() {
        // The cast fails with ClassCastException if the field's component is not a JTextField.
        return ((JTextField) beginXmlField.getComponent()); //type casting
    }

    public JLabel getFormat() {
        return beginFormat;
    }

    public void setEditorFactory(XmlComponentEditorFactory pEditorFactory) {
        // The button's visibility follows whether a factory is given; the row is rearranged only
        // when validate runs next.
        beginEditorFactory = pEditorFactory;
        if (pEditorFactory != null) {
            beginButton.setVisible(true);
        } else {
            beginButton.setVisible(false);
        }
    }

    private void beginEditActionPerformed(java.awt.event.ActionEvent evt) {
        boolean newOne = false;
    } //end of beginEditActionPerformed


}
